/*
 * Abstract binding that stores three linear layouts as final fields, set once by the constructor
 * in first, second, third order, with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutsBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;


    public final LinearLayout secondLayout;


    public final LinearLayout thirdLayout;

    public static final int LAYOUT_VARIANT = 0;

    public LinearLayoutsBinding(Object bindingComponent, View view, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout) {
        super(0, view, bindingComponent);

         this.firstLayout = firstLayout;

         this.secondLayout = secondLayout;

         this.thirdLayout = thirdLayout;
    }
}
