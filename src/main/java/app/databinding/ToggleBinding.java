/*
 * Abstract binding with no views of its own. It holds four nullable values, a label resource and
 * three flags, each of which subclasses set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

	public Integer labelRes;
	public Boolean enabled;
	public Boolean visible;
	public Boolean hasShadow;

	public ToggleBinding(View view, Object object) {
		super(0, view, object);
	}

	public abstract void setEnabled(Boolean enabled);

	public abstract void setVisible(Boolean visible);

	public abstract void setLabelRes(Integer labelRes);

	public abstract void setHasShadow(Boolean hasShadow);
}
