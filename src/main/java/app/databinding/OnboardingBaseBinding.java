/*
 * Holds the views of the jackpot onboarding screen: the amount text, the counter view, the label,
 * the draw date and a progress bar. It also holds an OnboardingViewModel, whose setter is left to
 * subclasses. The views are stored once in the constructor, are final, and are never reassigned.
 * viewModel is public, non-final and starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.HomeJackpotCounterView;
import nl.jalsatra.android.onboarding.OnboardingViewModel;

/**
 * Base for fragment_onboarding_jackpot: the jackpot counter with its amount, label and draw date,
 * and a progress bar while the jackpot loads.
 */
public abstract class OnboardingBaseBinding extends ViewDataBinding {
    public final TextView amountView;
    public final HomeJackpotCounterView jackpotCounterView;
    public final TextView jackpotLabelView;
    public final TextView drawDateView;
    public final ProgressBar progressBar;

    public OnboardingViewModel viewModel;

    public OnboardingBaseBinding(Object _bindingComponent, View _root, TextView amountView,
            HomeJackpotCounterView jackpotCounterView, TextView jackpotLabelView, TextView drawDateView,
            ProgressBar progressBar) {
        // The first argument here is 4, where the views-only bases in this package pass 0.
        super(4, _root, _bindingComponent);
        this.amountView = amountView;
        this.jackpotCounterView = jackpotCounterView;
        this.jackpotLabelView = jackpotLabelView;
        this.drawDateView = drawDateView;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);
}
