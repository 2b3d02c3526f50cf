// Stand-in for Compose UI's CombinedModifier (androidx.compose.ui, not served here): outer then inner.
package o1;

public final class c_2 implements h_2 {
    public final h_2 a;
    public final h_2 b;

    public c_2(h_2 outer, h_2 inner) {
        a = outer;
        b = inner;
    }
}
