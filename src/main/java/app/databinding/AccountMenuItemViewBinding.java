/*
 * Holds the icon and title views of an account menu row, cast from a three-slot view array when
 * the binding is built. It binds no data, so callers set the views' content directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of account_menu_item_view: one account menu row: its icon and title.
 */
public final class AccountMenuItemViewBinding extends ViewDataBinding {
    /**
     * Gives each id the slot that the private constructor reads: menu_item_icon is slot 1 and
     * menu_item_title is slot 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView iconImage;
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.menu_item_icon, 1);
        sViewsWithIds.put(R.id.menu_item_title, 2);
    }

    public AccountMenuItemViewBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AccountMenuItemViewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.iconImage = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
