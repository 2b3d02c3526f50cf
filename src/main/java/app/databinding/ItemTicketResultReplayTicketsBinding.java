/*
 * Binds a layout that holds a single button, exposed as replayButton, and binds no variables. The
 * constructor takes the root FrameLayout and the button from a two-slot view array and clears
 * their tags. It then tags the root with this binding and sets the one dirty bit through R0. H0
 * clears that bit and touches no view, so P0 reports pending work only between an R0 and the next
 * H0.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/** Binds item_ticket_result_replay_tickets: the replay button, wired by its adapter. */
public final class ItemTicketResultReplayTicketsBinding extends ViewDataBinding {
    public final AppCompatButton replayButton;
    /**
     * Starts at -1 so every bit reads as set; the R0 call in the constructor overwrites it with
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemTicketResultReplayTicketsBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 2 covers slot 0, the root FrameLayout, and slot 1, the button.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private ItemTicketResultReplayTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        replayButton = (AppCompatButton) bindings[1];
        replayButton.setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding be looked up again from its
        // root view.
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketResultReplayTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_replay_tickets, parent, attachToParent);
    }

    @Override
    public final void H0() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            dirtyFlags = 0x1L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Always false: nothing is observed, so no change notice can mark this binding dirty.
        return false;
    }
}
