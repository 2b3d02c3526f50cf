/*
 * Gives the failed-login screen direct access to its title, message and action button, cast from
 * slots 1 to 3 of a four-slot view array. Nothing is bound, so the screen sets the texts and click
 * handling itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_login_failed: the failed-login notice: title, message and close button.
 */
public final class ActivityLoginFailedBinding extends ViewDataBinding {
    /**
     * Pairs each view id with its slot: title_text is 1, message_text is 2 and action_button is 3.
     * A changed number here must be matched by the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView titleText;
    public final TextView messageText;
    public final AppCompatButton actionButton;

    static {
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    public ActivityLoginFailedBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityLoginFailedBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.titleText = (TextView) bindings[1];
        this.messageText = (TextView) bindings[2];
        this.actionButton = (AppCompatButton) bindings[3];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
