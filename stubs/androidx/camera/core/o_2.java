// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (ProcessingImageReader: its lock and the completer of its close).
package androidx.camera.core;

import concurrent.FutureAdapter;

public class o_2 {
    /** mLock */
    public final Object a = new Object();
    /** mCloseCompleter */
    public FutureAdapter.Completion k;
}
