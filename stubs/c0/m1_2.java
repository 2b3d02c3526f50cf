// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (TagBundle of a capture request).
package c0;

import java.util.Map;

public final class m1_2 {
    private final Map<String, Object> tags;

    public m1_2(Map<String, Object> tags) {
        this.tags = tags;
    }

    /** getTag */
    public Object a(String key) {
        return tags.get(key);
    }
}
