/*
 * Builds the change-password binding from an 18-slot array, passing slots 1 to 16 to the parent
 * and reading slot 17 itself. Text typed into the two password fields is written into the view
 * model by TextWatchers, so input flows from view to model. Dirty bits track a new view model and
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also
 * pass each call on to the parent's passwordRules and buttonSection bindings.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputLayout;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of fragment_change_password: maps the layout's views and included layouts to ChangePasswordBinding; the screen
 * sets the views' content.
 */
public final class FragmentChangePasswordBinding extends ChangePasswordBinding {
    /**
     * Eighteen slots, 0 to 17; root slot 0 includes include_toolbar_transparent at slot 8 and
     * include_password_check at slot 14.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(18);

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_transparent", "include_password_check"}, new int[]{8, 14}, new int[]{R.layout.include_toolbar_transparent, R.layout.include_password_check});
    }

    /**
     * Starts with all bits set; bit 1 marks a new view model and bit 2 full invalidation. The
     * constructor's invalidateAll replaces -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public FragmentChangePasswordBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 18, sIncludes, null));
    }

    private FragmentChangePasswordBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[7], (IncludeToolbarWrappedBinding) bindings[8], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (TextView) bindings[11], (MaintenanceView) bindings[12], (ImageView) bindings[13], (ButtonSectionBinding) bindings[14], (ConstraintLayout) bindings[15], (TextView) bindings[16]);
        // These alias the parent's fields, so each name refers to the same view as its source.
        btnChangePassword = submitButton;
        inputLayoutCurrentPassword = currentPasswordLayout;
        inputLayoutNewPassword = newPasswordLayout;
        currentPasswordClearIcon = showCurrentIcon;
        newPasswordClearIcon = showNewIcon;
        // Slot 17 is not passed to the parent constructor and is read only here.
        forgotPassword = (TextView) bindings[17];
        // Clears the tag of each mapped view; entries that are not Views, such as the included
        // bindings, are skipped.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        // Watchers can run before any model is set; afterTextChanged then finds mViewModel null
        // and drops the text.
        watch(currentPasswordLayout, true);
        watch(newPasswordLayout, false);
        setContainedBinding((ViewDataBinding) bindings[8]);
        setContainedBinding((ViewDataBinding) bindings[14]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** Writes what the user types into the view model's current or new password. */
    private void watch(TextInputLayout layout, final boolean current) {
        // A layout without an EditText gets no watcher, so its input never reaches the model.
        if (layout.getEditText() == null) return;
        layout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                ChangePasswordViewModel model = mViewModel;
                // The model is read on each edit, so a model set later through setViewModel
                // receives all later input without new watchers. For example, typing "abc" into
                // the new-password field sets getNewPassword() to "abc".
                if (model != null) (current ? model.getCurrentPassword() : model.getNewPassword()).setValue(s.toString());
            }
        });
    }

    @Override
    public void setViewModel(ChangePasswordViewModel value) {
        this.mViewModel = value;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigned rather than or-ed, so a pending bit 1 from setViewModel is replaced.
        synchronized (this) { mDirtyFlags = 2L; }
        passwordRules.invalidateAll();
        buttonSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; only when they are clear are the included
        // bindings asked.
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return passwordRules.hasPendingBindings() || buttonSection.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        passwordRules.setLifecycleOwner(owner);
        buttonSection.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        // Bits are cleared before the included bindings run. This class writes no view itself, so
        // only the included bindings do any work.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(passwordRules);
        executeBindingsOn(buttonSection);
    }
}
