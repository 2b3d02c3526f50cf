package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dispatch.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/** Binds include_verify_age_message: slot 0 is the card, slot 1 the verify button, which starts the age check. */
public final class IncludeVerifyAgeMessageBinding extends SettingsVerifyAgeBinding implements SourceIdClickListener.ClickHandler {
    private long dirtyFlags = -1L;
    public final SourceIdClickListener mCallback1;

    public IncludeVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private IncludeVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[1], (CardView) bindings[0]);
        card.setTag(null);
        button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new SourceIdClickListener(this, 1);
        R0();
    }

    @Override
    public final void setViewModel(SettingsVerifyAgeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    /** The card shows no model values of its own: the button's listener is set on the full rebind. */
    @Override
    public final void H0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x2L) != 0L) {
            button.setOnClickListener(mCallback1);
        }
    }

    /** The button asks the model for the age check; the including screen observes its event. */
    @Override
    public final void handleCallback(int sourceId) {
        SettingsVerifyAgeViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.verifyAge();
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
