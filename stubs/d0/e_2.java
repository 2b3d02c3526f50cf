// Stand-in for CameraX's ExifData (androidx.camera:camera-core, not served here), under the
// shrunken name the project's camera code (app.core.TransformedFrameInfo) calls.
package d0;

public final class e_2 {
    public final int orientationDegrees;

    e_2(int orientationDegrees) {
        this.orientationDegrees = orientationDegrees;
    }

    /** ExifData.Builder */
    public static final class a_2 {
        private int orientationDegrees;

        /** setOrientationDegrees */
        public a_2 d(int degrees) {
            orientationDegrees = degrees;
            return this;
        }

        public e_2 build() {
            return new e_2(orientationDegrees);
        }
    }
}
