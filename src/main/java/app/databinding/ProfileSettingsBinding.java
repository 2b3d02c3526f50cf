/*
 * Abstract binding base for a profile settings screen. It holds a title view, two icons and an
 * included SettingsVerifyAgeBinding named toolbar, all passed in by a concrete subclass. It also
 * keeps two model fields, mProfileModel and mVerifyAgeModel, which subclasses fill through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.account.profile.ProfileViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
  public ProfileViewModel mProfileModel;

  public SettingsVerifyAgeViewModel mVerifyAgeModel;

  public final TextView titleView;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SettingsVerifyAgeBinding toolbar;

  public ProfileSettingsBinding(Object _bindingComponent, View _root,
      TextView titleView, ImageView leftIcon, ImageView rightIcon,
      SettingsVerifyAgeBinding toolbar) {
    super(5, _root, _bindingComponent);
    this.titleView = titleView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.toolbar = toolbar;
  }

  public abstract void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel);

  public abstract void setProfileViewModel(ProfileViewModel profileViewModel);
}
