/*
 * Abstract base for one retail code row. It holds the row's amount, date and title texts, the copy
 * check box and the QR image inside its container, along with the RetailCodeViewModel that
 * subclasses store through setRetailCodeViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import retailcodes.RetailCodeViewModel;

/** Base for item_retail_codes_code: one saved shop QR code with its amount, date and copy check. */
public abstract class RetailCodeItemBindingBase extends ViewDataBinding {
    public final TextView amountText;
    public final CheckBox copyCheckBox;
    public final LinearLayout qrContainer;
    public final ImageView qrImage;
    public final TextView titleText;
    public final TextView dateText;

    /**
     * Null until a subclass stores a model. The getter returns it unchanged.
     */
    protected RetailCodeViewModel retailCodeViewModel;

    public RetailCodeItemBindingBase(Object bindingComponent, View root, TextView amountText, CheckBox copyCheckBox,
            LinearLayout qrContainer, ImageView qrImage, TextView titleText, TextView dateText) {
        super(2, root, bindingComponent);
        // Each constructor argument goes into the field of the same name, so callers must pass the
        // views in the parameter order.
        this.amountText = amountText;
        this.copyCheckBox = copyCheckBox;
        this.qrContainer = qrContainer;
        this.qrImage = qrImage;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public RetailCodeViewModel getRetailCodeViewModel() { return retailCodeViewModel; }

    public abstract void setRetailCodeViewModel(RetailCodeViewModel retailCodeViewModel);
}
