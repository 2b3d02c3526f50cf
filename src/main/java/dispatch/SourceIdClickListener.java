package dispatch;

import android.view.View;

/**
 * Click listener of a binding's layout callbacks: hands each click to the binding with the id of
 * the callback it was made for. The bindings of this package implement the handler under one of
 * two names, and each name hands on to the other.
 */
public final class SourceIdClickListener implements View.OnClickListener {
    public interface ClickHandler {
        default void handleCallback(int sourceId) { onCallbackClick(sourceId); }

        default void onCallbackClick(int sourceId) { handleCallback(sourceId); }
    }

    private final ClickHandler handler;
    private final int sourceId;

    public SourceIdClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleCallback(sourceId);
    }
}
