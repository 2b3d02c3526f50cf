/*
 * Abstract base for a four-step stepper binding: four circle views, four labels, three connector
 * views, a Group and a Layer, all stored as final fields in constructor order. It declares no
 * variables and passes 0 to the base. inflate builds view_navigation_stepper through
 * DataBindingUtil and returns its generated binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/** Base for view_navigation_stepper: four step circles with labels and three connectors. */
public abstract class ViewNavigationStepperBinding extends ViewDataBinding {
    public final TextView circleOne;
    public final TextView circleTwo;
    public final TextView circleThree;
    public final TextView circleFour;
    public final View connectorOne;
    public final View connectorTwo;
    public final View connectorThree;
    /**
     * A ConstraintLayout Group applies visibility and elevation to every view it references, so
     * those views show or hide together.
     */
    public final Group stepFourGroup;
    /**
     * A ConstraintLayout Layer can rotate, scale, translate or give a background to its referenced
     * views as one unit.
     */
    public final Layer groupOne;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public ViewNavigationStepperBinding(Object bindingComponent, View root, TextView circleOne, TextView circleTwo,
            TextView circleThree, TextView circleFour, View connectorOne, View connectorTwo, View connectorThree,
            Group stepFourGroup, Layer groupOne, TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour) {
        super(0, root, bindingComponent);
        this.circleOne = circleOne;
        this.circleTwo = circleTwo;
        this.circleThree = circleThree;
        this.circleFour = circleFour;
        this.connectorOne = connectorOne;
        this.connectorTwo = connectorTwo;
        this.connectorThree = connectorThree;
        this.stepFourGroup = stepFourGroup;
        this.groupOne = groupOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public static ViewNavigationStepperBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent decides whether the root is added to parent; the layout id ties the
        // result to this binding type.
        return DataBindingUtil.inflate(inflater, R.layout.view_navigation_stepper, parent, attachToParent);
    }

    /** The checkout step, which the order overview answers by scrolling down to its checkout. */
    public TextView getPlusButton() { return circleThree; }
}
