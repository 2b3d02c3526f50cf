// Stand-in for a Compose UI text lambda (not served here): the style it holds.
package v2;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0<i_2> {
    private final i_2 style;

    public k_2(i_2 style) {
        this.style = style;
    }

    @Override
    public i_2 invoke() {
        return style;
    }
}
