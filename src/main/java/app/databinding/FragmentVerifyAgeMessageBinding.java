/*
 * Binds an age-verification message screen to its view model: the go-back link text follows the
 * model's canGoBack LiveData, and three click listeners route taps back into onClick by source id.
 * Bit 1 marks a canGoBack change, 2 a new view model and 4 a full invalidate. executeBindings
 * clears the flags, re-reads canGoBack when any of them is set and attaches listeners and
 * underlines only on bit 4. onClick picks a branch by source id, logs an analytics event through
 * the model's tracker and fires the model's start, dismiss or open event.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.helpers.ApiHelpers;
import app.tracking.AnalyticsTracker;
import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

public final class FragmentVerifyAgeMessageBinding extends VerifyAgeBaseBinding implements SourceIdClickListener.ClickHandler {

    /**
     * Icon, title and description carry no expression and get slots 4 to 6 of the 7-slot array;
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final SourceIdClickListener goBackListener;
    public final SourceIdClickListener laterListener;
    public final SourceIdClickListener startListener;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.icon_image, 4);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.text_title, 5);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.text_description, 6);
    }

    public FragmentVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 7, null, sViewsWithIds));
    }

    private FragmentVerifyAgeMessageBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[3], (AppCompatButton) bindings[2], (TextView) bindings[1]);
        // All bits are set here, but invalidateAll at the end of the constructor replaces them
        // with 4.
        this.dirtyFlags = -1;
        ImageView iconImage = (ImageView) bindings[4];
        AppCompatTextView textDescription = (AppCompatTextView) bindings[6];
        AppCompatTextView textTitle = (AppCompatTextView) bindings[5];
        this.goBackView.setTag(null);
        this.startButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.learnMoreView.setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // Source ids: 1 = learn more, 2 = start, 3 = go back or do later
        this.goBackListener = new SourceIdClickListener(this, 3);
        // This listener, with id 1, is the one attached to learnMoreView in executeBindings.
        this.laterListener = new SourceIdClickListener(this, 1);
        this.startListener = new SourceIdClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VerifyAgeViewModel viewModel = this.mViewModel;
        // 7 is 1 | 2 | 4, so the text is recomputed on a canGoBack change, a new model or a full
        // invalidate. Example: after setViewModel the flags are 2; 2 & 7 is non-zero so the text
        // is read, while 2 & 4 is 0 so the listeners are not re-attached.
        long canGoBackFlags = dirtyFlags & 7;
        String goBackViewTextValue = null;
        if (canGoBackFlags != 0) {
            LiveData canGoBack = viewModel != null ? viewModel.getCanGoBack() : null;
            // Registering in slot 0 makes later value changes of this LiveData arrive in U0 as
            // localFieldId 0.
            updateLiveDataRegistration(0, canGoBack);
            // A null model, null LiveData or null value unboxes to false, which selects the
            // do-later text.
            boolean canGoBackValue = ViewDataBinding.safeUnbox(canGoBack != null ? (Boolean) canGoBack.getValue() : null);
            if (canGoBackFlags != 0) {
                // Bits 8 and 16 are added only to the local copy, so they never reach
                // this.dirtyFlags.
                dirtyFlags |= canGoBackValue ? 16 : 8;
            }
            Resources resources;
            int messageId;
            if (canGoBackValue) {
                resources = this.goBackView.getResources();
                messageId = nl.delotto.eurojackpot.R.string.verify_age_message_go_back;
            } else {
                resources = this.goBackView.getResources();
                messageId = nl.delotto.eurojackpot.R.string.verify_age_message_do_later;
            }
            goBackViewTextValue = resources.getString(messageId);
        }
        // Listeners and underline are set only on a full rebind, since neither depends on the
        // model.
        if ((dirtyFlags & 4) != 0) {
            ViewBindings.setUnderlined(this.goBackView, true);
            this.goBackView.setOnClickListener(this.goBackListener);
            this.startButton.setOnClickListener(this.startListener);
            ViewBindings.setUnderlined(this.learnMoreView, true);
            this.learnMoreView.setOnClickListener(this.laterListener);
        }
        if ((dirtyFlags & 7) != 0) {
            e4.d_2.b(this.goBackView, goBackViewTextValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags count, as it has no child bindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops bits 1 and 2, but bit 4 still passes the & 7 test, so the text is
            // re-read together with the listeners.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object observable) {
        // Only slot 0, the canGoBack LiveData, is observed; fieldId 0 marks bit 1 and returns
        // true, anything else returns false.
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.LiveData canGoBack = (androidx.lifecycle.LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setViewModel(VerifyAgeViewModel verifyAgeViewModel) {
        // Marks bit 2 and notifies property id 62; the link text is recomputed on the next
        // executeBindings.
        this.mViewModel = verifyAgeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        // Source id 1 is handled in the final else, ids 2 and 3 in the branches here; any other
        // id, or a null model, does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                VerifyAgeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    AnalyticsTracker analytics = viewModel.getAnalytics();
                    // Logs the start interaction, then fires the start event with a null value.
                    analytics.logEvent(3, "Start verificatie", 4, ApiHelpers.createStringBundle(analytics, "interaction_status", "iDIN verificatie - Starten"));
                    viewModel.getStartEvent().setValue(null);
                }
            } else if (sourceId == 3) {
                VerifyAgeViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // When canGoBack has no value yet the log is skipped, but the dismiss event
                    // below still fires.
                    Boolean canGoBack = (Boolean) viewModel.getCanGoBack().getValue();
                    if (canGoBack != null) {
                        AnalyticsTracker analytics = viewModel.getAnalytics();
                        // The logged interaction label differs between go-back and do-later,
                        // matching the text the link shows.
                        if (canGoBack) {
                            analytics.logEvent(3, "Start verificatie", 4, ApiHelpers.createStringBundle(analytics, "interaction_status", "iDIN verificatie - Ga terug"));
                        } else {
                            analytics.logEvent(3, "Start verificatie", 4, ApiHelpers.createStringBundle(analytics, "interaction_status", "iDIN verificatie - Doe dit later"));
                        }
                    }
                    viewModel.getDismissEvent().setValue(null);
                }
            }
        } else {
            VerifyAgeViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                String idinUrl = viewModel.getIdinUrl();
                // Nothing is logged or opened when the URL is null or blank.
                if (idinUrl != null && !kotlin.text.StringsKt.isBlank(idinUrl)) {
                    // Unlike the branch for id 3, this unboxes canGoBack directly, so a null value
                    // throws NullPointerException here.
                    boolean canGoBack = (Boolean) viewModel.getCanGoBack().getValue();
                    String content = !canGoBack ? "iDIN verificatie" : "Start verificatie";
                    AnalyticsTracker analytics = viewModel.getAnalytics();
                    analytics.logEvent(2, content, 4, ApiHelpers.createStringBundle(analytics, "interaction_status", "Meer weten over iDIN"));
                    // The non-blank URL itself is posted as the open event's value.
                    viewModel.getOpenIdinEvent().setValue(idinUrl);
                }
            }
        }
    }
}
