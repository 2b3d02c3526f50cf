// Stand-in for the unserved data-binding adapters: shrunken name of CompoundButtonBindingAdapter.
package e4;

import android.widget.CompoundButton;

public final class a_2 {
    /** setChecked, skipped when unchanged so no change listener fires. */
    public static void a(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
