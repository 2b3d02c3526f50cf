// Stand-in for CameraX's TagBundle (androidx.camera:camera-core, not served here), under the name
// the project's camera code (app.core.ImmutableImageInfo) uses: tags attached to a frame.
package camera;

import java.util.Collections;
import java.util.Map;

public final class TagSet {
    private final Map<String, Object> tags;

    private TagSet(Map<String, Object> tags) {
        this.tags = tags;
    }

    public static TagSet empty() {
        return new TagSet(Collections.emptyMap());
    }

    public Object getTag(String key) {
        return tags.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TagSet && ((TagSet) other).tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return "TagSet" + tags;
    }
}
