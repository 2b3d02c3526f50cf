/*
 * Holds the views of the dialog_fragment_play_overview layout along with a PlayOverviewViewModel
 * and an ActionViewModel. The constructor stores each incoming view in one field and then, for
 * most of them, in a second alias field, so two sets of names reach the very same objects. The
 * getters at the end return views through the alias names, or through the first names for the
 * scroll view, the stepper and the ticket list. A subclass supplies the two setters that bind the
 * view models, and the static inflate builds the whole object from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.ActionViewModel;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;
import nl.delotto.eurojackpot.R;

public abstract class PlayOverviewBinding extends ViewDataBinding {

    public final TextView buttonText;
    public final LinearLayout headerImageVisibleGoneText;
    public final AppCompatButton primaryButton;
    public final AppCompatButton scanTicketButton;
    public final ImageView headerImage;
    public final ConstraintLayout inputLayout;
    public final TextView arnpText;
    public final EditText arnpInput;
    public final RelativeLayout headerImageVisibleGoneLayout;
    /**
     * highlightLayout, scrollView, closeButton, the StepperView field and systems get no alias
     * below, so they are reached only under these names.
     */
    public final ConstraintLayout highlightLayout;
    public final LinearLayout ticketsLayout;
    public final LinearLayout optionsLayout;
    public final TextView priceOnTicketScreenText;
    public final TextView priceOnTicketScreenCountTextDataBindingConverterStringBuilder;
    public final TextView ticketPriceText;
    public final TextView ticketText;
    public final TextView drawDateText;
    public final IncludeBinding includedRow;
    public final TextView priceOnTicketScreenText1;
    public final TextView legalText;
    public final NestedScrollView scrollView;
    public final ImageView closeButton;
    public final StepperView priceOnTicketScreenStepViewTextDataBindingConverterStringBuilder;
    public final TextView budgetText;
    public final LinearLayout systemsLayout;
    public final TextView systemsText;
    public final RecyclerView systems;
    public final TextView homeImageVisibleGoneText;
    public final TextView homeText;
    public final ConstraintLayout ticketLayout;
    public final TextView ticketDrawDateText;
    public final ErrorView errorView;
    /** The same views under the names the concrete binding gives them. */
    public final TextView disclaimerText;
    public final LinearLayout loadingView;
    public final AppCompatButton applyVoucherButton;
    public final AppCompatButton checkoutButton;
    public final ImageView voucherAppliedIcon;
    public final ConstraintLayout messageContainer;
    public final TextView messageText;
    public final EditText voucherCodeInput;
    public final RelativeLayout voucherInputContainer;
    public final LinearLayout voucherSection;
    public final LinearLayout totalContainer;
    public final TextView discountLabel;
    public final TextView drawCountText;
    public final TextView drawMultiplierText;
    public final TextView voucherHeaderText;
    public final TextView totalPriceText;
    public final TitleBarBinding includeToolbar;
    public final TextView voucherInfoText;
    public final TextView drawPeriodText;
    public final TextView titleText;
    public final LinearLayout detailsContainer;
    public final TextView ticketCountText;
    public final TextView pricePerTicketText;
    public final TextView showTicketsText;
    public final ConstraintLayout summaryContainer;
    public final TextView headerTitleText;
    public final ErrorView warningView;
    /**
     * viewModel and stateHolder start null and are only assigned by whatever implements the
     * abstract setters.
     */
    public PlayOverviewViewModel viewModel;
    public ActionViewModel stateHolder;
    
    /**
     * All 32 views are positional: each field is fixed to one argument slot, and only the declared
     * static type limits what may be passed there.
     */
    public PlayOverviewBinding(Object _bindingComponent, View _root, TextView ButtonText, LinearLayout HeaderImageVisibleGoneText, AppCompatButton PrimaryButton, AppCompatButton ScanTicketButton, ImageView HeaderImage, ConstraintLayout InputLayout, TextView ArnpText, EditText ArnpInput, RelativeLayout HeaderImageVisibleGoneLayout, ConstraintLayout HighlightLayout, LinearLayout TicketsLayout, LinearLayout OptionsLayout, TextView PriceOnTicketScreenText, TextView PriceOnTicketScreenCountTextDataBindingConverterStringBuilder, TextView TicketPriceText, TextView TicketText, TextView DrawDateText, IncludeBinding IncludedRow, TextView PriceOnTicketScreenText1, TextView LegalText, NestedScrollView ScrollView, ImageView CloseButton, StepperView PriceOnTicketScreenStepViewTextDataBindingConverterStringBuilder, TextView BudgetText, LinearLayout SystemsLayout, TextView SystemsText, RecyclerView Systems, TextView HomeImageVisibleGoneText, TextView HomeText, ConstraintLayout TicketLayout, TextView TicketDrawDateText, ErrorView ErrorView) {
        super(24, _root, _bindingComponent);
        this.buttonText = ButtonText;
        this.headerImageVisibleGoneText = HeaderImageVisibleGoneText;
        this.primaryButton = PrimaryButton;
        this.scanTicketButton = ScanTicketButton;
        this.headerImage = HeaderImage;
        this.inputLayout = InputLayout;
        this.arnpText = ArnpText;
        this.arnpInput = ArnpInput;
        this.headerImageVisibleGoneLayout = HeaderImageVisibleGoneLayout;
        this.highlightLayout = HighlightLayout;
        this.ticketsLayout = TicketsLayout;
        this.optionsLayout = OptionsLayout;
        this.priceOnTicketScreenText = PriceOnTicketScreenText;
        this.priceOnTicketScreenCountTextDataBindingConverterStringBuilder = PriceOnTicketScreenCountTextDataBindingConverterStringBuilder;
        this.ticketPriceText = TicketPriceText;
        this.ticketText = TicketText;
        this.drawDateText = DrawDateText;
        this.includedRow = IncludedRow;
        this.priceOnTicketScreenText1 = PriceOnTicketScreenText1;
        this.legalText = LegalText;
        this.scrollView = ScrollView;
        this.closeButton = CloseButton;
        this.priceOnTicketScreenStepViewTextDataBindingConverterStringBuilder = PriceOnTicketScreenStepViewTextDataBindingConverterStringBuilder;
        this.budgetText = BudgetText;
        this.systemsLayout = SystemsLayout;
        this.systemsText = SystemsText;
        this.systems = Systems;
        this.homeImageVisibleGoneText = HomeImageVisibleGoneText;
        this.homeText = HomeText;
        this.ticketLayout = TicketLayout;
        this.ticketDrawDateText = TicketDrawDateText;
        this.errorView = ErrorView;
        // From here on, each alias receives the very same object as a field above, so changing a
        // view through disclaimerText changes buttonText too; likewise checkoutButton and
        // scanTicketButton are one button.
        this.disclaimerText = ButtonText;
        this.loadingView = HeaderImageVisibleGoneText;
        this.applyVoucherButton = PrimaryButton;
        this.checkoutButton = ScanTicketButton;
        this.voucherAppliedIcon = HeaderImage;
        this.messageContainer = InputLayout;
        this.messageText = ArnpText;
        this.voucherCodeInput = ArnpInput;
        this.voucherInputContainer = HeaderImageVisibleGoneLayout;
        this.voucherSection = TicketsLayout;
        this.totalContainer = OptionsLayout;
        this.discountLabel = PriceOnTicketScreenText;
        this.drawCountText = PriceOnTicketScreenCountTextDataBindingConverterStringBuilder;
        this.drawMultiplierText = TicketPriceText;
        this.voucherHeaderText = TicketText;
        this.totalPriceText = DrawDateText;
        // IncludedRow must actually be a TitleBarBinding, or this cast throws ClassCastException
        // while the binding is built; includedRow and includeToolbar then refer to that one
        // binding.
        this.includeToolbar = (TitleBarBinding) IncludedRow;
        this.voucherInfoText = PriceOnTicketScreenText1;
        this.drawPeriodText = LegalText;
        this.titleText = BudgetText;
        this.detailsContainer = SystemsLayout;
        this.ticketCountText = SystemsText;
        this.pricePerTicketText = HomeImageVisibleGoneText;
        this.showTicketsText = HomeText;
        this.summaryContainer = TicketLayout;
        this.headerTitleText = TicketDrawDateText;
        this.warningView = ErrorView;
    }
    public static final int defaultFlags = 0;
    public abstract void setViewModel(PlayOverviewViewModel viewModel);
    public abstract void setStateHolder(ActionViewModel stateHolder);

    /** The views as the overview screens name them. */
    public AppCompatButton getBtnCheckOut() { return checkoutButton; }
    /**
     * getBtnAddCoupon returns the view passed as PrimaryButton, the same object as
     * applyVoucherButton and primaryButton.
     */
    public AppCompatButton getBtnAddCoupon() { return applyVoucherButton; }
    /**
     * The remove-discount getter hands out voucherAppliedIcon, which is the headerImage object.
     */
    public ImageView getBtnRemoveDiscount() { return voucherAppliedIcon; }
    /**
     * getCodeInput returns the EditText also stored as arnpInput, so text read through either is
     * the same text.
     */
    public EditText getCodeInput() { return voucherCodeInput; }
    /**
     * getCouponCodeContainer returns a TextView, the object also held as ticketText.
     */
    public TextView getCouponCodeContainer() { return voucherHeaderText; }
    /**
     * getHeaderLayout returns the RelativeLayout also stored as headerImageVisibleGoneLayout.
     */
    public RelativeLayout getHeaderLayout() { return voucherInputContainer; }
    /**
     * getTicketContainer returns the TextView also known as homeText, not a layout.
     */
    public TextView getTicketContainer() { return showTicketsText; }
    /**
     * getSummaryLayout returns the ticketLayout constraint layout through its summaryContainer
     * alias.
     */
    public ConstraintLayout getSummaryLayout() { return summaryContainer; }
    /**
     * getScroller, getStepper and getTicketList use the first names, because these views have no
     * alias.
     */
    public NestedScrollView getScroller() { return scrollView; }
    public StepperView getStepper() { return priceOnTicketScreenStepViewTextDataBindingConverterStringBuilder; }
    public RecyclerView getTicketList() { return systems; }

    /**
     * The layout id fixes the view tree. DataBindingUtil attaches the inflated view to parent only
     * when attachToParent is true, and the result is typed as this class through the generic
     * return.
     */
    public static PlayOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_play_overview, parent, attachToParent);
    }
}
