/*
 * Holds the views of the fragment_play_number_chooser layout: two texts, a nested
 * NumberSelectionBinding, a PageIndicatorBinding footer, a constraint layout, a frame container,
 * an image and a recycler list, plus a SelectedNumbersViewModel. The static inflate builds the
 * object from that layout. A subclass implements setState, while getState only returns the mState
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.play.SelectedNumbersViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {
    
    public final TextView allBonusNumbers;
    public final TextView allNumbers;
    public final NumberSelectionBinding currentSelection;
    public final PageIndicatorBinding footer;
    public final ConstraintLayout constraintLayout;
    public final FrameLayout hintContainer;
    public final ImageView pullHandle;
    public final RecyclerView itemList;
    public SelectedNumbersViewModel mState;
    
    /**
     * Arguments are assigned by position under other names: Toolbar fills currentSelection,
     * LoadingBar fills footer, FragmentContainer fills hintContainer, and TextView and TextViewOne
     * fill allBonusNumbers and allNumbers. Callers must therefore keep this order.
     */
    public ListScreenBinding(Object _bindingComponent, View _root, TextView TextView, TextView TextViewOne, NumberSelectionBinding Toolbar, PageIndicatorBinding LoadingBar, ConstraintLayout ConstraintLayout, FrameLayout FragmentContainer, ImageView ImageView, RecyclerView RecyclerView) {
        super(4, _root, _bindingComponent);
        this.allBonusNumbers = TextView;
        this.allNumbers = TextViewOne;
        this.currentSelection = Toolbar;
        this.footer = LoadingBar;
        this.constraintLayout = ConstraintLayout;
        this.hintContainer = FragmentContainer;
        this.pullHandle = ImageView;
        this.itemList = RecyclerView;
    }
    public static final int defaultFlags = 0;
    public abstract void setState(SelectedNumbersViewModel state);

    public SelectedNumbersViewModel getState() {
        return mState;
    }

    /**
     * DataBindingUtil adds the inflated view to root only when attachToRoot is true; the generic
     * return type means the layout must be bound to this class for the result to be a
     * ListScreenBinding.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, nl.delotto.eurojackpot.R.layout.fragment_play_number_chooser, root,
                attachToRoot);
    }
}
