package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_home_block_no_visual, which holds the same views as the other home block layouts. */
public final class ItemHomeBlockNoVisualBinding extends HomePageBlockBinding {
    public ItemHomeBlockNoVisualBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
