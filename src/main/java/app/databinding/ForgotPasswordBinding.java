/*
 * Holds the views of a forgot password form together with its ForgotPasswordViewModel. These are
 * two buttons, two texts, an email input, a maintenance view, the form container and an included
 * toolbar binding. setViewModel is abstract, so storing the model is left to subclass code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.forgotpassword.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final TextView subtitleText;
    public final TextView messageText;
    public final TextInputLayout emailInputLayout;
    public final MaintenanceView maintenanceView;
    public final ConstraintLayout formLayout;
    public final IncludeToolbarWrappedBinding progressInclude;

    /**
     * The included toolbar binding comes between the input layout and the form container, so
     * callers must pass arguments in exactly this order.
     */
    public ForgotPasswordBinding(Object obj, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView subtitleText, TextView messageText, TextInputLayout emailInputLayout, IncludeToolbarWrappedBinding progressInclude, ConstraintLayout formLayout, MaintenanceView maintenanceView) {
        super(6, view, obj);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.emailInputLayout = emailInputLayout;
        this.progressInclude = progressInclude;
        this.formLayout = formLayout;
        this.maintenanceView = maintenanceView;
    }

    /**
     * Public and mutable, unlike the view fields, so code outside the binding can read or replace
     * the model without calling setViewModel.
     */
    public ForgotPasswordViewModel viewModel;

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
