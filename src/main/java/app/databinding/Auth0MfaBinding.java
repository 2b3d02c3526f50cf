/*
 * Binds an MFA enable/disable confirmation screen. A title, a message and three clickable text
 * views get string resources chosen by the view model's mfaEnabled LiveData, and taps become
 * view-model events. Setting the view model, or a change reported for local field 0, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * writes only the views they affect. The three SourceIdClickListener instances call back into
 * _internalCallbackOnClick with their source id; they are attached only on the full-invalidate
 * pass, which the constructor's invalidateAll ensures.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapter.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import app.helpers.ApiHelpers;
import callback.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.auth0mfa.Auth0MfaViewModel;
import app.tracking.AnalyticsTracker;
import kotlin.text.StringsKt;

/**
 * Dirty bits are 0x1 when the mfaEnabled value changed, 0x2 for the view model and 0x4 for a full
 * invalidate. Texts follow 0x7, while listeners and underline follow only 0x4.
 */
public final class Auth0MfaBinding extends Auth0MfaBindingBase implements SourceIdClickListener.ClickHandler {

  /**
   * Source id 2. It is attached to confirmButton in executeBindings, so a tap there reaches case 2
   * and starts verification.
   */
  public final SourceIdClickListener mcallback26;
  /**
   * Source id 3. It is attached to cancelButton, so a tap there reaches case 3 and posts
   * moreInfoEvent.
   */
  public final SourceIdClickListener mcallback27;
  /**
   * Source id 1. It is attached to moreInfoButton, so a tap there reaches case 1 and posts linkUrl
   * when it is not blank.
   */
  public final SourceIdClickListener mcallback28;

  public Auth0MfaBinding(DataBindingComponent bindingComponent, View root) {
    // Maps six views from root into an array, with no include layouts and no extra id map; the
    // private constructor casts its entries by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private Auth0MfaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Tags are cleared once the views are captured, and the binding is stored on root under
    // R.id.dataBinding so it can later be found from the view.
    this.cancelButton.setTag(null);
    this.confirmButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.messageText.setTag(null);
    this.moreInfoButton.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mcallback26 = new SourceIdClickListener(this, 2);
    mcallback27 = new SourceIdClickListener(this, 3);
    mcallback28 = new SourceIdClickListener(this, 1);
    // Starts from the full-invalidate bit, so the first executeBindings sets texts, underline and
    // listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: any pending bits are replaced by 0x4, which still covers every
        // binding because the text checks also test 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setAuth0MfaViewModel(Auth0MfaViewModel Auth0MfaViewModel) {
    // The field is written before the bit is set, and the rebind reads it again. Setting null
    // later therefore shows the disable texts and registers a null LiveData for field 0.
    this.viewModel = Auth0MfaViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    requestRebind();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0 is used in this binding, so any other id is reported as unchanged.
    if (localFieldId != 0) {
      return false;
    }
    // field 0 is viewModel.mfaEnabled
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean a1(HomeViewModel HomeViewModel) {
    // This layout has no home view model variable, so the value is not bound here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Flags are read and cleared in one locked step. A change that arrives while binding sets
        // fresh bits, and a later rebind handles it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Auth0MfaViewModel viewModel = this.viewModel;
    java.lang.String cancelButtonText = null;
    java.lang.String titleTextValue;
    java.lang.String messageTextValue;
    java.lang.String confirmButtonText;
    java.lang.String moreInfoButtonText;

    if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewModelMfaEnabled = null;
            if (viewModel != null) {
                // read viewModel.mfaEnabled
                viewModelMfaEnabled = viewModel.mfaEnabled;
            }
            // Registers the current LiveData under local field 0 each time the texts are
            // recomputed, so a new view model replaces the old registration. Changes to field 0
            // then come back through U0 as bit 0x1.
            updateLiveDataRegistration(0, viewModelMfaEnabled);

            // read viewModel.mfaEnabled.getValue()
            boolean mfaEnabled = safeUnbox(viewModelMfaEnabled != null ? viewModelMfaEnabled.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(mfaEnabled) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        // the "enable" texts are shown when mfaEnabled is true, else the "disable" texts
        confirmButtonText = confirmButton.getResources().getString(mfaEnabled ? R.string.settings_section_enable_auth0_mfa_screen_confirm_button : R.string.settings_section_disable_auth0_mfa_screen_confirm_button);
        moreInfoButtonText = moreInfoButton.getResources().getString(mfaEnabled ? R.string.settings_section_enable_auth0_mfa_screen_more_info : R.string.settings_section_disable_auth0_mfa_screen_more_info);
        cancelButtonText = cancelButton.getResources().getString(mfaEnabled ? R.string.settings_section_enable_auth0_mfa_screen_cancel_button : R.string.settings_section_disable_auth0_mfa_screen_cancel_button);
        titleTextValue = titleText.getResources().getString(mfaEnabled ? R.string.settings_section_enable_auth0_mfa_screen_title : R.string.settings_section_disable_auth0_mfa_screen_title);
        messageTextValue = messageText.getResources().getString(mfaEnabled ? R.string.settings_section_enable_auth0_mfa_screen_message : R.string.settings_section_disable_auth0_mfa_screen_message);
    }
    else {
        // Without any of bits 0x7 the texts stay null, but they are not written below either, so
        // the views keep their previous text.
        confirmButtonText = null;
        messageTextValue = null;
        moreInfoButtonText = null;
        titleTextValue = null;
    }
    // Underline and click listeners never change, so they are set only on a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindings.setUnderlined(this.cancelButton, true);
        this.cancelButton.setOnClickListener(mcallback27);
        this.confirmButton.setOnClickListener(mcallback26);
        ViewBindings.setUnderlined(this.moreInfoButton, true);
        this.moreInfoButton.setOnClickListener(mcallback28);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextBindingAdapter.setText(this.cancelButton, cancelButtonText);
        TextBindingAdapter.setText(this.confirmButton, confirmButtonText);
        TextBindingAdapter.setText(this.messageText, messageTextValue);
        TextBindingAdapter.setText(this.moreInfoButton, moreInfoButtonText);
        TextBindingAdapter.setText(this.titleText, titleTextValue);
    }
  }
  public final void onClick(int sourceId) { _internalCallbackOnClick(sourceId); }
  /**
   * Dispatches on the id each SourceIdClickListener was built with. Each case reads this.viewModel
   * at click time and does nothing when it is null; an id other than 1, 2 or 3 has no effect.
   */
  public final void _internalCallbackOnClick(int sourceId) {
    switch(sourceId) {
        case 2: {
            Auth0MfaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                AnalyticsTracker analytics = viewModel.analytics;
                // The analytics event is logged first, then startVerificationEvent is posted with
                // a null value that carries no payload.
                analytics.logEvent(3, "Start verificatie", 4, ApiHelpers.createStringBundle(analytics, "interaction_status", "iDIN verificatie - Starten"));
                viewModel.startVerificationEvent.setValueSafely(null);
            }
            break;
        }
        case 3: {
            Auth0MfaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.moreInfoEvent.setValueSafely(null);
            }
            break;
        }
        case 1: {
            Auth0MfaViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // read viewModel.linkUrl
                java.lang.String viewModelLinkUrl = viewModel.linkUrl;
                // only a non-blank link is opened
                if (viewModelLinkUrl != null && !StringsKt.isBlank(viewModelLinkUrl)) {
                    // The URL itself is the event value. Example: a linkUrl of only spaces is
                    // blank and posts nothing.
                    viewModel.linkEvent.setValueSafely(viewModelLinkUrl);
                }
            }
            break;
        }
    }
  }
  /**
   * Starts as all ones. Field initializers run after the super constructor and before the rest of
   * this constructor, whose invalidateAll then sets the field to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
