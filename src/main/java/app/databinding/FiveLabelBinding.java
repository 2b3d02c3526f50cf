/*
 * Exposes the five label views of a winnings row and holds its WinningsRowModel, which only
 * subclass code can assign because setViewModel is abstract. inflate builds the binding directly
 * from the item_result_winnings layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import drawresult.ui.WinningsRowModel;
import nl.delotto.eurojackpot.R;

public abstract class FiveLabelBinding extends ViewDataBinding {
    public static final int STATIC_ZERO = 0;

    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    /**
     * Null until a subclass setter assigns it, so getViewModel can return null.
     */
    protected WinningsRowModel viewModel;

    public FiveLabelBinding(Object obj, View view, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        super(0, view, obj);

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public WinningsRowModel getViewModel() { return viewModel; }

    public abstract void setViewModel(WinningsRowModel variableViewModel);

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent only
     * supplies layout parameters.
     */
    public static FiveLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_result_winnings, parent, attachToParent);
    }
}
