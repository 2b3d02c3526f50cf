/*
 * Shows a subscription notice whose visibility and text follow a ProductOrderViewModel.
 * setViewModel stores the model, sets dirty bit 0x1 and calls a0 and W0, while the constructor's
 * R0 sets 0x2. H0 takes and clears the bits under the lock. If either bit was set, it rebuilds the
 * text view from whatever model is held at that moment. The text is a formatted string that embeds
 * the subscriptions link from the model's current config, rendered as markdown with the model's
 * link handler.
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

import app.drawresults.ProductOrderViewModel;
import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_result_subscription: the subscription notice (slot 1), shown while the order
 * is open, with a link to the player's subscriptions that the view model's link handler opens.
 * Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public final class ItemTicketResultSubscriptionBinding extends ViewDataBinding {
    public final TextView subscriptionText;
    private ProductOrderViewModel mViewModel;
    /**
     * -1 makes every bit read as set until R0 in the constructor replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    public ItemTicketResultSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root LinearLayout and 1 is the notice text.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, null));
    }

    private ItemTicketResultSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        subscriptionText = (TextView) bindings[1];
        subscriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketResultSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_result_subscription, parent, attachToParent);
    }

    public ProductOrderViewModel getViewModel() { return mViewModel; }

    public void setViewModel(ProductOrderViewModel viewModel) {
        // The model is stored outside the lock, and only the flag update is synchronized.
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        long flags;
        // Copying and zeroing under one lock means a setViewModel that arrives during the view
        // updates sets fresh bits, so it is not lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x3 covers both causes: flags of 0x1 after setViewModel or 0x2 after R0 both pass, and 0
        // skips the whole update.
        if ((flags & 0x3L) != 0L) {
            ProductOrderViewModel viewModel = mViewModel;
            // A null model or an order that is not open hides the text with GONE, so it takes no
            // space; only an open order shows it.
            subscriptionText.setVisibility(viewModel != null && viewModel.isOpen() ? View.VISIBLE : View.GONE);
            // With a null model the text keeps whatever it last held and is only hidden; with a
            // closed order the text is still rebuilt, just not shown.
            if (viewModel != null) {
                ViewBindings.setMarkdownTextWithHandler(subscriptionText, subscriptionText.getResources().getString(
                        R.string.ticket_result_subscription_message, viewModel.getConfig().current().getLinks().getMySubscriptions()),
                        viewModel.getLinkHandler());
            }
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
            dirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
