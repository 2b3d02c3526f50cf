/*
 * Abstract binding base for the game manual screen. It holds its button, its title text and the
 * nested GameInfoTileBinding header, while a subclass binds the GameInfoOverviewViewModel through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class FragmentGameManualBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final GameInfoTileBinding header;
    public final TextView titleText;
    public GameInfoOverviewViewModel mViewModel;
    /** The play button and the close link as the game manual screen names them. */
    public AppCompatButton btnPlay;
    public View linkClose;

    public FragmentGameManualBinding(Object _bindingComponent, View _root
        , AppCompatButton button, GameInfoTileBinding header, TextView titleText) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.header = header;
        this.titleText = titleText;
    }
    public abstract void setViewModel(GameInfoOverviewViewModel viewModel);

    /**
     * Returns the model last stored in mViewModel, which is null until one is assigned.
     */
    public GameInfoOverviewViewModel getViewModel() {
        return mViewModel;
    }
}
