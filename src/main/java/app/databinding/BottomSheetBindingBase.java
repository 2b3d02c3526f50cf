package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Base for view_tickets_calendar_frame: the bottom sheet frame around the tickets calendar. */
public abstract class BottomSheetBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    public BottomSheetBindingBase(Object bindingComponent, View root, ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
}
