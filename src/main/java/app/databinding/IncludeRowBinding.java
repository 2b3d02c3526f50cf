package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for include_good_numbers_row: one prize tier of the prize table, its good numbers and bonus
 * numbers, and the tier's odds or prize share depending on the selected column.
 */
public abstract class IncludeRowBinding extends ViewDataBinding {
    public final TextView numberCountText;
    public final TextView bonusCountText;
    public final TextView valueText;

    public boolean mSelected;
    public String mNumberCount;
    public String mBonusCount;
    public String mChanceLabel;
    public String mChanceValue;
    public String mPercentageLabel;
    public String mPercentageValue;

    public IncludeRowBinding(Object _bindingComponent, View _root, TextView numberCountText,
            TextView bonusCountText, TextView valueText) {
        super(0, _root, _bindingComponent);
        this.numberCountText = numberCountText;
        this.bonusCountText = bonusCountText;
        this.valueText = valueText;
    }

    public abstract void setSelected(boolean selected);

    public abstract void setNumberCount(String numberCount);

    public abstract void setBonusCount(String bonusCount);

    public abstract void setChanceLabel(String chanceLabel);

    public abstract void setChanceValue(String chanceValue);

    public abstract void setPercentageLabel(String percentageLabel);

    public abstract void setPercentageValue(String percentageValue);
}
