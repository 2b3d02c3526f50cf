/*
 * Handles a tap on a payment option row. Tapping the row that is already selected clears the
 * selection. Tapping any other row selects its type, records its position, and asks the adapter to
 * redraw that row and insert its expanded item rows below it. The adapter's selectedPosition and
 * expandedItemCount fields are shared state that is read and written here.
 */
package app.callbacks;

import android.view.View;

import nl.jalsatra.android.core.api.payment.PaymentOption;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionClickListener
        implements View.OnClickListener {

    public final PaymentOptionAdapter adapter;
    public final PaymentOptionAdapter.OptionViewHolder holder;
    public final PaymentOption.Type type;

    public PaymentOptionClickListener(PaymentOptionAdapter adapter, PaymentOptionAdapter.OptionViewHolder holder, PaymentOption.Type type) {
        this.adapter = adapter;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        PaymentOptionAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        PaymentOptionAdapter.OptionViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$1");
        PaymentOption.Type type = this.type;
        Intrinsics.checkNotNullParameter(type, "$type");
        // Taken before removeExpandedItems is called and before selectedPosition is overwritten.
        boolean alreadySelected = adapter.selectedPosition == holder.getBindingAdapterPosition();
        adapter.removeExpandedItems();
        if (alreadySelected) {
            adapter.selectType(null);
        } else {
            adapter.selectType(type);
            adapter.selectedPosition = holder.getBindingAdapterPosition();

            // Passing a non-null payload lets RecyclerView rebind only part of the row rather than
            // doing a full rebind.
            adapter.notifyItemChanged(adapter.selectedPosition, Integer.valueOf(1));

            if (adapter.expandedItemCount > 0) {
                // Example: with the selected row at position 2 and 3 expanded items, insertions
                // are announced at positions 3, 4 and 5.
                adapter.notifyItemRangeInserted(adapter.selectedPosition + 1, adapter.expandedItemCount);
            }
        }
    }
}
