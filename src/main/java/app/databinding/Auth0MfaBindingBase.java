/*
 * Holds the two-factor screen's views and its Auth0MfaViewModel; the model setter is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel;

/**
 * Base binding of account_auth0_mfa: title, message, more-info link and the two buttons of the
 * two-factor screen. One local field: the view model's mfaEnabled LiveData.
 */
public abstract class Auth0MfaBindingBase extends ViewDataBinding {
    public final TextView cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView messageText;
    public final AppCompatTextView moreInfoButton;
    public final AppCompatTextView titleText;
    /**
     * Null until assigned. It is public and non-final, so any code holding the binding can read or
     * replace it.
     */
    public Auth0MfaViewModel viewModel;

    public Auth0MfaBindingBase(Object bindingComponent, View root, TextView cancelButton, AppCompatButton confirmButton,
            AppCompatTextView messageText, AppCompatTextView moreInfoButton, AppCompatTextView titleText) {
        // Reserves one local-field slot for a watched LiveData. The views arrive in constructor
        // order and are fixed afterwards.
        super(1, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.moreInfoButton = moreInfoButton;
        this.titleText = titleText;
    }

    public abstract void setAuth0MfaViewModel(Auth0MfaViewModel viewModel);
}
