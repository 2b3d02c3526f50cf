package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.SelectedNumbersViewModel;

/**
 * Base for a list screen bound to a SelectedNumbersViewModel through state. toolbar and loadingBar
 * are nested bindings of included layouts, not views.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    
    public final TextView textView;
    public final TextView textViewOne;
    public final ToolbarBinding toolbar;
    public final PageIndicatorBinding loadingBar;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout fragmentContainer;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * Assign through setState; writing this field directly requests no rebind.
     */
    public SelectedNumbersViewModel state;
    
    public ListScreenBinding(Object _bindingComponent, View _root, TextView TextView, TextView TextViewOne, ToolbarBinding Toolbar, PageIndicatorBinding LoadingBar, ConstraintLayout ConstraintLayout, FrameLayout FragmentContainer, ImageView ImageView, RecyclerView RecyclerView) {
        super(4, _root, _bindingComponent);
        this.textView = TextView;
        this.textViewOne = TextViewOne;
        this.toolbar = Toolbar;
        this.loadingBar = LoadingBar;
        this.constraintLayout = ConstraintLayout;
        this.fragmentContainer = FragmentContainer;
        this.imageView = ImageView;
        this.recyclerView = RecyclerView;
    }
    public static final int defaultFlags = 0;
    public abstract void setState(SelectedNumbersViewModel state);
}
