/*
 * Declares the views a card layout binding exposes: title and message texts, an action button and
 * the constraint container. A subclass hands all four views to the constructor, which stores each
 * in a final field after the ViewDataBinding super call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

	public final TextView titleText;
	public final AppCompatButton actionButton;
	public final TextView messageText;
	public final ConstraintLayout container;

	public AbstractCardBinding(Object bindingComponent, View root, TextView titleText,
	                           AppCompatButton actionButton, TextView messageText,
	                           ConstraintLayout container) {
		super(0, root, bindingComponent);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.messageText = messageText;
		this.container = container;
	}
}
