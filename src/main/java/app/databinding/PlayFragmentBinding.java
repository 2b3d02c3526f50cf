/*
 * Abstract data-binding class for the play screen: it holds final references to the screen's
 * views, including two nested bindings for the advert and maintenance includes, plus five
 * view-model variables. The constructor only stores the views it is given. The model fields are
 * public and start null; each has a getter here, while the setters are abstract. getPlaySettings
 * and setPlaySettings are aliases for the numbers model, so both names read and write the same
 * DrawSelectionViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.ActionViewModel;
import app.play.DrawSelectionViewModel;
import app.play.OrderViewModel;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.play.PlayViewModel;

public abstract class PlayFragmentBinding extends ViewDataBinding {

    public final LinearLayout contentContainer;

    public final TextView titleText;

    /**
     * A nested binding rather than a view; getActionsContainer returns this same object.
     */
    public final IncludeAdvertBinding advertInclude;

    public final GoldGradientConstraintLayout goldHeaderLayout;

    public final GoldGradientConstraintLayout goldFooterLayout;

    /**
     * getButtonContainer returns this button, so both names reach the same view.
     */
    public final AppCompatButton playButton;

    public final ConstraintLayout summaryLayout;

    public final TextView summaryTitle;

    public final TextView summaryAmount;

    public final ConstraintLayout drawLayout;

    public final ConstraintLayout resultLayout;

    /**
     * Typed as a TextView despite the Layout suffix, unlike secondRowLayout, which is a
     * ConstraintLayout.
     */
    public final TextView firstRowLayout;

    public final TextView firstRowTitle;

    public final TextView firstRowAmount;

    public final ConstraintLayout secondRowLayout;

    /**
     * A nested CodesEmptyBinding, held next to the separate maintenanceView widget below.
     */
    public final CodesEmptyBinding maintenanceInclude;

    public final MaintenanceView maintenanceView;

    public final TextView headerText;

    public final TextView subHeaderText;

    public final TextView footerText;

    public final NestedScrollView scrollView;

    public final View firstDivider;

    public final View secondDivider;

    /**
     * Options one to three each pair a RadioButton with a layout, a title and a CheckedTextView;
     * only options one and two also have a subtitle.
     */
    public final RadioButton optionOneRadio;

    public final ConstraintLayout optionOneLayout;

    public final TextView optionOneTitle;

    public final TextView optionOneSubtitle;

    public final CheckedTextView optionOneCheck;

    public final RadioButton optionTwoRadio;

    public final ConstraintLayout optionTwoLayout;

    public final TextView optionTwoTitle;

    public final TextView optionTwoSubtitle;

    public final CheckedTextView optionTwoCheck;

    public final RadioButton optionThreeRadio;

    public final ConstraintLayout optionThreeLayout;

    public final TextView optionThreeTitle;

    public final CheckedTextView optionThreeCheck;

    /**
     * Options four and five have only a layout and a title, with no radio or check view.
     */
    public final ConstraintLayout optionFourLayout;

    public final TextView optionFourTitle;

    public final ConstraintLayout optionFiveLayout;

    public final TextView optionFiveTitle;

    /**
     * The sixth to ninth entries mix types: sixth has a radio, seventh a check, eighth a frame
     * with a check and ninth only a frame.
     */
    public final ConstraintLayout sixthLayout;

    public final TextView sixthTitle;

    public final RadioButton sixthRadio;

    public final ConstraintLayout seventhLayout;

    public final CheckedTextView seventhCheck;

    public final FrameLayout eighthFrame;

    public final CheckedTextView eighthCheck;

    public final FrameLayout ninthFrame;

    /**
     * The only RecyclerView in this binding; no adapter is set in this class.
     */
    public final RecyclerView itemList;

    public final ConstraintLayout tailLayout;

    public final TextView tailTitle;

    /**
     * The five model fields below are public and not set by the constructor, so each is null until
     * assigned.
     */
    public PlayViewModel mPlayViewModel;

    /**
     * Named NumbersModel but typed DrawSelectionViewModel; setNumbersModel and setPlaySettings
     * both target it.
     */
    public DrawSelectionViewModel mNumbersModel;

    /**
     * Typed OrderViewModel; not to be confused with mNumbersModel above.
     */
    public OrderViewModel mNumbersViewModel;

    /**
     * An ActionsViewModel from another package, distinct from the ActionViewModel held in
     * mActionsModel.
     */
    public ActionsViewModel mActionsViewModel;

    public ActionViewModel mActionsModel;

    /**
     * Every argument is stored unchanged in the final field of the same name, so the view
     * references are fixed once, at construction.
     */
    public PlayFragmentBinding(Object bindingComponent, View view, LinearLayout contentContainer, TextView titleText,
            IncludeAdvertBinding advertInclude, GoldGradientConstraintLayout goldHeaderLayout,
            GoldGradientConstraintLayout goldFooterLayout, AppCompatButton playButton, ConstraintLayout summaryLayout,
            TextView summaryTitle, TextView summaryAmount, ConstraintLayout drawLayout, ConstraintLayout resultLayout,
            TextView firstRowLayout, TextView firstRowTitle, TextView firstRowAmount, ConstraintLayout secondRowLayout,
            CodesEmptyBinding maintenanceInclude, MaintenanceView maintenanceView, TextView headerText,
            TextView subHeaderText, TextView footerText, NestedScrollView scrollView, View firstDivider,
            View secondDivider, RadioButton optionOneRadio, ConstraintLayout optionOneLayout, TextView optionOneTitle,
            TextView optionOneSubtitle, CheckedTextView optionOneCheck, RadioButton optionTwoRadio,
            ConstraintLayout optionTwoLayout, TextView optionTwoTitle, TextView optionTwoSubtitle,
            CheckedTextView optionTwoCheck, RadioButton optionThreeRadio, ConstraintLayout optionThreeLayout,
            TextView optionThreeTitle, CheckedTextView optionThreeCheck, ConstraintLayout optionFourLayout,
            TextView optionFourTitle, ConstraintLayout optionFiveLayout, TextView optionFiveTitle,
            ConstraintLayout sixthLayout, TextView sixthTitle, RadioButton sixthRadio, ConstraintLayout seventhLayout,
            CheckedTextView seventhCheck, FrameLayout eighthFrame, CheckedTextView eighthCheck, FrameLayout ninthFrame,
            RecyclerView itemList, ConstraintLayout tailLayout, TextView tailTitle) {
        super(34, view, bindingComponent);
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.advertInclude = advertInclude;
        this.goldHeaderLayout = goldHeaderLayout;
        this.goldFooterLayout = goldFooterLayout;
        this.playButton = playButton;
        this.summaryLayout = summaryLayout;
        this.summaryTitle = summaryTitle;
        this.summaryAmount = summaryAmount;
        this.drawLayout = drawLayout;
        this.resultLayout = resultLayout;
        this.firstRowLayout = firstRowLayout;
        this.firstRowTitle = firstRowTitle;
        this.firstRowAmount = firstRowAmount;
        this.secondRowLayout = secondRowLayout;
        this.maintenanceInclude = maintenanceInclude;
        this.maintenanceView = maintenanceView;
        this.headerText = headerText;
        this.subHeaderText = subHeaderText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.optionOneRadio = optionOneRadio;
        this.optionOneLayout = optionOneLayout;
        this.optionOneTitle = optionOneTitle;
        this.optionOneSubtitle = optionOneSubtitle;
        this.optionOneCheck = optionOneCheck;
        this.optionTwoRadio = optionTwoRadio;
        this.optionTwoLayout = optionTwoLayout;
        this.optionTwoTitle = optionTwoTitle;
        this.optionTwoSubtitle = optionTwoSubtitle;
        this.optionTwoCheck = optionTwoCheck;
        this.optionThreeRadio = optionThreeRadio;
        this.optionThreeLayout = optionThreeLayout;
        this.optionThreeTitle = optionThreeTitle;
        this.optionThreeCheck = optionThreeCheck;
        this.optionFourLayout = optionFourLayout;
        this.optionFourTitle = optionFourTitle;
        this.optionFiveLayout = optionFiveLayout;
        this.optionFiveTitle = optionFiveTitle;
        this.sixthLayout = sixthLayout;
        this.sixthTitle = sixthTitle;
        this.sixthRadio = sixthRadio;
        this.seventhLayout = seventhLayout;
        this.seventhCheck = seventhCheck;
        this.eighthFrame = eighthFrame;
        this.eighthCheck = eighthCheck;
        this.ninthFrame = ninthFrame;
        this.itemList = itemList;
        this.tailLayout = tailLayout;
        this.tailTitle = tailTitle;
    }

    /** Views the play screen reaches under these names; the subclass sets them. */
    public AppCompatButton btnCheckOutRetailCode;

    /**
     * Non-final and not assigned in the constructor, unlike the views above, so it is null until
     * set.
     */
    public TextView singleTicketsMultipleTimesDrawSpnr;

    /** The check-participation button. */
    public AppCompatButton getButtonContainer() { return playButton; }

    /** The promotions list (include_actions). */
    public IncludeAdvertBinding getActionsContainer() { return advertInclude; }

    /**
     * Reads mNumbersModel, the same field that setPlaySettings below changes through
     * setNumbersModel, so the two names stay in step.
     */
    public DrawSelectionViewModel getPlaySettings() { return mNumbersModel; }

    /**
     * Adds no logic of its own; whatever the concrete setNumbersModel does, including any rebind,
     * happens here too.
     */
    public void setPlaySettings(DrawSelectionViewModel playSettings) { setNumbersModel(playSettings); }

    public OrderViewModel getNumbersViewModel() { return mNumbersViewModel; }

    public ActionsViewModel getActionsViewModel() { return mActionsViewModel; }

    public ActionViewModel getActionsModel() { return mActionsModel; }

    public PlayViewModel getPlayViewModel() { return mPlayViewModel; }

    /**
     * The five setters are abstract, so the concrete subclass decides how each value is stored and
     * applied to the views.
     */
    public abstract void setActionsModel(ActionViewModel actionsModel);

    public abstract void setActionsViewModel(ActionsViewModel actionsViewModel);

    public abstract void setNumbersModel(DrawSelectionViewModel numbersModel);

    public abstract void setNumbersViewModel(OrderViewModel numbersViewModel);

    public abstract void setPlayViewModel(PlayViewModel playViewModel);

}
