/*
 * Binds the forgot password layout together with its included transparent toolbar. The include is
 * treated as a child binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach progressInclude. No expression of its own is bound, so a pass
 * only clears this binding's flags and runs the child's.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_forgot_password: maps the layout's views and included layouts to ForgotPasswordBinding; the screen
 * sets the views' content.
 */
public final class ForgotPasswordBindingImpl extends ForgotPasswordBinding {
    /**
     * Nine slots; slot 0 holds one include, include_toolbar_transparent, whose binding lands in
     * slot 6.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(9);

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_transparent"}, new int[]{6}, new int[]{R.layout.include_toolbar_transparent});
    }

    public long mDirtyFlags = -1L;

    public ForgotPasswordBindingImpl(Object bindingComponent, View root) {
        // The null id map means no views beyond the includes are collected by id alone.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 9, sIncludes, null));
    }

    private ForgotPasswordBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (AppCompatButton) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextInputLayout) bindings[5], (IncludeToolbarWrappedBinding) bindings[6], (ConstraintLayout) bindings[7], (MaintenanceView) bindings[8]);
        // Only View entries get their tag cleared; slot 6 holds a binding rather than a view, so
        // the instanceof check skips it.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // Registers the include as a contained binding of this one.
        setContainedBinding((ViewDataBinding) bindings[6]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(ForgotPasswordViewModel value) {
        this.viewModel = value;
        // Bit 1 marks a new view model, but executeBindings reads nothing from it, so the bit only
        // triggers a rebind pass.
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the include counts as pending.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return progressInclude.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same owner, so its LiveData observation follows the same lifecycle.
        progressInclude.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Runs the include's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(progressInclude);
    }
}
