/*
 * Gives the not-playing notice row a binding that accepts a draw detail view model but binds
 * nothing from it. The single slot holds the root, whose plain tag is cleared and replaced by this
 * binding under R.id.dataBinding. setViewModel sets bit 0x1 and R0 sets bit 0x2, and H0 clears
 * both bits without touching any view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawresults.DrawResultDetailViewModel;
import nl.delotto.eurojackpot.R;

/** Binds item_ticket_result_not_playing: the notice for a draw the player has no tickets in. */
public final class ItemTicketResultNotPlayingBinding extends ViewDataBinding {
    /**
     * Kept only so getViewModel can return it, since H0 never reads it.
     */
    private DrawResultDetailViewModel mViewModel;
    private long dirtyFlags = -1L;

    public ItemTicketResultNotPlayingBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: slot 0 is the root itself, cast to a plain View.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 1, null, null));
    }

    private ItemTicketResultNotPlayingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketResultNotPlayingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_not_playing, parent, attachToParent);
    }

    public DrawResultDetailViewModel getViewModel() { return mViewModel; }

    public void setViewModel(DrawResultDetailViewModel viewModel) {
        // Stored even when null, and getViewModel returns whatever was set last.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    /** The notice is fixed text: nothing of the draw is shown. */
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
            // Replaces any pending bits with 0x2 alone, and P0 reports true until the next H0.
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Always false, because no observable is registered.
        return false;
    }
}
