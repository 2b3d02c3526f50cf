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
public abstract class VerifyAgeBinding2 extends ViewDataBinding {
    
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
    
    public VerifyAgeBinding2(Object bindingComponent, View root, Button primaryButton,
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
    }
    
    public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);
    
    public abstract void setAccountViewModel(AccountViewModel accountViewModel);
}
