package callback;

import android.view.View;

/**
 * Click listener of a binding's layout callbacks: hands each click to the binding with the id of
 * the callback it was made for.
 */
public final class SourceIdClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int sourceId);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public SourceIdClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
