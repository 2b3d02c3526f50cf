/*
 * Shows or hides the buy-ticket button of the no-result row, depending on whether the promo model
 * says sales are open. setPromoModel stores the model in the inherited field and sets bit 0x1. H0
 * copies and clears the flags under the lock and recomputes the button's visibility when either
 * bit is set. The label and button come from ButtonLabelBinding, filled from a three-slot array.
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

import app.productoverview.ProductOverviewViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_no_result: the draw date (slot 1) and the buy button (slot 2), shown while the
 * draw is open for sales. Dirty bits: 0x1 promo model, 0x2 full rebind.
 */
public final class ItemTicketNoResultBinding extends ButtonLabelBinding {
    private long dirtyFlags = -1L;

    public ItemTicketNoResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private ItemTicketNoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button is slot 2 and the label slot 1, so the argument order runs opposite to the
        // slot numbers.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        labelText.setTag(null);
        btnBuyTicket.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketNoResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_no_result, parent, attachToParent);
    }

    @Override
    public final void setPromoModel(ProductOverviewViewModel promoModel) {
        // The model is stored before the bit is set, so a pass that sees 0x1 also sees the new
        // model.
        mPromoModel = promoModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        long flags;
        synchronized (this) {
            // Setters that run during the rest of the pass write into the cleared field, so their
            // bits stay for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0x3L) != 0L) {
            ProductOverviewViewModel promo = mPromoModel;
            // Example: a null model, or getOpenForSales returning false, gives GONE, so the button
            // takes no space. Only an open-for-sales model gives VISIBLE. The date label is not
            // written here.
            btnBuyTicket.setVisibility(promo != null && promo.getOpenForSales() ? View.VISIBLE : View.GONE);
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
            // 0x2 falls inside the 0x3 mask in H0, so a full rebind recomputes visibility even
            // when no model was ever set, which then hides the button.
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
