/*
 * Abstract binding base for a game info detail layout with a container, an icon and six text
 * views, all passed in by a concrete subclass. Binding the GameInfoOverviewViewModel is left to
 * the subclass's setViewModel, and this class offers no getter for mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class GameInfoDetailBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView descriptionText;
    public final TextView extraText;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
    public GameInfoOverviewViewModel mViewModel;

    /**
     * The parameter order differs from the field order, so a subclass must pass views by position
     * as titleText, valueText, labelText, iconImage, descriptionText, container, footerText,
     * extraText.
     */
    public GameInfoDetailBinding(Object _bindingComponent, View _root
        , TextView titleText, TextView valueText, TextView labelText, ImageView iconImage,
        TextView descriptionText, ConstraintLayout container, TextView footerText,
        TextView extraText) {
        super(3, _root, _bindingComponent);
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.container = container;
        this.footerText = footerText;
        this.extraText = extraText;
    }
    public abstract void setViewModel(GameInfoOverviewViewModel viewModel);
}
