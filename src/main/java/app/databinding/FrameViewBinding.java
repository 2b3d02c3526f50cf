/*
 * Abstract data-binding class for a frame layout with a text view between two dividers, bound to a
 * MyDrawResultsViewModel as its frame model through the abstract setFrameModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.draw.results.MyDrawResultsViewModel;

public abstract class FrameViewBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final FrameLayout frameLayout;

    public final View firstDivider;

    public final TextView frameText;

    public final View secondDivider;

    /**
     * Public, with no getter here and no assignment in the constructor, so it is null until set.
     */
    public MyDrawResultsViewModel mFrameModel;

    static {
        DEFAULT_ID = 0;
    }

    public FrameViewBinding(Object bindingComponent, View view, FrameLayout frameLayout, View firstDivider,
            TextView frameText, View secondDivider) {
        super(0, view, bindingComponent);
        this.frameLayout = frameLayout;
        this.firstDivider = firstDivider;
        this.frameText = frameText;
        this.secondDivider = secondDivider;
    }

    public abstract void setFrameModel(MyDrawResultsViewModel frameModel);

}
