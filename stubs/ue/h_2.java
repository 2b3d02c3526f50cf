// Stand-in for a helper of an unidentified library (by its place among the shrunken names, Firebase
// Performance, not served here) that app.api.RequestHelper.forward calls after handing on a value.
package ue;

import java.util.Objects;

public final class h_2 {
    private h_2() {
    }

    public static void c(se.c_2 target) {
        Objects.requireNonNull(target);
    }
}
