package app.databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for include_password_check: the password rule icons (length, capital, digit, special
 * character) that the change password screen colours while the new password is typed, and the
 * show-password icon.
 */
public abstract class ButtonSectionBinding extends StaticViewsBinding {
    public final ImageView lengthIcon;
    public final ImageView uppercaseIcon;
    public final ImageView digitIcon;
    public final ImageView specialIcon;
    public final ImageView showNewIcon;

    protected ButtonSectionBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        lengthIcon = (ImageView) bindings[1];
        uppercaseIcon = (ImageView) bindings[2];
        digitIcon = (ImageView) bindings[3];
        specialIcon = (ImageView) bindings[4];
        showNewIcon = (ImageView) bindings[5];
    }
}
