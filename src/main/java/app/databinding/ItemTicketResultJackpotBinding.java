/*
 * Shows the next jackpot text from a live string in the view model. A tap on the play button sets
 * the model's jackpot amount state to true. setViewModel sets bit 0x2, and H0 re-reads the live
 * data and rewrites the text whenever any of the three bits is set. The click listener is attached
 * only on a full rebind. U0 sets bit 0x1 when local field 0 reports field 0, so the text can
 * refresh without a new model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.drawresults.JackpotViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_result_jackpot: the next jackpot text (slot 1) and the play button (slot 2).
 * Dirty bits: 0x1 jackpot text changed, 0x2 view model, 0x4 full rebind.
 */
public final class ItemTicketResultJackpotBinding extends ViewDataBinding {
    public final TextView jackpotText;
    public final AppCompatButton playButton;
    private JackpotViewModel mViewModel;
    /**
     * -1 sets every bit, so the first H0 runs both the text branch and the listener branch.
     */
    private long dirtyFlags = -1L;

    public ItemTicketResultJackpotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private ItemTicketResultJackpotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        jackpotText = (TextView) bindings[1];
        jackpotText.setTag(null);
        playButton = (AppCompatButton) bindings[2];
        playButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketResultJackpotBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_jackpot, parent, attachToParent);
    }

    public JackpotViewModel getViewModel() { return mViewModel; }

    public void setViewModel(JackpotViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x7L) != 0L) {
            JackpotViewModel viewModel = mViewModel;
            // A null model yields a null LiveData, which is still passed to b1 under local id 0.
            LiveData<String> text = viewModel == null ? null : viewModel.getJackpotTextLiveData();
            b1(0, text);
            // The current value is read on each pass. A null LiveData or an unset value gives
            // null, which leaves the text view empty.
            jackpotText.setText(text == null ? null : text.getValue());
        }
        // A tap asks the screen to open the play screen.
        if ((flags & 0x4L) != 0L) {
            // The lambda reads mViewModel at tap time, so it uses the last model set, and
            // attaching it once per full rebind is enough.
            playButton.setOnClickListener(v -> {
                JackpotViewModel model = mViewModel;
                // With no model, a tap does nothing.
                if (model != null) {
                    model.getJackpotAmountState().setValue(Boolean.TRUE);
                }
            });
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
            // 0x4 is inside the 0x7 mask, so a full rebind refreshes the text as well as attaching
            // the listener.
            dirtyFlags = 0x4L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Example: localFieldId 0 with fieldId 0 sets bit 0x1 and returns true. Any other pair
        // returns false and leaves the flags as they were.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
}
