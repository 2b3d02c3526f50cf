/*
 * Shows a ticket number above an included ball row and drives that row as a child binding. The
 * static table tells T0 which slot holds the included layout. A full rebind, a pending check or a
 * lifecycle owner is passed on to the row, and H0 clears its own flags and then calls the row's
 * I0. Only a report for local field 0 with field id 0 marks this binding dirty.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.eurojackpot.R;

/**
 * Binds item_order_control_ticket: the ticket number (slot 1) above the included ball row
 * (slot 2). Dirty bits: 0x1 the included row changed, 0x2 full rebind.
 */
public final class ItemOrderControlTicketBinding extends ViewDataBinding {
    /**
     * Sized for the three slots the constructor maps: the root, the ticket number and the row.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        // Links root slot 0 to include slot 2 and the ball_row_subscription_order_success layout;
        // built once per class and handed to T0 by the constructor.
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.ball_row_subscription_order_success},
                new String[]{"ball_row_subscription_order_success"});
    }

    public final TextView ticketNumber;
    public final SelectedNumbersBinding numberRow;
    /**
     * All bits set at first, so a pending check is true before the constructor's R0 runs.
     */
    private long dirtyFlags = -1L;

    public ItemOrderControlTicketBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, sIncludes, null));
    }

    private ItemOrderControlTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        ticketNumber = (TextView) bindings[1];
        ticketNumber.setTag(null);
        numberRow = (SelectedNumbersBinding) bindings[2];
        // Makes the included row a child binding of this one, so its pending work is tied to this
        // binding.
        setContainedBinding(numberRow);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemOrderControlTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding type that is registered for
        // item_order_control_ticket; its result is returned here as this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_order_control_ticket, parent, attachToParent);
    }

    @Override
    public final void H0() {
        // Only clears the flags: this binding writes no values of its own, so the row is refreshed
        // whatever the flags were.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        numberRow.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending when either this binding or the included row has work left.
        return numberRow.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The row gets its own full rebind before this one is scheduled.
        numberRow.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Any other pair is turned down: U0(0, 5, x) and U0(1, 0, x) both return false and leave
        // the flags as they are.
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
        // The row gets the same owner, so LiveData it binds follow the same lifecycle as this
        // item.
        numberRow.setLifecycleOwner(lifecycleOwner);
    }
}
