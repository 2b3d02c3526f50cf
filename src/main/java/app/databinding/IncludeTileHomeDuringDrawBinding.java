/*
 * Gives HomeTileBinding its two HomeViewModel sources for the during-draw tile: a countdown label
 * as title and the countdown text as value.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_tile_home_during_draw: the countdown to the end of the draw.
 */
public final class IncludeTileHomeDuringDrawBinding extends HomeTileBinding {
    public IncludeTileHomeDuringDrawBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots under the root, 0 to 2, go to HomeTileBinding.
        super(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    @Override
    protected LiveData<String> title(HomeViewModel viewModel) {
        // This tile alone among the home tiles takes its title from the countdown label rather
        // than the draw day.
        return viewModel.getCountdownDrawTimeLabel();
    }

    @Override
    protected LiveData<String> value(HomeViewModel viewModel) {
        // The value is whatever countdown text the view model holds; no formatting happens here.
        return viewModel.getCountdownText();
    }
}
