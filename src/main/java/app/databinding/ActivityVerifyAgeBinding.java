/*
 * Holds a VerifyAgeViewModel for the verify-age layout and tracks rebind requests in mDirtyFlags,
 * but no view is bound from the model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_verify_age: maps the layout's views and included layouts to VerifyAgeBinding; the screen
 * sets the views' content.
 */
public final class ActivityVerifyAgeBinding extends VerifyAgeBinding {
    /**
     * Bits: 1 model set, 2 full rebind. The constructor's invalidateAll replaces the starting
     * value with 2.
     */
    public long mDirtyFlags = -1L;

    public ActivityVerifyAgeBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private ActivityVerifyAgeBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed up as a plain View; the binding uses two slots in all.
        super(bindingComponent, root, (View) bindings[1]);
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setVerifyAgeModel(VerifyAgeViewModel value) {
        this.mVerifyAgeModel = value;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        // A pass reads nothing and only clears the bits, so hasPendingBindings turns false after
        // it.
        synchronized (this) { mDirtyFlags = 0; }
    }
}
