package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

/**
 * Base for include_game_price_table: the prize table's column headers, its info button and text,
 * the note and the total, under the names of the table, on top of the detail views.
 */
public abstract class GameInfoOverviewBindingBase extends GameInfoDetailBinding {
    public final TextView columnLabel;
    public final TextView priceMoneyColumn;
    public final TextView oddsColumn;
    public final ImageView infoButton;
    public final TextView infoText;
    public final ConstraintLayout prizeMoneyContainer;
    public final TextView noteText;
    public final TextView totalValue;
    /** The prize money and odds column headers as the prize scheme screen names them. */
    public final TextView headerPrijzengeld;
    public final TextView headerWinkans;

    public GameInfoOverviewViewModel viewModel;

    public GameInfoOverviewBindingBase(Object _bindingComponent, View _root, TextView columnLabel,
            TextView priceMoneyColumn, TextView oddsColumn, ImageView infoButton, TextView infoText,
            ConstraintLayout prizeMoneyContainer, TextView noteText, TextView totalValue) {
        super(_bindingComponent, _root, columnLabel, priceMoneyColumn, oddsColumn, infoButton, infoText,
                prizeMoneyContainer, noteText, totalValue);
        this.columnLabel = columnLabel;
        this.priceMoneyColumn = priceMoneyColumn;
        this.oddsColumn = oddsColumn;
        this.infoButton = infoButton;
        this.infoText = infoText;
        this.prizeMoneyContainer = prizeMoneyContainer;
        this.noteText = noteText;
        this.totalValue = totalValue;
        headerPrijzengeld = priceMoneyColumn;
        headerWinkans = oddsColumn;
    }
}
