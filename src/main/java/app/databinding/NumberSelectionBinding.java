/*
 * Abstract binding for one row of selected numbers: seven included ViewStateBinding balls and two
 * FrameLayouts. It adds fields for the excluded numbers, a Boolean flag, a
 * SelectedNumbersViewModel and the SelectedNumberRow. Each variable has an abstract setter for a
 * concrete subclass. The getSelectedBall getters return the same ball bindings under a second
 * name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.ordersuccess.ExcludedNumbers;
import app.play.SelectedNumbersViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public abstract class NumberSelectionBinding extends ViewDataBinding {
    public final ViewStateBinding ball1;
    public final ViewStateBinding ball2;
    public final ViewStateBinding ball3;
    public final ViewStateBinding ball4;
    public final ViewStateBinding ball5;
    public final ViewStateBinding ball6;
    public final FrameLayout frame1;
    public final ViewStateBinding ball7;
    public final FrameLayout frame2;
    
    public ExcludedNumbers mNumbers;
    /**
     * This is a boxed Boolean, so null is a third state besides true and false.
     */
    public Boolean mFlag;
    public SelectedNumbersViewModel mSummary;
    public SelectedNumberRow mSelectedRow;

    /**
     * frame1 comes before ball7 in the parameter list, so callers must pass the arguments in
     * exactly this order.
     */
    public NumberSelectionBinding(Object _bindingComponent, View _root, ViewStateBinding ball1, ViewStateBinding ball2, ViewStateBinding ball3, ViewStateBinding ball4, ViewStateBinding ball5, ViewStateBinding ball6, FrameLayout frame1, ViewStateBinding ball7, FrameLayout frame2) {
        super(7, _root, _bindingComponent);
        this.ball1 = ball1;
        this.ball2 = ball2;
        this.ball3 = ball3;
        this.ball4 = ball4;
        this.ball5 = ball5;
        this.ball6 = ball6;
        this.frame1 = frame1;
        this.ball7 = ball7;
        this.frame2 = frame2;
    }

    public abstract void setNumbers(ExcludedNumbers Numbers);

    public abstract void setFlag(Boolean Flag);

    public abstract void setSummary(SelectedNumbersViewModel Summary);

    public abstract void setSelectedRow(SelectedNumberRow SelectedRow);

    /** The balls of the row as the number chooser names them. */
    public ViewStateBinding getSelectedBall1() { return ball1; }
    /**
     * Each getter returns the stored binding itself, so getSelectedBallN and ballN are one object.
     */
    public ViewStateBinding getSelectedBall2() { return ball2; }
    public ViewStateBinding getSelectedBall3() { return ball3; }
    public ViewStateBinding getSelectedBall4() { return ball4; }
    public ViewStateBinding getSelectedBall5() { return ball5; }
    public ViewStateBinding getSelectedBall6() { return ball6; }
    public ViewStateBinding getSelectedBall7() { return ball7; }
}
