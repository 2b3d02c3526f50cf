package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.play.overview.PlayOverviewSubscriptionViewModel;

/**
 * Base for the subscription overview binding. infoBinding is a nested CodesEmptyBinding, and all
 * other fields are views.
 */
public abstract class PlayOverviewSubscriptionBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatButton subscribeButton;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final ConstraintLayout priceLayout;
    public final TextView priceText;
    public final TextView periodText;
    public final TextView amountText;
    public final CodesEmptyBinding infoBinding;
    public final TextView dateText;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final CheckBox selectCheckBox;
    public final TextView nameText;
    public final LinearLayout detailsLayout;
    public final TextView infoText;
    public final RecyclerView subscriptionList;
    public final TextView nextDrawText;
    public final TextView nextDateText;
    public final ConstraintLayout footerLayout;
    public final TextView footerText;
    public PlayOverviewSubscriptionViewModel mViewModel;

    /**
     * Subclasses must pass views in exactly this parameter order. There are eleven TextView and
     * three ConstraintLayout parameters, so a swapped pair still compiles but binds the wrong
     * view.
     */
    public PlayOverviewSubscriptionBinding(Object _bindingComponent, View _root,
        AppCompatButton subscribeButton, ConstraintLayout contentLayout,
        TextView subtitleText, ConstraintLayout priceLayout, TextView priceText,
        TextView periodText, TextView amountText, CodesEmptyBinding infoBinding,
        TextView dateText, TextView statusText, ImageView statusIcon, CheckBox selectCheckBox,
        TextView nameText, LinearLayout detailsLayout, TextView infoText,
        RecyclerView subscriptionList, TextView nextDrawText, TextView nextDateText,
        ConstraintLayout footerLayout, TextView footerText) {
        super(13, _root, _bindingComponent);
        this.subscribeButton = subscribeButton;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.periodText = periodText;
        this.amountText = amountText;
        this.infoBinding = infoBinding;
        this.dateText = dateText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.detailsLayout = detailsLayout;
        this.infoText = infoText;
        this.subscriptionList = subscriptionList;
        this.nextDrawText = nextDrawText;
        this.nextDateText = nextDateText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
    public abstract void setViewModel(PlayOverviewSubscriptionViewModel viewModel);
}
