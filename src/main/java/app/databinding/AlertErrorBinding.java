/*
 * Gives an error alert's layout typed access to its title and message views. It observes nothing
 * and binds nothing, so callers set the texts themselves.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of alert_error: an error alert's title and message.
 */
public final class AlertErrorBinding extends ViewDataBinding {
    /**
     * Maps each view id to the slot the constructor reads: alert_title to 1 and alert_message to
     * 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final TextView messageText;

    static {
        sViewsWithIds.put(R.id.alert_title, 1);
        sViewsWithIds.put(R.id.alert_message, 2);
    }

    public AlertErrorBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AlertErrorBinding(Object bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData is watched.
        super(0, root, bindingComponent);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
