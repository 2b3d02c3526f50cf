/*
 * Declares the views of a two-button order layout: primary and secondary buttons, top, middle and
 * bottom spacers, a button container, and title and message texts. The constructor stores each
 * view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import homeblocks.HomeBlockItem;

public abstract class AbstractOrderButtonsBinding extends ViewDataBinding {

	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;
	public final View middleSpacer;
	public final LinearLayout buttonContainer;
	public final View topSpacer;
	public final View bottomSpacer;
	public final TextView titleText;
	public final TextView messageText;
	/**
	 * Public and not final; the constructor leaves it null, and nothing in this class assigns it.
	 */
	public HomeBlockItem item;

	public AbstractOrderButtonsBinding(Object bindingComponent, View view,
	                                   AppCompatButton primaryButton, AppCompatButton secondaryButton,
	                                   View middleSpacer, LinearLayout buttonContainer, View topSpacer,
	                                   View bottomSpacer, TextView titleText, TextView messageText) {
		super(0, view, bindingComponent);
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.middleSpacer = middleSpacer;
		this.buttonContainer = buttonContainer;
		this.topSpacer = topSpacer;
		this.bottomSpacer = bottomSpacer;
		this.titleText = titleText;
		this.messageText = messageText;
	}

	public static final int LAYOUT_VERSION;

	static {
		LAYOUT_VERSION = 0;
	}

	/**
	 * Concrete bindings implement this to receive the HomeBlockItem to show; this class never
	 * calls it.
	 */
	public abstract void setItem(HomeBlockItem item);
}
