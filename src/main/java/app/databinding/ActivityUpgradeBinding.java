/*
 * Binds the upgrade screen to an UpgradeViewModel. executeBindings copies the error's title and
 * message, the button title and the link flag into the views, and watches each LiveData through
 * local fields 0 to 2 so that a change returns via onFieldChange. The button's click listener is
 * set once in the constructor but reads whichever model is current at click time.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.upgrade.UpgradeViewModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.error.Error;

/**
 * Binding of activity_upgrade: the required-update title and message (local field 0, error), the
 * download button's text (1, buttonTitle) and visibility (2, hasDownloadLink); the button posts
 * the download link on dismissEvent.
 */
public final class ActivityUpgradeBinding extends TicketTitleBinding {
    public final TextView messageText;
    public final AppCompatButton actionButton;
    /**
     * Bits: 1 error, 2 button title, 4 link flag, 8 model set, 16 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ActivityUpgradeBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, null));
    }

    private ActivityUpgradeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.messageText = (TextView) bindings[2];
        this.actionButton = (AppCompatButton) bindings[3];
        // All four slots are cast to View here, so each one must hold a view.
        for (Object view : bindings) ((View) view).setTag(null);
        actionButton.setOnClickListener(v -> {
            UpgradeViewModel model = viewModel;
            // With no model yet, a click does nothing. Otherwise the download URL is posted as the
            // dismiss event's value.
            if (model != null) model.getDismissEvent().setValue(model.getDownloadUrl());
        });
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(UpgradeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 8; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 16; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Changes on local fields above 2 are ignored. Local field 1, for example, raises bit 2.
        if (fieldId != 0 || localFieldId > 2) return false;
        synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        UpgradeViewModel model = viewModel;
        // 25 is bits 1, 8 and 16. With a null model or a null error, both texts are cleared.
        if ((flags & 25) != 0) {
            LiveData<Error> error = model != null ? model.getError() : null;
            updateLiveDataRegistration(0, error);
            Error value = error != null ? error.getValue() : null;
            TextViewBindingAdapter.setText(titleText, value != null ? value.getTitle() : null);
            TextViewBindingAdapter.setText(messageText, value != null ? value.getMessage() : null);
        }
        if ((flags & 26) != 0) {
            LiveData<String> buttonTitle = model != null ? model.getButtonTitle() : null;
            updateLiveDataRegistration(1, buttonTitle);
            TextViewBindingAdapter.setText(actionButton, buttonTitle != null ? buttonTitle.getValue() : null);
        }
        if ((flags & 28) != 0) {
            LiveData<Boolean> hasLink = model != null ? model.getHasDownloadLink() : null;
            updateLiveDataRegistration(2, hasLink);
            // safeUnbox turns a missing value into false, so the button stays hidden until the
            // model reports a link.
            actionButton.setVisibility(safeUnbox(hasLink != null ? hasLink.getValue() : null) ? View.VISIBLE : View.GONE);
        }
    }
}
