/*
 * Gives HomeTileBinding its two HomeViewModel sources for the draw-info tile: the draw day text as
 * title and the draw time text as value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_tile_home_draw_info: the draw day and time before sales close.
 */
public final class IncludeTileHomeDrawInfoBinding extends HomeTileBinding {
    public IncludeTileHomeDrawInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots under the root, 0 to 2, go to HomeTileBinding.
        super(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    @Override
    protected LiveData<String> title(HomeViewModel viewModel) {
        // Same title source as the after-draw and Dutch jackpot tiles.
        return viewModel.getDrawDayText();
    }

    @Override
    protected LiveData<String> value(HomeViewModel viewModel) {
        // Uses getDrawTimeText as it is, unlike the after-draw tile's lower-case variant.
        return viewModel.getDrawTimeText();
    }
}
