/*
 * Abstract binding for the prize scheme screen that keeps a button, a title text and a nested
 * detail binding, all fixed by the constructor, plus a GameInfoOverviewViewModel variable.
 * Subclasses implement setViewModel. getViewModel only returns the mViewModel field, so it
 * reflects whatever the subclass stores there. The named check, close and table fields are not
 * final and are not set here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;

public abstract class FragmentGamePrizeSchemeBinding extends ViewDataBinding {


    public final AppCompatButton button;


    public final TextView titleText;

    public final GameInfoDetailBinding detailBinding;



    public FragmentGamePrizeSchemeBinding(Object bindingComponent, View view, AppCompatButton button, TextView titleText, GameInfoDetailBinding detailBinding) {
        super(1, view, bindingComponent);

        this.button = button;

        this.titleText = titleText;

        this.detailBinding = detailBinding;

    }

    public GameInfoOverviewViewModel mViewModel;
    /** Check button, close link and prize table as the prize scheme screen names them. */
    public AppCompatButton btnCheck;
    public View linkClose;
    public GameInfoOverviewBindingBase priceTable;

    public abstract void setViewModel(GameInfoOverviewViewModel viewModel);

    public GameInfoOverviewViewModel getViewModel() {
        return mViewModel;
    }
}
