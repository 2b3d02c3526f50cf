/*
 * Abstract base for the tile_play_ticket binding: it keeps the ticket's title, numbers, play,
 * selected and add views as final fields plus one SelectedNumbersViewModel item, and inflate
 * creates the bound layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.play.SelectedNumbersViewModel;
import nl.delotto.eurojackpot.R;

/** Base of tile_play_ticket: one ticket of the play screen (title, numbers, pick and add buttons). */
public abstract class TilePlayTicketDataBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView numbersText;
    public final AppCompatButton playButton;
    public final ImageView selectedIcon;
    public final TextView addButton;

    /**
     * Public, so code can write it directly; only the subclass's setItem is declared here for
     * setting it.
     */
    public SelectedNumbersViewModel mItem;

    protected TilePlayTicketDataBinding(Object bindingComponent, View root, TextView titleText, TextView numbersText,
            AppCompatButton playButton, ImageView selectedIcon, TextView addButton) {
        super(4, root, bindingComponent);
        this.titleText = titleText;
        this.numbersText = numbersText;
        this.playButton = playButton;
        this.selectedIcon = selectedIcon;
        this.addButton = addButton;
    }

    public abstract void setItem(SelectedNumbersViewModel item);

    public SelectedNumbersViewModel getItem() { return mItem; }

    /**
     * attachToParent decides whether the inflated root is added to parent; when it is false,
     * parent can still supply layout parameters.
     */
    public static TilePlayTicketDataBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tile_play_ticket, parent, attachToParent);
    }
}
