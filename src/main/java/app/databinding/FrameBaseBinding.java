package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_fragment_wrapper: one FrameLayout root that holds the wrapped fragment.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    public final FrameLayout fragmentHolder;

    public FrameBaseBinding(Object bindingComponent, View root, FrameLayout fragmentHolder) {
        super(0, root, bindingComponent);
        this.fragmentHolder = fragmentHolder;
    }
}
