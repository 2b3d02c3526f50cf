/*
 * Maps the sub-menu layout's title and row container out of a three-slot bindings array and
 * registers itself on the root view. The layout declares no variables, so executeBindings has
 * nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of fragment_account_menu_item_sub_menu: a sub menu of the account menu: title and the rows' container.
 */
public final class FragmentAccountMenuItemSubMenuBinding extends ViewDataBinding {
    /**
     * Maps view ids to array slots, with slot 0 left for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final LinearLayout menuContainer;

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.sub_menu_container, 2);
    }

    public FragmentAccountMenuItemSubMenuBinding(Object bindingComponent, View root) {
        // The size 3 covers slot 0 for the root plus slots 1 and 2 listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentAccountMenuItemSubMenuBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.titleText = (TextView) bindings[1];
        this.menuContainer = (LinearLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
