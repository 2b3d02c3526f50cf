// Stand-in for the unserved data-binding runtime: its CompoundButtonBindingAdapter.setChecked under
// the name that the bindings import.
package bindingadapter;

import android.widget.CompoundButton;

public class CheckedBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
