/*
 * Abstract data-binding holder for a retail code detail screen. The constructor hands in the
 * screen's views in a fixed order and keeps them as final fields. The view model field is bound by
 * subclasses through setViewModel, and three getters give some of the views the names the screen
 * uses for them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailViewModel;

public abstract class PlayRetailCodeDetailBinding extends ViewDataBinding {
    public final AppCompatButton playButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final IncludeToolbarWrappedBinding toolbar;
    public final EditText codeInput;
    public final NestedScrollView scrollView;
    public final ImageView leftIcon;
    public final ImageView centerIcon;
    public final ImageView rightIcon;
    public final LinearLayout container;
    public final TextView priceText;
    public final RecyclerView itemList;
    public final TextView footerText;
    public final ImageView closeIcon;
    public final View divider;
    public final TextView hintText;

    /**
     * Holds the model passed to setViewModel; it stays null until something assigns it.
     */
    public PlayRetailCodeDetailViewModel viewModel;

    /**
     * Views are matched to fields only by position, so callers must keep this order. For example,
     * the fourth TextView becomes priceText and the View after the root becomes divider.
     */
    public PlayRetailCodeDetailBinding(Object obj, View view, AppCompatButton appCompatButton, TextView textView, TextView textView2, TextView textView3, IncludeToolbarWrappedBinding toolbarBinding, EditText editText, NestedScrollView nestedScrollView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView4, RecyclerView recyclerView, TextView textView5, ImageView imageView4, View view2, TextView textView6) {
        super(8, view, obj);
        this.playButton = appCompatButton;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.toolbar = toolbarBinding;
        this.codeInput = editText;
        this.scrollView = nestedScrollView;
        this.leftIcon = imageView;
        this.centerIcon = imageView2;
        this.rightIcon = imageView3;
        this.container = linearLayout;
        this.priceText = textView4;
        this.itemList = recyclerView;
        this.footerText = textView5;
        this.closeIcon = imageView4;
        this.divider = view2;
        this.hintText = textView6;
    }

    public abstract void setViewModel(PlayRetailCodeDetailViewModel playRetailCodeDetailViewModel);

    /** The views as the screen names them: the save button, the ticket count row (tap shows the tickets), the root. */
    public AppCompatButton getBtnSave() { return playButton; }
    public LinearLayout getTicketCountContainer() { return container; }
    /**
     * getRoot comes from ViewDataBinding and returns the layout's outermost view.
     */
    public View getRootLayout() { return getRoot(); }
}
