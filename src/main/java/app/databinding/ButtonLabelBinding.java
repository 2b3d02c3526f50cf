package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.productoverview.ProductOverviewViewModel;

/**
 * Holds one button and one label; the ProductOverviewViewModel is supplied through setPromoModel
 * in a subclass.
 */
public abstract class ButtonLabelBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatButton actionButton;

    public final TextView labelText;

    /**
     * Starts null; this class never assigns it.
     */
    public ProductOverviewViewModel mPromoModel;

    static {
        DEFAULT_ID = 0;
    }

    public ButtonLabelBinding(Object bindingComponent, View view, AppCompatButton actionButton, TextView labelText) {
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

    public abstract void setPromoModel(ProductOverviewViewModel promoModel);

}
