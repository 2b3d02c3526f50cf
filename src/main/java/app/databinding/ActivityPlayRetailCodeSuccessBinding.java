/*
 * Wraps the inflated success screen: the id map places the message view in slot 1 and the action
 * button in slot 2, and the constructor casts those slots and passes them to the superclass. A
 * success model can be stored, but executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeSuccessViewModel;

/**
 * Binding of activity_play_retail_code_success: the success message and the action button.
 */
public final class ActivityPlayRetailCodeSuccessBinding extends PlayRetailCodeSuccessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
    }

    public ActivityPlayRetailCodeSuccessBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityPlayRetailCodeSuccessBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TextView and slot 2 an AppCompatButton, or the cast throws
        // ClassCastException.
        super(root, (TextView) bindings[1], (AppCompatButton) bindings[2], bindingComponent);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void setSuccessModel(PlayRetailCodeSuccessViewModel successModel) {
        this.mSuccessModel = successModel;
    }

    @Override
    public void executeBindings() {
    }
}
