/*
 * Gives single-root layouts with no binding variables a shared binding base, and inflates the
 * winnings divider layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/** Base for item_result_winnings_divider and the other layouts with one root view and no variables. */
public abstract class PlaceholderBaseBinding extends ViewDataBinding {
    public PlaceholderBaseBinding(View root, Object bindingComponent) {
        // Zero local fields are observed, so no change handler ever runs.
        super(0, root, bindingComponent);
    }

    public static PlaceholderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is fixed, whatever subclass the caller expects.
        return DataBindingUtil.inflate(inflater, R.layout.item_result_winnings_divider, parent, attachToParent);
    }
}
