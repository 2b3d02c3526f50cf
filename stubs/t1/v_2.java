// Stand-in for Compose UI graphics' ShaderBrush (androidx.compose.ui.graphics, not served here).
package t1;

public interface v_2 {
}
