// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (MetadataImageReader: images matched to their capture metadata by timestamp).
package androidx.camera.core;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    /** mLock */
    public final Object a = new Object();
    /** mClosed */
    public boolean d;
    /** mPendingImages, by timestamp */
    public final Map<Long, l_2> i = new HashMap<>();

    /** matchImages(): hands on the images whose metadata has arrived. */
    public void m() {
    }
}
