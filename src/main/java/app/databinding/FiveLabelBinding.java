package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import drawresult.ui.WinningsRowModel;

/**
 * Holds five labels bound to a WinningsRowModel through the subclass setter.
 */
public abstract class FiveLabelBinding extends ViewDataBinding {
    public static final int STATIC_ZERO = 0;

    public final TextView labelFive;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;

    public WinningsRowModel viewModel;

    /**
     * All five are TextViews in order one to five, so a misordered call compiles and fills the
     * wrong label.
     */
    public FiveLabelBinding(Object obj, View view, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive) {
        super(0, view, obj);

        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

    public abstract void setViewModel(WinningsRowModel variableViewModel);
}
