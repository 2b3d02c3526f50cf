/*
 * Turns a tap on the replay-tickets row into an intent for PlayActivity that carries the row's
 * replayable tickets. The intent is passed to an IntentHandler rather than started here.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.play.IntentHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.play.PlayActivity;

public final class ReplayClickListener implements View.OnClickListener {
    public final IntentHandler purchaseFlowListener;
    public final TicketsResultOverviewAdapter.ReplayTicketsViewHolder viewHolder;
    public final TicketsResultOverviewAdapter.ReplayTicketsItem replayTickets;

    public ReplayClickListener(IntentHandler intentHandler, TicketsResultOverviewAdapter.ReplayTicketsViewHolder replayTicketsViewHolder, TicketsResultOverviewAdapter.ReplayTicketsItem replayTicketsItem) {
        this.purchaseFlowListener = intentHandler;
        this.viewHolder = replayTicketsViewHolder;
        this.replayTickets = replayTicketsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntentHandler purchaseFlowListener = this.purchaseFlowListener;
        Intrinsics.checkNotNullParameter(purchaseFlowListener, "$purchaseFlowListener");
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        TicketsResultOverviewAdapter.ReplayTicketsItem replayTickets = this.replayTickets;
        Intrinsics.checkNotNullParameter(replayTickets, "$replayTickets");
        List<String> list = PlayActivity.VOUCHER_KEYS;
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The tickets are copied into a new ArrayList because putParcelableArrayListExtra accepts
        // only an ArrayList; the elements must be Parcelable to be written into the intent.
        ArrayList ticketsList = new ArrayList((Collection) replayTickets.replayableTickets);
        Intent intent = new Intent(context, PlayActivity.class);
        // The receiving screen has to read the tickets under this same key.
        intent.putParcelableArrayListExtra("key_tickets", ticketsList);
        // Whether and how the activity is started is left to the handler given at construction.
        purchaseFlowListener.handle(intent);
    }
}
