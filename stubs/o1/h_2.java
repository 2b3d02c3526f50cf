// Stand-in for Compose UI's Modifier (androidx.compose.ui, not served here), under the shrunken name
// the project's merged helpers use (app.draw.AppUtils, app.helpers.ApiHelpers).
package o1;

public interface h_2 {
    /** The Companion field, as the helpers read it. */
    int q0 = 0;

    /** Modifier.Companion: the empty modifier (b). */
    final class a_2 implements h_2 {
        public static final a_2 b = new a_2();

        private a_2() {
        }
    }

    /** Modifier.Element: one link of a modifier chain. */
    interface b_2 extends h_2 {
    }
}
