/*
 * Declares a binding for a layout with one AppCompatButton, which the constructor stores in a
 * final field; LAYOUT_VERSION is fixed at 0 in a static block.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleButtonBinding extends ViewDataBinding {

	public final AppCompatButton button;

	public AbstractSingleButtonBinding(Object bindingComponent, View root,
	                                   AppCompatButton button) {
		super(0, root, bindingComponent);
		this.button = button;
	}

	public static final int LAYOUT_VERSION;

	static {
		LAYOUT_VERSION = 0;
	}
}
