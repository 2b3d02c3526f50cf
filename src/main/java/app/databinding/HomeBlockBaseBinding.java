/*
 * Holds the views of a home block layout and the HomeBlockItem they show. Subclasses decide how
 * setBlock moves the item's values into the views, and getBlock returns the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import homeblocks.HomeBlockItem;

/** Base for the item_home_block_* layouts: one CMS block with texts, links and visuals. */
public abstract class HomeBlockBaseBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final View linkContainer;
    /**
     * This container is a LinearLayout, unlike the others, which are typed as plain View, so its
     * LinearLayout methods can be used without a cast.
     */
    public final LinearLayout textLinkContainer;
    public final View messageContainer;
    public final View linkTextContainer;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * getBlock returns null until a subclass stores an item here.
     */
    protected HomeBlockItem block;

    public HomeBlockBaseBinding(Object bindingComponent, View root, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, View linkContainer, LinearLayout textLinkContainer, View messageContainer,
            View linkTextContainer, TextView titleText, TextView descriptionText) {
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.linkContainer = linkContainer;
        this.textLinkContainer = textLinkContainer;
        this.messageContainer = messageContainer;
        this.linkTextContainer = linkTextContainer;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public HomeBlockItem getBlock() { return block; }

    public abstract void setBlock(HomeBlockItem block);
}
