/*
 * Abstract binding with no views or variables: it carries only its root and the constant NONE,
 * which is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public PlaceholderBinding2(View view, Object object) {
        super(0, view, object);
    }
}
