/*
 * Binds the scan-ticket login screen, which has three clickable views and an included toolbar
 * layout, to a ScanTicketLoginViewModel. Each clickable view gets a SourceIdClickListener whose id
 * picks a branch in onClick, and the clicks post to the view model's start-scan or cancel
 * LiveData. executeBindings sets bind1Button's visibility from the ticket barcode. On a full
 * rebind it also attaches the listeners and sets the toolbar's icon, description and title.
 * Invalidation, pending checks and the lifecycle owner are passed on to the included toolbar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.SingleEventLiveData;
import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import androidx.core.content.ContextCompat;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

public final class ScanTicketLoginBinding extends BaseScanTicketLoginBinding implements SourceIdClickListener.ClickHandler {

    /**
     * Sized for the 9 slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final SourceIdClickListener dismissListener;
    public final SourceIdClickListener clearListener;
    public final SourceIdClickListener submitListener;

    static {
        String[] strArr = {"include_toolbar_wrapped"};
        sIncludes.a(0, new int[]{4}, new int[]{nl.delotto.eurojackpot.R.layout.include_toolbar_wrapped}, strArr);

        // Slots 5 to 8 are views with ids but no bindings; the constructor reads them only into
        // locals.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.login_container_text, 5);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.title, 6);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.message, 7);
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.login_button_container, 8);
    }

    public ScanTicketLoginBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes,
                sViewsWithIds));
    }

    // The views are mapped once and handed to the super constructor.
    private ScanTicketLoginBinding(DataBindingComponent component, View root, Object[] object) {
        // Slot 4 is the included toolbar's binding rather than a view; slots 0 to 3 are views.
        super(component, root, (AppCompatButton) object[2], (TextView) object[3],
                (IncludeToolbarWrappedBinding) object[4], (AppCompatButton) object[1],
                (ConstraintLayout) object[0]);
        LinearLayout buttonContainer = (LinearLayout) object[8];
        LinearLayout textContainer = (LinearLayout) object[5];
        TextView message = (TextView) object[7];
        TextView title = (TextView) object[6];

        this.bind1Button.setTag(null);
        this.bind2Button.setTag(null);
        // Links the included binding to this one, so its rebind requests are forwarded here
        // instead of being scheduled on their own.
        ViewDataBinding tag = this.excludedBinding;
        if ((tag != null)) {
            tag.mContainingBinding = (this);
        }
        this.loginButton.setTag(null);
        this.mboundView0.setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // These ids must match the branches in onClick. Which view gets which listener is decided
        // in executeBindings.
        this.dismissListener = new SourceIdClickListener(this, 3);
        this.clearListener = new SourceIdClickListener(this, 1);
        this.submitListener = new SourceIdClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work while the included toolbar binding still has some, so waiting
        // on this binding covers both.
        if (this.excludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The included binding is invalidated too, so a full rebind here also redoes the toolbar.
        this.excludedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {
        boolean bl = false;

        // Field 0 is the included toolbar binding. Only a change id of 0 on it sets bit 1;
        // anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        IncludeToolbarWrappedBinding includeToolbarWrappedBinding = (IncludeToolbarWrappedBinding) object;
        if (i1 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                bl = true;
            }
        }

        return bl;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included binding observes with the same lifecycle as this
        // one.
        this.excludedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ScanTicketLoginViewModel viewModel = this.viewModel;
        // Mask 6 is bit 2 (view model set) or bit 4 (full rebind). A null view model gives a null
        // barcode, which is still passed on.
        long codeDirty = mDirtyFlags & 0x6L;
        String ticketCode = codeDirty != 0L && viewModel != null ? viewModel.getFakeTicket().getBarcode() : null;

        if (codeDirty != 0L) {
            ViewBindings.setVisibleIfNotEmpty(this.bind1Button, ticketCode);
        }
        // One-time setup on a full rebind: listeners, underline, and the toolbar icon,
        // description and title.
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.bind1Button.setOnClickListener(this.submitListener);
            ViewBindings.setUnderlined(this.bind2Button, true);
            this.bind2Button.setOnClickListener(this.dismissListener);
            this.excludedBinding.setNavigationIcon(ContextCompat.getDrawable(this.mRoot.getContext(),
                    nl.delotto.eurojackpot.R.drawable.ic_close_black_24dp));
            this.excludedBinding.setNavigationDescription(
                    this.mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.content_description_close));
            this.excludedBinding.setTitle(
                    this.mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.scan_ticket_login_title));
            this.loginButton.setOnClickListener(this.clearListener);
        }

        this.excludedBinding.I0();
    }

    @Override
    public final void setViewModel(ScanTicketLoginViewModel scanTicketLoginViewModel) {
        // The model is stored before bit 2 is set and a rebind requested, so both executeBindings
        // and onClick read the new one.
        this.viewModel = scanTicketLoginViewModel;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    @Override
    public final void onClick(int position) {
        String sb;
        // Branches by listener id. Id 1 comes from loginButton and id 2 from bind1Button, and both
        // post null to getStartScan. Id 3 comes from bind2Button and posts to getCancel. Any other
        // id, or a click with no view model, does nothing.
        if (position != 1) {
            if (position != 2) {
                if (position == 3) {
                    ScanTicketLoginViewModel scanTicketLoginViewModel = this.viewModel;

                    if ((scanTicketLoginViewModel != null)) {
                        int clickId = SingleEventLiveData.START_VERSION;
                        scanTicketLoginViewModel.getCancel().setValue(null);
                    }
                }
            } else {
                ScanTicketLoginViewModel scanTicketLoginViewModel2 = this.viewModel;

                if ((scanTicketLoginViewModel2 != null)) {
                    // Unlike id 1, id 2 starts the scan only when the fake ticket has a barcode;
                    // with a null barcode the click is dropped.
                    sb = scanTicketLoginViewModel2.getFakeTicket().getBarcode();
                    if (sb != null) {
                        scanTicketLoginViewModel2.getStartScan().setValue(null);
                    }
                }
            }
        } else {
            ScanTicketLoginViewModel scanTicketLoginViewModel = this.viewModel;

            if ((scanTicketLoginViewModel != null)) {
                int clickId = SingleEventLiveData.START_VERSION;
                scanTicketLoginViewModel.getStartScan().setValue(null);
            }
        }
    }
}
