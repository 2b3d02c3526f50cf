/*
 * Exposes the deposit screen's fragment holder, cast from slot 1 of a two-slot view array; no data
 * is bound, so executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_deposit: the top-up screen's fragment container.
 */
public final class ActivityDepositBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout fragmentHolder;

    static {
        // This slot number must match the index that the private constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.fragment_holder, 1);
    }

    public ActivityDepositBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityDepositBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.fragmentHolder = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
