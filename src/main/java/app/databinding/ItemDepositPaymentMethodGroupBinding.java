package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_deposit_payment_method_group, which holds the same views as the child row. */
public final class ItemDepositPaymentMethodGroupBinding extends ArrowIconBinding {
    public ItemDepositPaymentMethodGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
