/*
 * Abstract data-binding class for a home page block with two buttons, three divider views, a
 * content container and title and subtitle texts. Its one variable is a HomePageBlock, set through
 * the abstract setHomePageBlock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock;

public abstract class HomePageBlockBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final AppCompatButton primaryButton;

    public final AppCompatButton secondaryButton;

    public final View topDivider;

    public final LinearLayout contentContainer;

    public final View middleDivider;

    public final View bottomDivider;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Public and never assigned in this class; with no getter here, callers read the field
     * directly, and it stays null until set.
     */
    public HomePageBlock mHomePageBlock;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Each view argument is stored in the final field of the same name, so the views are fixed for
     * the life of the binding.
     */
    public HomePageBlockBinding2(Object bindingComponent, View view, AppCompatButton primaryButton,
            AppCompatButton secondaryButton, View topDivider, LinearLayout contentContainer, View middleDivider,
            View bottomDivider, TextView titleText, TextView subtitleText) {
        super(0, view, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.topDivider = topDivider;
        this.contentContainer = contentContainer;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setHomePageBlock(HomePageBlock homePageBlock);
}
