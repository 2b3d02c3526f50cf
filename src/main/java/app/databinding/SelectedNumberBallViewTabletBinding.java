package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds the layout-sw360dp variant of selected_number_ball_view, which holds the same ball. */
public final class SelectedNumberBallViewTabletBinding extends NumberBallBinding {
    public SelectedNumberBallViewTabletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
