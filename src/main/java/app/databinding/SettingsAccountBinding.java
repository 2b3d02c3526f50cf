/*
 * Binds the account settings screen, reading the account and verify-age view models and pushing
 * their LiveData values into the screen's views and two included layouts. Setters and LiveData
 * change callbacks (U0 and the onChange methods) record what changed as bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the lock, derives visibilities and
 * texts, and writes the views guarded by masks of those bits. Derived states stack: logged in,
 * then account status present, then verify age enabled, then the verified and message flags decide
 * the verify-age button and message. invalidateAll sets the full-rebind bit 0x400, which every
 * write mask in executeBindings contains.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import androidx.core.content.ContextCompat;
import config.Config;
import nl.jalsatra.android.core.openapi.player.models.AccountStatus;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.AccountViewModel;
import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

/**
 * Extends FragmentAccountBinding, which holds the view fields and both view model fields used
 * here, and acts as its own click handler so the verify-age button's clicks land in onClick.
 */
public final class SettingsAccountBinding extends FragmentAccountBinding implements SourceIdClickListener.ClickHandler {

    /**
     * Include table filled in the static block: slot 1 hosts the layout for slot 13 and slot 2
     * hosts the layout for slot 12, matching the TitleIncludeBinding and SettingsVerifyAgeBinding
     * casts in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 14 to 16; the constructor reads
     * slots 15 and 16.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included verify-age message, taken from slot 12; executeBindings toggles its
     * visibility and passes it the verify-age view model.
     */
    public final SettingsVerifyAgeBinding includeVerifyAge;
    /** The verify-age button's listener: it starts the age check, as the included card's button does. */
    public final SourceIdClickListener verifyAgeCallback = new SourceIdClickListener(this, 1);
    /** Slot 17: the error of a menu link that failed (errors, local field 8, dirty bit 0x200000000). */
    public final ErrorView errorView;
    // Bits 0x1-0x80: observed LiveData and the included section, 0x100/0x200: view models, 0x400: full rebind.
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        sIncludes = includedLayouts;
        includedLayouts.a(1, new int[]{13}, new int[]{nl.delotto.eurojackpot.R.layout.include_account_section}, new String[]{"include_account_section"});
        sIncludes.a(2, new int[]{12}, new int[]{nl.delotto.eurojackpot.R.layout.include_verify_age_message}, new String[]{"include_verify_age_message"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.top_card, 14);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.btn_container, 15);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.section_menu_items_container, 16);
    }

    public SettingsAccountBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills an 18-entry array indexed by slot, and the private constructor casts
        // each slot to its view type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private SettingsAccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[9], (TextView) bindings[10], (Button) bindings[8], (TextView) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (ImageView) bindings[3], (TitleIncludeBinding) bindings[13], (LinearLayout) bindings[16], (LinearLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[6]);
        // All bits stay set until invalidateAll at the end replaces them with 0x400.
        this.mDirtyFlags = -1L;
        // Tags are cleared on each bound view once the slot array has been filled.
        this.loggedOutButton.setTag(null);
        this.loggedOutHint.setTag(null);
        this.verifyAgeButton.setTag(null);
        this.loggedOutTitle.setTag(null);
        this.loggedInHint.setTag(null);
        this.anonymousLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        SettingsVerifyAgeBinding settingsVerifyAgeBinding = (SettingsVerifyAgeBinding) bindings[12];
        this.includeVerifyAge = settingsVerifyAgeBinding;
        if (settingsVerifyAgeBinding != null) {
            settingsVerifyAgeBinding.G = this;
        }
        this.profileImage.setTag(null);
        ViewDataBinding viewDataBinding = this.debugSection;
        if (viewDataBinding != null) {
            viewDataBinding.G = this;
        }
        this.verifyAgeContainer.setTag(null);
        this.balanceLabel.setTag(null);
        this.nameLabel.setTag(null);
        // Slot 15 is the view registered under btn_container in sViewsWithIds, and slot 16 is the
        // section menu container passed to the superclass.
        this.btnTopUpBalance = (View) bindings[15];
        this.errorView = (ErrorView) bindings[17];
        this.errorView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // Requests the first full pass, which also invalidates both includes.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one step under the lock, so a change arriving during
        // the pass sets fresh bits for a later pass instead of being wiped at the end.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        AccountViewModel accountViewModel = this.accountViewModel;
        long loggedInBit;
        Boolean loggedInValue;
        boolean hasBalance;
        String balanceDescription;
        String anonymousText;
        int loggedInVisibility;
        boolean hasStatus;
        Bitmap avatar;
        boolean showPlaceholder;
        boolean profileEnabled;
        int loggedOutVisibility;
        int debugVisibility;
        String name;
        LiveData loggedInData;
        String balance;
        boolean loggedIn;
        // 0x7bf covers every stored bit except 0x40, so a change reported only for local field 6
        // skips all the account reads below.
        if ((0x7bfL & dirtyFlags) != 0L) {
            // 0x600 means the account model changed or a full rebind is running; only then are the
            // debug option and player card number read again.
            long debugDirty = dirtyFlags & 0x600L;
            if (debugDirty != 0L) {
                boolean showDebugOptions;
                String playerCardNumber;
                // With no account model the debug entry is hidden (8, GONE) and the anonymous
                // label is formatted with a null card number.
                if (accountViewModel != null) {
                    showDebugOptions = Config.Companion.get().getShowDebugOptions();
                    playerCardNumber = accountViewModel.playerCardNumber;
                } else {
                    showDebugOptions = false;
                    playerCardNumber = null;
                }
                boolean debugShown = ViewDataBinding.safeUnbox(showDebugOptions);
                anonymousText = this.anonymousLabel.getResources().getString(nl.delotto.eurojackpot.R.string.spelerspas_anonymous_text, playerCardNumber);
                if (debugDirty != 0L) {
                    // Bits above 0x400 are never stored in mDirtyFlags; they are ORed into this
                    // local copy to record which branch each derived value took, and later masks
                    // test them.
                    dirtyFlags |= debugShown ? 4096L : 2048L;
                }
                if (debugShown) {
                    debugVisibility = 0;
                } else {
                    debugVisibility = 8;
                }
            } else {
                debugVisibility = 0;
                anonymousText = null;
            }
            // 0x717 combines status, verified flag, logged-in flag, message flag, either model and
            // full rebind, because status presence feeds the whole verify-age chain below.
            long statusDirty = dirtyFlags & 0x717L;
            if (statusDirty != 0L) {
                LiveData statusData;
                if (accountViewModel != null) {
                    statusData = accountViewModel.accountStatus;
                } else {
                    statusData = null;
                }
                // Registering with id 0 ties this LiveData to case 0 of U0; registering again with
                // another or null source replaces the earlier observation.
                updateLiveDataRegistration(0, statusData);
                // Only whether a status value exists counts; its content is not inspected.
                hasStatus = (statusData != null ? (AccountStatus) statusData.getValue() : null) != null;
                if (statusDirty != 0L) {
                    dirtyFlags |= hasStatus ? 4194304L : 2097152L;
                }
            } else {
                hasStatus = false;
            }
            // 0x60c: logged-in flag, avatar, account model or full rebind.
            if ((dirtyFlags & 0x60cL) != 0L) {
                LiveData avatarData;
                if (accountViewModel != null) {
                    loggedInData = accountViewModel.loggedIn;
                    avatarData = accountViewModel.avatar;
                } else {
                    loggedInData = null;
                    avatarData = null;
                }
                updateLiveDataRegistration(2, loggedInData);
                updateLiveDataRegistration(3, avatarData);
                if (loggedInData != null) {
                    loggedInValue = (Boolean) loggedInData.getValue();
                } else {
                    loggedInValue = null;
                }
                avatar = avatarData != null ? (Bitmap) avatarData.getValue() : null;
                // A null logged-in value unboxes to false, so a missing value falls back to the
                // logged-out state.
                loggedIn = ViewDataBinding.safeUnbox(loggedInValue);
                if ((dirtyFlags & 0x604L) != 0L) {
                    if (loggedIn) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                        loggedInBit = 131072L;
                    } else {
                        loggedInBit = 131072L;
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    }
                } else {
                    loggedInBit = 131072L;
                }
                if ((dirtyFlags & 0x604L) != 0L) {
                    // Example: loggedIn true gives 0 (VISIBLE) to logged-in views and 8 (GONE) to
                    // logged-out ones; false swaps the two.
                    loggedInVisibility = loggedIn ? 0 : 8;
                    loggedOutVisibility = loggedIn ? 8 : 0;
                    profileEnabled = loggedIn;
                } else {
                    profileEnabled = false;
                    loggedInVisibility = 0;
                    loggedOutVisibility = 0;
                }
                // The avatar placeholder flag is the negation of loggedIn.
                showPlaceholder = !loggedIn;
            } else {
                loggedInBit = 131072L;
                loggedInValue = null;
                loggedIn = false;
                loggedInData = null;
                profileEnabled = false;
                showPlaceholder = false;
                avatar = null;
                loggedInVisibility = 0;
                loggedOutVisibility = 0;
            }
            // 0x624 holds the logged-in bit 0x4 as well as the balance bit 0x20, because the
            // balance visibility below depends on both.
            long balanceDirty = dirtyFlags & 0x624L;
            if (balanceDirty != 0L) {
                LiveData balanceData;
                if (accountViewModel != null) {
                    balanceData = accountViewModel.balance;
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(5, balanceData);
                if (balanceData != null) {
                    balance = (String) balanceData.getValue();
                } else {
                    balance = null;
                }
                // The content description depends only on the balance text, so mask 0x620 leaves
                // out the logged-in bit.
                if ((dirtyFlags & 0x620L) != 0L) {
                    balanceDescription = this.balanceLabel.getResources().getString(nl.delotto.eurojackpot.R.string.content_description_balance, balance);
                } else {
                    balanceDescription = null;
                }
                // hasBalance is true for any non-null text, an empty string included.
                hasBalance = balance != null;
                if (balanceDirty != 0L) {
                    dirtyFlags |= hasBalance ? 268435456L : 134217728L;
                }
            } else {
                balance = null;
                balanceDescription = null;
                hasBalance = false;
            }
            // 0x680: name changed, account model changed or full rebind.
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData nameData;
                if (accountViewModel != null) {
                    nameData = accountViewModel.name;
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(7, nameData);
                if (nameData != null) {
                    name = (String) nameData.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            loggedInBit = 131072L;
            name = null;
            balance = null;
            balanceDescription = null;
            hasBalance = false;
            debugVisibility = 0;
            loggedInVisibility = 0;
            anonymousText = null;
            loggedOutVisibility = 0;
            profileEnabled = false;
            showPlaceholder = false;
            avatar = null;
            hasStatus = false;
            loggedIn = false;
            loggedInData = null;
            loggedInValue = null;
        }
        // The logged-in state is also needed when only the status or balance changed.
        if ((dirtyFlags & 0x10400000L) != 0L) {
            // loggedIn is only computed above when 0x60c is set. Example: only the status LiveData
            // fires (dirty 0x1), so that block is skipped, but hasStatus sets 0x400000, and
            // loggedIn is read here before loggedInWithStatus uses it.
            if (accountViewModel != null) {
                loggedInData = accountViewModel.loggedIn;
            }
            updateLiveDataRegistration(2, loggedInData);
            loggedIn = ViewDataBinding.safeUnbox(loggedInData != null ? (Boolean) loggedInData.getValue() : loggedInValue);
            if ((dirtyFlags & 0x604L) != 0L) {
                long flags;
                if (loggedIn) {
                    flags = dirtyFlags | 0x10000L;
                    loggedInBit = 262144L;
                } else {
                    flags = dirtyFlags | 0x8000L;
                }
                dirtyFlags = flags | loggedInBit;
            }
        }
        // loggedInWithStatus is true only when a status value exists and the user is logged in;
        // its true bit 0x4000000 gates the read of verifyAgeEnabled.
        long statusDirty = dirtyFlags & 0x717L;
        boolean loggedInWithStatus;
        if (statusDirty != 0L) {
            if (hasStatus) {
                loggedInWithStatus = loggedIn;
            } else {
                loggedInWithStatus = false;
            }
            if (statusDirty != 0L) {
                if (loggedInWithStatus) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            loggedInWithStatus = false;
        }
        // The balance is shown only when the user is logged in and the balance is non-null.
        long balanceVisibilityDirty = dirtyFlags & 0x624L;
        int balanceVisibility;
        if (balanceVisibilityDirty != 0L) {
            // From here on loggedIn is reused to mean logged in with a balance; nothing reads it
            // afterwards except the visibility choice below.
            if (!hasBalance) {
                loggedIn = false;
            }
            if (balanceVisibilityDirty != 0L) {
                dirtyFlags |= loggedIn ? 1048576L : 524288L;
            }
            // 4 is INVISIBLE, so the label keeps its space. Example: logged in with a null balance
            // gives 4; logged in with "12,50" gives 0.
            if (!loggedIn) {
                balanceVisibility = 4;
            } else {
                balanceVisibility = 0;
            }
        } else {
            balanceVisibility = 0;
        }
        boolean verifyAgeShown;
        // verifyAgeEnabled is read only when the user is logged in with a status; a null account
        // model counts as disabled.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            verifyAgeShown = ViewDataBinding.safeUnbox(accountViewModel != null ? accountViewModel.verifyAgeEnabled : false);
        } else {
            verifyAgeShown = false;
        }
        if ((dirtyFlags & 0x717L) != 0L) {
            // verifyAgeShown ends up as logged in AND status present AND verify age enabled, and
            // it gates both the button path (0x707) and the message path (0x715).
            if (!loggedInWithStatus) {
                verifyAgeShown = false;
            }
            if ((dirtyFlags & 0x707L) != 0L) {
                if (verifyAgeShown) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x715L) != 0L) {
                dirtyFlags |= verifyAgeShown ? 4294967296L : 2147483648L;
            }
        } else {
            verifyAgeShown = false;
        }
        boolean notVerified;
        boolean messageVisible;
        // 0x140000000 holds the two bits set when verifyAgeShown is true, so the verify-age
        // model's LiveData are only read and registered while the feature is shown.
        if ((dirtyFlags & 0x140000000L) != 0L) {
            if ((dirtyFlags & 0x40000000L) != 0L) {
                LiveData verifiedData;
                if (verifyAgeViewModel != null) {
                    verifiedData = verifyAgeViewModel.verified;
                } else {
                    verifiedData = null;
                }
                updateLiveDataRegistration(1, verifiedData);
                // A null verified value unboxes to false, which makes notVerified true.
                notVerified = !ViewDataBinding.safeUnbox(verifiedData != null ? (Boolean) verifiedData.getValue() : null);
            } else {
                notVerified = false;
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                LiveData messageData;
                if (verifyAgeViewModel != null) {
                    messageData = verifyAgeViewModel.messageVisible;
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(4, messageData);
                messageVisible = ViewDataBinding.safeUnbox(messageData != null ? (Boolean) messageData.getValue() : null);
            } else {
                messageVisible = false;
            }
        } else {
            notVerified = false;
            messageVisible = false;
        }
        long verifyButtonDirty = dirtyFlags & 0x707L;
        int verifyButtonVisibility;
        if (verifyButtonDirty != 0L) {
            // Example: logged in, status present, enabled and verified false gives 0 (button
            // shown); verified true or any earlier condition false gives 8.
            if (!verifyAgeShown) {
                notVerified = false;
            }
            if (verifyButtonDirty != 0L) {
                dirtyFlags |= notVerified ? 16384L : 8192L;
            }
            if (!notVerified) {
                verifyButtonVisibility = 8;
            } else {
                verifyButtonVisibility = 0;
            }
        } else {
            verifyButtonVisibility = 0;
        }
        // The message include is shown only when verifyAgeShown and messageVisible are both true.
        long messageDirty = dirtyFlags & 0x715L;
        int messageVisibility;
        if (messageDirty != 0L) {
            if (!verifyAgeShown) {
                messageVisible = false;
            }
            if (messageDirty != 0L) {
                dirtyFlags |= messageVisible ? 16777216L : 8388608L;
            }
            messageVisibility = messageVisible ? 0 : 8;
        } else {
            messageVisibility = 0;
        }
        // The anonymous label follows the logged-out views, and the profile image accepts input
        // only when logged in.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.loggedOutButton.setVisibility(loggedOutVisibility);
            this.loggedOutHint.setVisibility(loggedOutVisibility);
            this.loggedOutTitle.setVisibility(loggedOutVisibility);
            this.loggedInHint.setVisibility(loggedInVisibility);
            this.anonymousLabel.setVisibility(loggedOutVisibility);
            this.profileImage.setEnabled(profileEnabled);
            this.nameLabel.setVisibility(loggedInVisibility);
        }
        // Runs only on a full rebind: underline and the debug entry's icon and title never
        // change afterwards.
        if ((0x400L & dirtyFlags) != 0L) {
            ViewBindings.setUnderlined(this.loggedOutHint, true);
            ViewBindings.setUnderlined(this.loggedInHint, true);
            this.debugSection.setIcon(ContextCompat.getDrawable(A.getContext(), nl.delotto.eurojackpot.R.drawable.ic_account_debug_settings));
            this.debugSection.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.debug_account_section_settings));
            // The click listener is attached only on a full rebind; its clicks reach onClick
            // through verifyAgeCallback.
            this.verifyAgeButton.setOnClickListener(this.verifyAgeCallback);
        }
        if ((dirtyFlags & 0x707L) != 0L) {
            this.verifyAgeButton.setVisibility(verifyButtonVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // The anonymous text and the debug visibility share mask 0x600 because both come only
            // from the account model and Config.
            TextBindingAdapter.setText(this.anonymousLabel, anonymousText);
            this.debugSection.A.setVisibility(debugVisibility);
        }
        if ((dirtyFlags & 0x715L) != 0L) {
            this.includeVerifyAge.A.setVisibility(messageVisibility);
        }
        if ((0x500L & dirtyFlags) != 0L) {
            // The include receives the verify-age model only when that model is set or on a full
            // rebind.
            this.includeVerifyAge.setViewModel(verifyAgeViewModel);
        }
        if ((dirtyFlags & 0x60cL) != 0L) {
            // Passes the avatar bitmap, the placeholder flag (true when logged out) and the
            // ic_profile drawable as the fallback image.
            ViewBindings.setImageBitmapOrDrawable(this.profileImage, avatar, showPlaceholder, ContextCompat.getDrawable(this.profileImage.getContext(), nl.delotto.eurojackpot.R.drawable.ic_profile));
        }
        if ((0x620L & dirtyFlags) != 0L) {
            if (ViewDataBinding.K >= 4) {
                this.balanceLabel.setContentDescription(balanceDescription);
            }
            TextBindingAdapter.setText(this.balanceLabel, balance);
        }
        if ((dirtyFlags & 0x624L) != 0L) {
            // The visibility is set after the balance text, and the call passes 0 as its last
            // argument.
            ViewBindings.setVisibilityDelayed(this.balanceLabel, balanceVisibility, 0);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextBindingAdapter.setText(this.nameLabel, name);
        }
        if ((dirtyFlags & 0x200000600L) != 0L) {
            // The errors LiveData is registered again with id 8 on each pass carrying account
            // model, full rebind or error bits; the error view gets its current value, or null
            // when no model is set.
            LiveData errorsData = accountViewModel != null ? accountViewModel.getErrors() : null;
            updateLiveDataRegistration(8, errorsData);
            ViewBindings.updateErrorState(this.errorView, errorsData != null ? (nl.jalsatra.android.core.error.Error) errorsData.getValue() : null, false);
        }
        this.includeVerifyAge.I0();
        this.debugSection.I0();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the own flags are read under the lock; each include is then asked in turn, so
        // pending work in either include counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeVerifyAge.hasPendingBindings()) {
            return true;
        }
        return this.debugSection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: 0x400 is part of every mask in executeBindings, so it
            // supersedes any pending bits.
            this.mDirtyFlags = 1024L;
        }
        this.includeVerifyAge.invalidateAll();
        this.debugSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings (0 status,
        // 1 verified, 2 logged in, 3 avatar, 4 message flag, 5 balance, 7 name, 8 errors; 6 sets
        // 0x40), and each case ORs that source's bit into mDirtyFlags and returns whether it did.
        // Only fieldId 0 counts, except in case 8.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeSettingsVerifyAgeStatus(fieldId);
            case 2:
                return onChangeAccountViewModelAvatarEnabled(fieldId);
            case 3:
                return onChangeAccountViewModelAvatar(fieldId);
            case 4:
                return onChangeSettingsVerifyAgeMessageVisible(fieldId);
            case 5:
                return onChangeAccountViewModelBalanceText(fieldId);
            case 6:
                return onChangeAccountSectionBinding(fieldId);
            case 7:
                return onChangeAccountViewModelName(fieldId);
            case 8:
                // Case 8 sets the error bit for any fieldId.
                synchronized (this) {
                    this.mDirtyFlags |= 0x200000000L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so their LiveData bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeVerifyAge.setLifecycleOwner(lifecycleOwner);
        this.debugSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setViewModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setVerifyAgeViewModel(SettingsVerifyAgeViewModel verifyAgeViewModel) {
        this.verifyAgeViewModel = verifyAgeViewModel;
        synchronized (this) {
            // 0x100 is in masks 0x717, 0x707, 0x715 and 0x500, so the button, the message and the
            // include's model are recomputed.
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public final void setAccountViewModel(AccountViewModel accountViewModel) {
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            // 0x200 is in every mask that reads the account model, so all account reads and
            // LiveData registrations are redone on the next pass.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // The source id is not checked, since verifyAgeCallback is created with id 1; with no
        // verify-age model set, a click does nothing.
        SettingsVerifyAgeViewModel verifyAgeViewModel = this.verifyAgeViewModel;
        if (verifyAgeViewModel != null) {
            verifyAgeViewModel.verifyAge();
        }
    }

    /**
     * Handles local field 6 by setting 0x40, which the 0x7bf gate in executeBindings leaves out.
     */
    public final boolean onChangeAccountSectionBinding(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 is the verify-age model's messageVisible LiveData; bit 0x10 recomputes the
     * message include's visibility under mask 0x715.
     */
    public final boolean onChangeSettingsVerifyAgeMessageVisible(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the verified LiveData; bit 0x2 falls in masks 0x717 and 0x707 and so reruns
     * the verify-age button visibility.
     */
    public final boolean onChangeSettingsVerifyAgeStatus(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 is the balance LiveData; bit 0x20 refreshes the balance text, its description
     * and its visibility.
     */
    public final boolean onChangeAccountViewModelBalanceText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 is the account model's loggedIn LiveData; bit 0x4 reruns the logged-in and
     * logged-out visibilities and the verify-age chain.
     */
    public final boolean onChangeAccountViewModelAvatarEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 is the name LiveData; bit 0x80 refreshes only the name label under mask 0x680.
     */
    public final boolean onChangeAccountViewModelName(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 is the avatar LiveData; bit 0x8 redraws the profile image under mask 0x60c.
     */
    public final boolean onChangeAccountViewModelAvatar(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
}
