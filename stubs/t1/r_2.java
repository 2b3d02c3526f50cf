// Stand-in for Compose UI graphics' Path (androidx.compose.ui.graphics, not served here).
package t1;

public interface r_2 {
}
