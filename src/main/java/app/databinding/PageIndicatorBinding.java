/*
 * Abstract binding base for the selected-numbers bar. It holds two icons, two labels and three
 * plain views, and leaves binding the SelectedNumbersViewModel to a subclass through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.play.SelectedNumbersViewModel;

public abstract class PageIndicatorBinding extends ViewDataBinding {
    public final View divider1;
    public final View eraseContainer;
    public final View shuffleContainer;
    public final ImageView firstIcon;
    public final TextView label1;
    public final TextView label2;
    public final ImageView secondIcon;
    public SelectedNumbersViewModel mViewModel;
    /** The done button container, set by the subclass. */
    public View doneContainer;

    public PageIndicatorBinding(Object _bindingComponent, View _root
        , ImageView firstIcon, ImageView secondIcon, View divider1, View divider2, View divider3,
        TextView label1, TextView label2) {
        super(1, _root, _bindingComponent);
        this.divider1 = divider1;
        // The divider2 and divider3 arguments are stored as eraseContainer and shuffleContainer,
        // so callers reach those two views only under the container names.
        this.eraseContainer = divider2;
        this.shuffleContainer = divider3;
        this.firstIcon = firstIcon;
        this.label1 = label1;
        this.label2 = label2;
        this.secondIcon = secondIcon;
    }
    public abstract void setViewModel(SelectedNumbersViewModel viewModel);
}
