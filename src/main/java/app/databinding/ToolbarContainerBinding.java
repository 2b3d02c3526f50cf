/*
 * Abstract binding that pairs an included toolbar binding with a linear layout container, both
 * fixed when constructed. What the abstract refresh does is left to each subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarContainerBinding
extends ViewDataBinding {

	public final IncludeBinding toolbar;
	public final LinearLayout container;

	public ToolbarContainerBinding(Object object, View view, IncludeBinding toolbar, LinearLayout container) {
		super(1, view, object);
		this.toolbar = toolbar;
		this.container = container;
	}

	public abstract void refresh();
}
