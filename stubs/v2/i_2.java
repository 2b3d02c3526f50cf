// Stand-in for Compose UI text's TextForegroundStyle (androidx.compose.ui.text.style, not served here),
// under the shrunken names androidx.activity.e_2 uses: p = alpha, b = takeOrElse, b_2.a = Unspecified.
package v2;

import kotlin.jvm.functions.Function0;

public interface i_2 {
    float p();

    default i_2 b(Function0<? extends i_2> other) {
        return this != b_2.a ? this : other.invoke();
    }

    final class b_2 implements i_2 {
        public static final b_2 a = new b_2();

        private b_2() {
        }

        @Override
        public float p() {
            return Float.NaN;
        }
    }
}
