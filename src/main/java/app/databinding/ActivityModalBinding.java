/*
 * Passes the modal's close button and container, taken from a three-slot view array, to the base
 * binding and observes no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_modal: views found by id only, nothing bound.
 */
public final class ActivityModalBinding extends ModalActivityBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    public ActivityModalBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityModalBinding(Object bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the close button (slot 2, btn_close) before the container
        // (slot 1, container), the reverse of the slot order.
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
