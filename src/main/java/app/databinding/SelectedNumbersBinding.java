/*
 * Abstract data-binding class for a row of seven selected-number balls, each a nested
 * BallRowBinding, bound to a SelectedNumberRow through the abstract setSelectedNumberRow.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class SelectedNumbersBinding extends ViewDataBinding {

    /**
     * The seven ball bindings are final and ordered ballOne to ballSeven, as the constructor
     * receives them.
     */
    public final BallRowBinding ballOne;

    public final BallRowBinding ballTwo;

    public final BallRowBinding ballThree;

    public final BallRowBinding ballFour;

    public final BallRowBinding ballFive;

    public final BallRowBinding ballSix;

    public final BallRowBinding ballSeven;

    /**
     * Public and not assigned in the constructor, so getSelectedNumberRow returns null until a
     * value is set.
     */
    public SelectedNumberRow mSelectedNumberRow;

    public SelectedNumbersBinding(Object bindingComponent, View view, BallRowBinding ballOne, BallRowBinding ballTwo,
            BallRowBinding ballThree, BallRowBinding ballFour, BallRowBinding ballFive, BallRowBinding ballSix,
            BallRowBinding ballSeven) {
        super(7, view, bindingComponent);
        this.ballOne = ballOne;
        this.ballTwo = ballTwo;
        this.ballThree = ballThree;
        this.ballFour = ballFour;
        this.ballFive = ballFive;
        this.ballSix = ballSix;
        this.ballSeven = ballSeven;
    }

    public SelectedNumberRow getSelectedNumberRow() { return mSelectedNumberRow; }

    public abstract void setSelectedNumberRow(SelectedNumberRow selectedNumberRow);

}
