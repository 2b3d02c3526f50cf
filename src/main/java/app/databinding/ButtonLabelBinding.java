/*
 * Abstract data-binding class for a layout with a buy-ticket button and a label, carrying a
 * ProductOverviewViewModel as its promo model. The static inflate method builds an instance from
 * R.layout.item_ticket_no_result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productoverview.ProductOverviewViewModel;
import nl.delotto.eurojackpot.R;

public abstract class ButtonLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatButton btnBuyTicket;

    public final TextView labelText;

    /**
     * Public and not set by the constructor, so it stays null until assigned; getPromoModel
     * returns it as is.
     */
    public ProductOverviewViewModel mPromoModel;

    static {
        DEFAULT_ID = 0;
    }

    public ButtonLabelBinding(Object bindingComponent, View view, AppCompatButton btnBuyTicket, TextView labelText) {
        super(0, view, bindingComponent);
        this.btnBuyTicket = btnBuyTicket;
        this.labelText = labelText;
    }

    public ProductOverviewViewModel getPromoModel() { return mPromoModel; }

    public abstract void setPromoModel(ProductOverviewViewModel promoModel);

    /**
     * attachToParent goes straight to DataBindingUtil.inflate, so with true the inflated root is
     * added to parent.
     */
    public static ButtonLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_no_result, parent, attachToParent);
    }

}
