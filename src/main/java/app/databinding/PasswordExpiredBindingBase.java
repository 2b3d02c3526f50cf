/*
 * Keeps the three views of the expired password screen, namely the message, the change-password
 * button and the skip text, with a PasswordExpiredViewModel. The views are fixed in the
 * constructor. viewModel starts null and is never assigned here, and setViewModel is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel;

/**
 * Base binding of fragment_expired_password: the message, the change-password button and the
 * skip text.
 */
public abstract class PasswordExpiredBindingBase extends ViewDataBinding {
    public final TextView skipText;
    public final AppCompatButton changePasswordButton;
    public final AppCompatTextView messageText;
    /**
     * Public and non-final, so it can be read or replaced directly without going through
     * setViewModel.
     */
    public PasswordExpiredViewModel viewModel;

    public PasswordExpiredBindingBase(Object bindingComponent, View root, TextView skipText,
            AppCompatButton changePasswordButton, AppCompatTextView messageText) {
        super(0, root, bindingComponent);
        this.skipText = skipText;
        this.changePasswordButton = changePasswordButton;
        this.messageText = messageText;
    }

    public abstract void setViewModel(PasswordExpiredViewModel viewModel);
}
