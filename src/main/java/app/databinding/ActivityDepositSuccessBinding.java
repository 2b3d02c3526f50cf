/*
 * Shows the view model's added-balance and bonus texts, observing each as live data and rewriting
 * only the text whose inputs changed. Setting the model, invalidating, or a live-data change sets
 * a bit in mDirtyFlags. executeBindings takes and clears those bits under the lock, then updates
 * each text whose mask matches.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.callbacks.DevicePermissionViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_deposit_success: the added-balance text (local field 0) and the bonus text
 * (local field 1, hidden while empty) of the view model.
 */
public final class ActivityDepositSuccessBinding extends TextModelBinding {
    public final TextView bonusTextView;
    /**
     * Bit 1 marks an added-text change, 2 a bonus-text change, 4 a new model and 8 full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 8.
     */
    public long mDirtyFlags = -1L;

    public ActivityDepositSuccessBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private ActivityDepositSuccessBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.text.setTag(null);
        this.bonusTextView = (TextView) bindings[2];
        this.bonusTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DevicePermissionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 4; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 8; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field id 0 on local fields 0 and 1 counts; anything else is reported as unhandled
        // and marks nothing.
        if (fieldId != 0 || localFieldId > 1) return false;
        synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        DevicePermissionViewModel model = mViewModel;
        // 13 is bits 1, 4 and 8, so a bonus-only change (flag 2) gives 2 & 13 = 0 and leaves the
        // added text alone.
        if ((flags & 13) != 0) {
            LiveData<String> added = model != null ? model.addedBalanceText : null;
            updateLiveDataRegistration(0, added);
            TextViewBindingAdapter.setText(text, added != null ? added.getValue() : null);
        }
        if ((flags & 14) != 0) {
            LiveData<String> bonus = model != null ? model.bonusText : null;
            updateLiveDataRegistration(1, bonus);
            String value = bonus != null ? bonus.getValue() : null;
            TextViewBindingAdapter.setText(bonusTextView, value);
            // An empty or missing bonus removes the view from the layout rather than showing a
            // blank line.
            bonusTextView.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }
}
