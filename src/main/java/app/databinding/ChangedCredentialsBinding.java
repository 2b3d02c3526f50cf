/*
 * Binding for a layout with a title, a description and a re-login button, none of which carries a
 * bound expression. The constructor maps four views by id, hands the button to the base class and
 * calls invalidateAll, after which executeBindings only clears the dirty flag, so binding never
 * changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.changedcredentials.ChangedCredentialsViewModel;

public final class ChangedCredentialsBinding extends ChangedCredentialsBaseBinding {

    /**
     * Maps each view id to its binding slot: title 1, description 2, re-login button 3; slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.text_title, 1);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.text_description, 2);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.button_re_login, 3);
    }

    public ChangedCredentialsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private ChangedCredentialsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (AppCompatButton) bindings[3]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 2.
        this.dirtyFlags = -1;
        AppCompatTextView textDescription = (AppCompatTextView) bindings[2];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass needs, since no view here reads a variable;
            // afterwards hasPendingBindings returns false.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(int fieldIndex, int fieldId, Object target) {
        // No observable is ever registered, so every change callback is ignored.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // The cast throws ClassCastException when the model is not a ChangedCredentialsViewModel;
        // otherwise the method returns true.
        ChangedCredentialsViewModel changedCredentialsViewModel = (ChangedCredentialsViewModel) (Object) model;
        return true;
    }

    @Override
    public final void onViewModelChanged() {
    }
}
