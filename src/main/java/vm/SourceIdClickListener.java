package vm;

import android.view.View;

/** Click listener of a binding's layout callbacks: hands each click to the binding with the id of its callback. */
public final class SourceIdClickListener implements View.OnClickListener {
    public interface ClickHandler {
        void onSelectionClick(int sourceId);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public SourceIdClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onSelectionClick(sourceId);
    }
}
