package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_modal: the container of the modal's fragment and its close button.
 */
public abstract class ModalActivityBinding extends ViewDataBinding {
    public final ImageView btnClose;
    public final FrameLayout container;

    public ModalActivityBinding(Object bindingComponent, View root, ImageView btnClose, FrameLayout container) {
        super(0, root, bindingComponent);
        this.btnClose = btnClose;
        this.container = container;
    }
}
