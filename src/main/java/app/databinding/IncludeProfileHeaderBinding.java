/*
 * Binds include_profile_header. StaticViewsBinding receives the three-slot array from T0, and
 * slots 1 and 2 are kept as the typed photo and name views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_profile_header: the profile photo and the name under it.
 */
public final class IncludeProfileHeaderBinding extends StaticViewsBinding {
    public final ImageView photoImage;
    public final TextView nameText;

    public IncludeProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the photo, 2 the name.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private IncludeProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // The casts require slot 1 to be an ImageView and slot 2 a TextView.
        photoImage = (ImageView) bindings[1];
        nameText = (TextView) bindings[2];
    }
}
