package callback;

import android.view.View;

/**
 * Click listener of a binding's layout callbacks: a ClickHandler gets the id of the callback it was
 * made for, a ClickCallback just the click.
 */
public final class ClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onClick(int sourceId);
    }

    public interface ClickCallback {
        void onClick();
    }

    private final ClickHandler handler;
    private final ClickCallback callback;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.callback = null;
        this.sourceId = sourceId;
    }

    public ClickListener(ClickCallback callback, int sourceId) {
        this.handler = null;
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        if (handler != null) {
            handler.onClick(sourceId);
        } else {
            callback.onClick();
        }
    }
}
