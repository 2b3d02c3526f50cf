/*
 * Concrete binding for one playing-ticket result row. setViewModel stores the model and marks 0x2;
 * R0 marks 0x4 and also resets the included selectedNumbers row; H0 clears the bits under the
 * lock, then rewrites the ticket number, the selected row, the claim button's visibility and its
 * click listener. Pending work, rebinds and the lifecycle owner also reach the included row.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.drawresults.TicketSelectionViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_result_playing: ticket number (slot 1), the ticket's numbers in the included
 * ball row (slot 2) and the claim button (slot 3), shown for a terminal retail ticket. Dirty bits:
 * 0x1 terminal retail changed, 0x2 view model, 0x4 full rebind.
 */
public final class WinningsInfoBinding extends ItemTicketResultPlayingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Index 0, the root LinearLayout, includes ball_row_result at slot 2, which the
        // constructor casts to BallRowResultBinding.
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.ball_row_result}, new String[]{"ball_row_result"});
    }

    /**
     * Starts with every bit set; the constructor's R0 then replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public WinningsInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, sIncludes, null));
    }

    private WinningsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (BallRowResultBinding) bindings[2],
                (AppCompatButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        ticketNumberText.setTag(null);
        claimButton.setTag(null);
        setContainedBinding(selectedNumbers);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setViewModel(TicketSelectionViewModel viewModel) {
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
        TicketSelectionViewModel viewModel = mViewModel;
        // 0x6 covers a new view model or a full rebind. For example, index 0 formats ticket_number
        // with 1.
        if ((flags & 0x6L) != 0L) {
            ticketNumberText.setText(viewModel == null ? null
                    : getRoot().getContext().getString(R.string.ticket_number, viewModel.getIndex() + 1));
            selectedNumbers.setSelectedRow(viewModel == null ? null : viewModel.getSelectedRow());
        }
        // 0x7 adds the terminal retail bit, so a change reported through U0 refreshes only the
        // claim button and leaves the texts alone.
        if ((flags & 0x7L) != 0L) {
            LiveData<Boolean> terminalRetail = viewModel == null ? null : viewModel.isTerminalRetail();
            b1(0, terminalRetail);
            // safeUnbox turns a null value, or a missing LiveData, into false, which hides the
            // button.
            boolean show = safeUnbox(terminalRetail == null ? null : terminalRetail.getValue());
            claimButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // Set only on full rebinds. The lambda reads mViewModel at click time, so a later
        // setViewModel needs no new listener; with no model, a click does nothing.
        if ((flags & 0x4L) != 0L) {
            claimButton.setOnClickListener(v -> {
                TicketSelectionViewModel model = mViewModel;
                if (model != null) {
                    model.getClaimVisible().setValue(Boolean.TRUE);
                }
            });
        }
        selectedNumbers.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return selectedNumbers.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        selectedNumbers.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 counts; anything else returns false and leaves the
        // flags unchanged.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        selectedNumbers.setLifecycleOwner(lifecycleOwner);
    }
}
