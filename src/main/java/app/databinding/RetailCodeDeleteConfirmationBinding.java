/*
 * Binds the confirmation dialog for deleting a retail code. The constructor maps four ids to slots
 * and wires the two buttons to post events on the view model. Setting the model only stores it and
 * binds no text, because executeBindings does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationViewModel;

/**
 * Binding of dialog_fragment_retail_code_delete_confirmation: title, message and the two choices,
 * which post the view model's confirm and cancel events.
 */
public final class RetailCodeDeleteConfirmationBinding extends ViewDataBinding {
    /**
     * Public, static and mutable. The static block fills it once, mapping each view id to its slot
     * in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public RetailCodeDeleteConfirmationViewModel mViewModel;

    static {
        // Slots 1 to 4 must match the casts in the private constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }

    public RetailCodeDeleteConfirmationBinding(Object bindingComponent, View root) {
        // The constructor reads bindings[0] to bindings[4], so the 5 must cover them.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RetailCodeDeleteConfirmationBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.confirmButton = (AppCompatButton) bindings[3];
        this.cancelButton = (AppCompatButton) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Each click calls setValue, which notifies active observers even though the value is
        // always Unit.INSTANCE, so every tap posts its own event. With no model set, a click does
        // nothing.
        confirmButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getConfirmEvent().setValue(Unit.INSTANCE); });
        cancelButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.getCancelEvent().setValue(Unit.INSTANCE); });
        root.setTag(R.id.dataBinding, this);
    }

    public RetailCodeDeleteConfirmationViewModel getViewModel() { return mViewModel; }

    /**
     * Stores the model without marking anything dirty or requesting a rebind. The listeners above
     * read the field on each click.
     */
    public void setViewModel(RetailCodeDeleteConfirmationViewModel viewModel) { this.mViewModel = viewModel; }

    @Override
    public void executeBindings() {
    }
}
