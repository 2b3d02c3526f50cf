/*
 * Shows one result ticket: a container with two texts and an included ball row that gets its
 * number row from a SelectedNumberRowViewModel. setViewModel stores the model, sets bit 0x2 and
 * calls a0 and W0. H0 takes and clears the flags under the lock, hands the row to the included
 * binding when the model or full-rebind bit is set, and then always calls its I0. Pending checks,
 * full rebinds and the lifecycle owner are passed on to the included row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.eurojackpot.R;
import poule.result.SelectedNumberRowViewModel;

/**
 * Binds item_poulespel_result_ticket: two texts (slots 1, 2) and the ticket's numbers in the
 * included ball row (slot 3). Dirty bits: 0x1 the included row changed, 0x2 view model, 0x4 full
 * rebind.
 */
public final class ItemPoulespelResultTicketBinding extends TicketRowBinding {
    /**
     * Four slots: the root container, the two texts and the included row.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Links root slot 0 to include slot 3 and the ball_row layout; built once per class.
        sIncludes.a(0, new int[]{3}, new int[]{R.layout.ball_row}, new String[]{"ball_row"});
    }

    /**
     * All bits set at first, so the first pass hands over the row even before R0.
     */
    private long dirtyFlags = -1L;

    public ItemPoulespelResultTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, sIncludes, null));
    }

    private ItemPoulespelResultTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the included row, goes into the base field named toolbar; slot 0 becomes the
        // container and slots 1 and 2 the two texts.
        super(bindingComponent, root, (NumberSelectionBinding) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2]);
        container.setTag(null);
        primaryText.setTag(null);
        secondaryText.setTag(null);
        // Registers the included row held in toolbar as this binding's child.
        setContainedBinding(toolbar);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setViewModel(SelectedNumberRowViewModel viewModel) {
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
        SelectedNumberRowViewModel viewModel = mViewModel;
        // 0x6 is the model bit or the full-rebind bit. After setViewModel(null) the flags are 0x2,
        // so setSelectedRow gets null and the row is cleared rather than left unchanged.
        if ((flags & 0x6L) != 0L) {
            toolbar.setSelectedRow(viewModel == null ? null : viewModel.getNumberRow());
        }
        // Runs on every pass, even when none of this binding's bits were set, so the row's own
        // pending changes are still applied.
        toolbar.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when this binding or the included row has work left.
        return toolbar.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The row is fully rebound too, before this binding's pass is scheduled.
        toolbar.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 counts; it sets 0x1, which no mask in H0 tests, so
        // the row's own I0 call picks up the change.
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
        // The included row gets the same owner, so LiveData it binds follows this item's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
