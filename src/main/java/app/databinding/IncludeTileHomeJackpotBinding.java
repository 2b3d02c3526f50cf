/*
 * Gives a home tile the draw-time text of the HomeViewModel as its title and the jackpot-millions
 * text as its value, through the title and value overrides that the HomeTileBinding base calls
 * with a model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds include_tile_home_jackpot: the jackpot of the coming draw.
 */
public final class IncludeTileHomeJackpotBinding extends HomeTileBinding {
    public IncludeTileHomeJackpotBinding(DataBindingComponent bindingComponent, View root) {
        // Three bound objects are mapped from the root and passed straight to the base; this class
        // neither tags nor keeps any view itself.
        super(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    @Override
    protected LiveData<String> title(HomeViewModel viewModel) {
        return viewModel.getDrawTimeText();
    }

    @Override
    protected LiveData<String> value(HomeViewModel viewModel) {
        return viewModel.getJackpotMillionsText();
    }
}
