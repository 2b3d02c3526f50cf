/*
 * Abstract base that holds the views of a prize checker layout, eleven digits, two separators and
 * a result text, plus the PrizeDigitAnimator model that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lanremex.PrizeDigitAnimator;
import nl.jalsatra.android.core.widget.PrizeDigitView;

/**
 * Base for include_prize_checker: eleven rolling prize digits (nine whole, two decimal) with the
 * millions and thousands separators and the result text.
 */
public abstract class PrizeCheckerBinding extends ViewDataBinding {
    public final PrizeDigitView digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, digit10, digit11;
    public final TextView millionsSeparator;
    public final TextView thousandsSeparator;
    public final TextView winningsText;

    /**
     * Public and non-final. This base never reads it.
     */
    public PrizeDigitAnimator mViewModel;

    public PrizeCheckerBinding(Object _bindingComponent, View _root, PrizeDigitView[] digits,
            TextView millionsSeparator, TextView thousandsSeparator, TextView winningsText) {
        super(3, _root, _bindingComponent);
        // Each digit field takes the array entry one below its number, from digits[0] into digit1
        // to digits[10] into digit11. An array with fewer than eleven entries throws
        // ArrayIndexOutOfBoundsException here.
        digit1 = digits[0];
        digit2 = digits[1];
        digit3 = digits[2];
        digit4 = digits[3];
        digit5 = digits[4];
        digit6 = digits[5];
        digit7 = digits[6];
        digit8 = digits[7];
        digit9 = digits[8];
        digit10 = digits[9];
        digit11 = digits[10];
        this.millionsSeparator = millionsSeparator;
        this.thousandsSeparator = thousandsSeparator;
        this.winningsText = winningsText;
    }

    public abstract void setViewModel(PrizeDigitAnimator viewModel);
}
