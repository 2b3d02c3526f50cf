/*
 * Declares a binding for a layout with one TextView, which the constructor stores in a final
 * field; LAYOUT_VERSION is fixed at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

	public final TextView textView;

	public AbstractSingleTextBinding(Object bindingComponent, View root, TextView textView) {
		super(0, root, bindingComponent);
		this.textView = textView;
	}

	public static final int LAYOUT_VERSION;

	static {
		LAYOUT_VERSION = 0;
	}
}
