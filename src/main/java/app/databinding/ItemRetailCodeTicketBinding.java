/*
 * Puts the three text views of a retail code ticket row into public fields, so an adapter can fill
 * them directly. The binding holds no variables. The constructor takes its views from a four-slot
 * array, clears their tags and marks the root with this binding. The overrides only set, test and
 * clear a single dirty flag.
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

import nl.delotto.eurojackpot.R;

/** Binds item_retail_code_ticket: title, numbers and price of one ticket, set by its adapter. */
public final class ItemRetailCodeTicketBinding extends ViewDataBinding {
    public final TextView ticketTitle;
    public final TextView ticketNumbers;
    public final TextView ticketPrice;
    /**
     * -1 sets every bit, so P0 reports pending from construction until the first H0 clears it.
     */
    private long dirtyFlags = -1L;

    public ItemRetailCodeTicketBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the title, numbers and price,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, null));
    }

    private ItemRetailCodeTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        ticketTitle = (TextView) bindings[1];
        ticketTitle.setTag(null);
        ticketNumbers = (TextView) bindings[2];
        ticketNumbers.setTag(null);
        ticketPrice = (TextView) bindings[3];
        ticketPrice.setTag(null);
        // Storing this binding under R.id.dataBinding lets code that holds only the root view
        // reach it.
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemRetailCodeTicketBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_retail_code_ticket, parent, attachToParent);
    }

    @Override
    public final void H0() {
        synchronized (this) {
            // Clearing is all H0 does here, because no value is bound and nothing is written into
            // the views.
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
            // The single bit 0x1 is enough for P0 to report pending again.
            dirtyFlags = 0x1L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }
}
