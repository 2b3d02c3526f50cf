package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_block_background_visual_gradient_half, which holds the same views as the other home block layouts. */
public final class ItemHomeBlockBackgroundVisualGradientHalfBinding extends HomePageBlockBinding {
    public ItemHomeBlockBackgroundVisualGradientHalfBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
