// Stand-in for a Compose UI text lambda (not served here): the alpha of the style it holds.
package v2;

import kotlin.jvm.functions.Function0;

public final class j_2 implements Function0<Float> {
    private final i_2 style;

    public j_2(i_2 style) {
        this.style = style;
    }

    @Override
    public Float invoke() {
        return style.p();
    }
}
