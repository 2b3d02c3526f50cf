/*
 * Abstract binding for the login screen. It holds the form, the included toolbar, the error view,
 * the maintenance view and the other screen views, all fixed when constructed, plus a login view
 * model. The model is received through the abstract setViewModel that subclasses implement.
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
import nl.jalsatra.android.user.login.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

	public final AppCompatButton loginButton;
	public final ConstraintLayout rootLayout;
	public final ImageView logoView;
	public final ConstraintLayout formLayout;
	public final TextView titleView;
	public final TextView subtitleView;
	public final ConstraintLayout buttonLayout;
	/**
	 * This is the binding of the included toolbar layout, not a plain view, so it carries its own
	 * views and bindings.
	 */
	public final IncludeToolbarWrappedBinding toolbar;
	public final TextInputLayout emailLayout;
	public final TextInputLayout passwordLayout;
	public final TextView errorView;
	public final MaintenanceView maintenanceView;
	public final ImageView closeIcon;
	public final TextView footerText;

	/**
	 * Not set by the constructor, so it is null until assigned.
	 */
	public LoginViewModel mViewModel;
	/** Views the login screen also uses; the subclass assigns them. */
	public AppCompatButton btnLogin;
	public TextInputLayout inputLayoutPassword;
	public ImageView passwordClearIcon;
	public TextView forgotPassword;
	public TextView registerLink;

	public LoginBinding(Object object, View view, AppCompatButton loginButton, ConstraintLayout rootLayout, ImageView logoView, ConstraintLayout formLayout, TextView titleView, TextView subtitleView, ConstraintLayout buttonLayout, IncludeToolbarWrappedBinding toolbar, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView errorView, MaintenanceView maintenanceView, ImageView closeIcon, TextView footerText) {
		// The views are passed in already resolved; nothing here looks them up or binds data.
		super(9, view, object);
		this.loginButton = loginButton;
		this.rootLayout = rootLayout;
		this.logoView = logoView;
		this.formLayout = formLayout;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.buttonLayout = buttonLayout;
		this.toolbar = toolbar;
		this.emailLayout = emailLayout;
		this.passwordLayout = passwordLayout;
		this.errorView = errorView;
		this.maintenanceView = maintenanceView;
		this.closeIcon = closeIcon;
		this.footerText = footerText;
	}

	public abstract void setViewModel(LoginViewModel var1);
}
