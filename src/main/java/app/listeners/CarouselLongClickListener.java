/*
 * Runs a given callback when a view is long-pressed.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.tickets.overview.CarouselFrameView;

public final class CarouselLongClickListener implements View.OnLongClickListener {
    public final Function0 listener;

    public CarouselLongClickListener(Function0 function0) {
        this.listener = function0;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Function0 listener = this.listener;
        int defaultStyle = CarouselFrameView.defaultStyle;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // The callback's result is ignored; returning true tells the view that the long press was
        // consumed, so no ordinary click follows it.
        listener.invoke();
        return true;
    }
}
