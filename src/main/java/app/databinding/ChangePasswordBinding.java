/*
 * Abstract data binding for the change password screen. The constructor receives every view and
 * two included layout bindings already resolved, and keeps them in final fields, so the set of
 * views is fixed for the life of the binding. The current ChangePasswordViewModel lives in the
 * public mViewModel field. setViewModel is left to a concrete subclass, while getViewModel only
 * reads that field back. A second, non-final group of fields exposes the submit button, the two
 * password input layouts, two icons and a forgot-password text under the names the screen code
 * uses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.user.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final ConstraintLayout formContainer;
    public final ImageView showCurrentIcon;
    public final ImageView showNewIcon;
    public final ConstraintLayout newPasswordContainer;
    public final TextView titleText;
    public final ConstraintLayout confirmContainer;
    /**
     * passwordRules and buttonSection hold bindings of included layouts rather than views, so
     * their own views are reached through them.
     */
    public final IncludeToolbarWrappedBinding passwordRules;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextView hintText;
    public final MaintenanceView maintenanceView;
    public final ImageView loadingIcon;
    public final ButtonSectionBinding buttonSection;
    public final ConstraintLayout bottomContainer;
    public final TextView subtitleText;
    
    /**
     * This is a plain public field with no locking, so getViewModel returns whatever was last
     * written here, or null before any write.
     */
    public ChangePasswordViewModel mViewModel;
    /** The views under the names the change password screen uses; the subclass assigns them. */
    public AppCompatButton btnChangePassword;
    public TextInputLayout inputLayoutCurrentPassword;
    public TextInputLayout inputLayoutNewPassword;
    public ImageView currentPasswordClearIcon;
    public ImageView newPasswordClearIcon;
    public TextView forgotPassword;

    /**
     * Arguments are stored as given with no null checks, so a view missing from the layout leaves
     * its field null.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, AppCompatButton submitButton, ConstraintLayout formContainer, ImageView showCurrentIcon, ImageView showNewIcon, ConstraintLayout newPasswordContainer, TextView titleText, ConstraintLayout confirmContainer, IncludeToolbarWrappedBinding passwordRules, TextInputLayout currentPasswordLayout, TextInputLayout newPasswordLayout, TextView hintText, MaintenanceView maintenanceView, ImageView loadingIcon, ButtonSectionBinding buttonSection, ConstraintLayout bottomContainer, TextView subtitleText) {
        super(8, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.showCurrentIcon = showCurrentIcon;
        this.showNewIcon = showNewIcon;
        this.newPasswordContainer = newPasswordContainer;
        this.titleText = titleText;
        this.confirmContainer = confirmContainer;
        this.passwordRules = passwordRules;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.hintText = hintText;
        this.maintenanceView = maintenanceView;
        this.loadingIcon = loadingIcon;
        this.buttonSection = buttonSection;
        this.bottomContainer = bottomContainer;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }
}
