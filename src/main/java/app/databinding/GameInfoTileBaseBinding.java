/*
 * Holds the prize-claim close link, the disclaimer view and the view model that a subclass binds
 * from. Subclasses implement setViewModel, and getViewModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

/**
 * Base for fragment_game_price_claim: the close link and the disclaimer text.
 */
public abstract class GameInfoTileBaseBinding extends ViewDataBinding {
    public final TextView linkClose;
    public final TextView disclaimerText;

    /**
     * Public and not final. It stays null until setViewModel stores a model, and the subclass's H0
     * handles that null.
     */
    public GameInfoOverviewViewModel mViewModel;

    public GameInfoTileBaseBinding(Object _bindingComponent, View _root, TextView linkClose, TextView disclaimerText) {
        super(0, _root, _bindingComponent);
        this.linkClose = linkClose;
        this.disclaimerText = disclaimerText;
    }

    public abstract void setViewModel(GameInfoOverviewViewModel viewModel);

    public GameInfoOverviewViewModel getViewModel() {
        return mViewModel;
    }
}
