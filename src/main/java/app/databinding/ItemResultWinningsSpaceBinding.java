/*
 * Gives the winnings spacer layout its own binding type, adding only a constructor that passes
 * straight to PlaceholderBinding and an inflate helper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import nl.delotto.eurojackpot.R;

/** Binds item_result_winnings_space: one spacer view and no variables. */
public final class ItemResultWinningsSpaceBinding extends PlaceholderBinding {
    public ItemResultWinningsSpaceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public static ItemResultWinningsSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The generic result is inferred as this class, so this layout id must map to this binding
        // type.
        return DataBindingUtil.inflate(inflater, R.layout.item_result_winnings_space, parent, attachToParent);
    }
}
