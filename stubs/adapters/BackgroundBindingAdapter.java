// Stand-in for the unserved data-binding runtime: its ViewBindingAdapter.setBackground under the
// name that the bindings import.
package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class BackgroundBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
