// Stand-in for Compose UI graphics' Canvas (androidx.compose.ui.graphics, not served here): m = clipPath(path, clipOp).
package t1;

public interface i_2 {
    void m(r_2 path, int clipOp);
}
