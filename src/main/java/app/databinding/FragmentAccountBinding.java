/*
 * Declares an abstract binding that receives eleven views and one nested title binding from a
 * subclass, and stores each under one or more names. The same object can therefore be reached by
 * several names, such as primaryButton, loggedOutButton and btnLogin. The view fields are final
 * and set only in the constructor. The model fields and btnTopUpBalance are left to subclasses,
 * which supply the models through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Holds the age-verification views, including a nested title binding. It also holds two model
 * fields that subclasses fill through the abstract setters.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
    
    public final Button primaryButton;
    public final TextView birthDateText;
    public final Button secondaryButton;
    public final TextView errorText;
    public final TextView hintText;
    public final TextView titleText;
    
    public final ImageView iconView;
    public final TitleIncludeBinding includedTitle;
    public final LinearLayout dayContainer;
    public final LinearLayout monthContainer;
    public final TextView yearText;
    public final TextView statusText;
    /**
     * Both model fields start null; nothing in this class assigns them.
     */
    public SettingsVerifyAgeViewModel mVerifyAgeViewModel;
    public AccountViewModel mAccountViewModel;
    /** The models under the names SettingsAccountBinding uses. */
    public SettingsVerifyAgeViewModel verifyAgeViewModel;
    /**
     * This pair is separate from mVerifyAgeViewModel and mAccountViewModel, and nothing here
     * copies values between them, so setting one pair leaves the other unchanged.
     */
    public AccountViewModel accountViewModel;

    // The same views under the names SettingsAccountBinding and the account screen use.
    public final Button loggedOutButton;
    public final TextView loggedOutHint;
    public final Button verifyAgeButton;
    public final TextView loggedOutTitle;
    public final TextView loggedInHint;
    public final TextView anonymousLabel;
    public final ImageView profileImage;
    public final TitleIncludeBinding debugSection;
    public final LinearLayout verifyAgeContainer;
    public final TextView balanceLabel;
    public final TextView nameLabel;
    public final Button btnLogin;
    public final TextView btnRegister;
    public final TextView linkLogout;
    public final ImageView profilePicture;
    public final TitleIncludeBinding sectionDebugSettings;
    /** The top-up button; the subclass maps it. */
    public View btnTopUpBalance;
    
    /**
     * Every alias gets the very object passed for its source parameter. A null argument therefore
     * leaves each of its aliases null as well.
     */
    public FragmentAccountBinding(Object bindingComponent, View root, Button primaryButton,
            TextView birthDateText, Button secondaryButton, TextView errorText,
            TextView hintText, TextView titleText, ImageView iconView, TitleIncludeBinding includedTitle, LinearLayout dayContainer,
            LinearLayout monthContainer, TextView yearText, TextView statusText) {
        // The count is fixed at 8 here, while HomeTwoTextBinding takes it from its subclass.
        super(8, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.birthDateText = birthDateText;
        this.secondaryButton = secondaryButton;
        this.errorText = errorText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.includedTitle = includedTitle;
        this.dayContainer = dayContainer;
        this.monthContainer = monthContainer;
        this.yearText = yearText;
        this.statusText = statusText;
        // After this block, primaryButton, loggedOutButton and btnLogin are one Button, and
        // iconView, profileImage and profilePicture are one ImageView.
        this.loggedOutButton = primaryButton;
        this.loggedOutHint = birthDateText;
        this.verifyAgeButton = secondaryButton;
        this.loggedOutTitle = errorText;
        this.loggedInHint = hintText;
        this.anonymousLabel = titleText;
        this.profileImage = iconView;
        this.debugSection = includedTitle;
        // dayContainer gets no alias; verifyAgeContainer points at monthContainer.
        this.verifyAgeContainer = monthContainer;
        this.balanceLabel = yearText;
        this.nameLabel = statusText;
        // The second alias set skips secondaryButton, errorText, titleText, monthContainer,
        // yearText and statusText; only the first set covers those.
        this.btnLogin = primaryButton;
        this.btnRegister = birthDateText;
        this.linkLogout = hintText;
        this.profilePicture = iconView;
        this.sectionDebugSettings = includedTitle;
    }
    
    /**
     * Nothing in this class reads either model field, so subclasses decide which field receives
     * the value.
     */
    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);
    
    public abstract void setAccountViewModel(AccountViewModel accountViewModel);
}
