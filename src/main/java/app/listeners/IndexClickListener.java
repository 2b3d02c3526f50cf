/*
 * Reports a click on a row to its view holder's onItemClick callback.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexViewHolder viewHolder;
    public final int index;

    public IndexClickListener(IndexViewHolder indexViewHolder, int index) {
        this.viewHolder = indexViewHolder;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IndexViewHolder viewHolder = this.viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The index passed is the one fixed when this listener was created, boxed as an Integer;
        // it is not read from the view at click time.
        viewHolder.onItemClick.invoke(Integer.valueOf(this.index));
    }
}
