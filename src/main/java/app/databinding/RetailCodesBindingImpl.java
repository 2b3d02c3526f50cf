/*
 * Binds the retail codes screen to a RetailCodesOverviewViewModel. Its state LiveData drives a
 * ViewStateAnimator, and its has-codes LiveData switches visibility between the codes list and a
 * no-codes container. The constructor casts views from a 10-slot array, links the included toolbar
 * binding and calls R0 to mark a full rebind. Changes are kept as bits in mDirtyFlags: 1 for
 * state, 2 for has-codes, 4 for the included binding, 8 for a new view model and 16 for a full
 * rebind. H0 applies them and finishes with the include's I0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ViewState;
import app.ui.binding.ViewBindings;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.retail.RetailCodesOverviewViewModel;

public final class RetailCodesBindingImpl extends RetailCodesBinding {

    /**
     * Ten slots, matching the count passed to T0. The toolbar include is cast at slot 4 to
     * CodesEmptyBinding.
     */
    @NonNull
    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Pairs ids with slots 5 to 9. Slot 9 is the play button passed to the superclass; the others
     * are only cast.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    // Bit set of the values that still have to be bound
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.d_2(10);
        sIncludes.a(
                0
                , new int[]{4}
                , new int[]{R.layout.include_toolbar}
                , new String[]{"include_toolbar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll, 5);
        sViewsWithIds.put(R.id.top_card, 6);
        sViewsWithIds.put(R.id.no_codes_message, 7);
        sViewsWithIds.put(R.id.btn_container, 8);
        sViewsWithIds.put(R.id.btn_play, 9);
    }
    /**
     * ViewStateAnimator from slot 1 that shows the view model's state.
     */
    @NonNull
    public final ViewStateAnimator mboundView0;
    /**
     * Container from slot 3 that is visible only while there are no codes.
     */
    @NonNull
    public final LinearLayout mboundView3;
    /**
     * Builds the bindings array with T0 over 10 slots and the two tables.
     */
    public RetailCodesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.T0(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Superclass fields come first: the play button from slot 9, the include binding from slot 4
     * and the recycler from slot 2. R0 runs only after every field has been set.
     */
    private RetailCodesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (AppCompatButton) bindings[9]
                , (CodesEmptyBinding) bindings[4]
                , (RecyclerView) bindings[2]
                );
        LinearLayout m_containedbtnContainer = (LinearLayout) bindings[8];
        this.codesRecycler.setTag(null);
        // The include gets this binding as its G field, when the include is present.
        ViewDataBinding m_containedemptyStateBinding = this.emptyStateBinding;
        if (m_containedemptyStateBinding != null) {
            m_containedemptyStateBinding.G = this;
        }
        ConstraintLayout m_containedmainForm = (ConstraintLayout) bindings[0];
        m_containedmainForm.setTag(null);
        this.mboundView0 = (ViewStateAnimator) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        NestedScrollView m_containednestedScroll = (NestedScrollView) bindings[5];
        TextView m_containednoCodesMessage = (TextView) bindings[7];
        CardView m_containedtopCard = (CardView) bindings[6];
        // Lets code holding only the root view find this binding.
        view.setTag(R.id.dataBinding, this);
        this.R0();
    }
    /**
     * Takes and clears the flags under the lock, so changes made during binding survive for the
     * next pass. Mask 25 covers the state bit, a new view model or a full rebind. Mask 26 covers
     * the has-codes bit with the same two bits, and 27 joins both masks.
     */
    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RetailCodesOverviewViewModel retailCodesOverviewViewModel = this.mOverviewViewModel;
        Boolean hasCodesValue = null;
        Object codesFlagValue = null;
        int messageVisibility = 0;
        Object viewStateValue;
        int listVisibility;
        if ((dirtyFlags & 27) != 0) {
            ViewState stateCodes;
            if ((dirtyFlags & 25) != 0) {
                LiveData retailCodesOverviewViewModelCodesValue;
                if (retailCodesOverviewViewModel != null) {
                    retailCodesOverviewViewModelCodesValue = retailCodesOverviewViewModel.getState();
                } else {
                    retailCodesOverviewViewModelCodesValue = null;
                }
                // Registers the state LiveData as local field 0. Its changes return through U0
                // case 0 as bit 1.
                b1(0, retailCodesOverviewViewModelCodesValue);
                if (retailCodesOverviewViewModelCodesValue != null) {
                    stateCodes = (ViewState) retailCodesOverviewViewModelCodesValue.getValue();
                    viewStateValue = stateCodes;
                } else {
                    stateCodes = null;
                    viewStateValue = null;
                }
            } else {
                stateCodes = null;
                viewStateValue = null;
            }
            long codesFlagDirty = dirtyFlags & 26;
            if (codesFlagDirty != 0) {
                LiveData retailCodesOverviewViewModelStateFlagValue;
                if (retailCodesOverviewViewModel != null) {
                    retailCodesOverviewViewModelStateFlagValue = retailCodesOverviewViewModel.getHasCodes();
                } else {
                    retailCodesOverviewViewModelStateFlagValue = null;
                }
                // Registers the has-codes LiveData as local field 1, which returns through
                // onChangeCodesFlag as bit 2.
                b1(1, retailCodesOverviewViewModelStateFlagValue);
                if (retailCodesOverviewViewModelStateFlagValue != null) {
                    hasCodesValue = (Boolean) retailCodesOverviewViewModelStateFlagValue.getValue();
                    codesFlagValue = hasCodesValue;
                }
                boolean hasCodes = ViewDataBinding.Y0(hasCodesValue);
                if (codesFlagDirty != 0) {
                    long visibilityFlags;
                    long extraFlags;
                    if (hasCodes) {
                        visibilityFlags = dirtyFlags | 64;
                        extraFlags = 256;
                    } else {
                        visibilityFlags = dirtyFlags | 32;
                        extraFlags = 128;
                    }
                    dirtyFlags = visibilityFlags | extraFlags;
                }
                // Example: hasCodes true gives the container 8 (View.GONE) and the list 0
                // (View.VISIBLE); false gives the container 0 and the list 8. Until the swap just
                // below, messageVisibility holds the list's value.
                int messageGone = hasCodes ? 8 : 0;
                if (!hasCodes) {
                    messageVisibility = 8;
                }
                listVisibility = messageVisibility;
                messageVisibility = messageGone;
            } else {
                // Only the state part is dirty. The list visibility stays 0 but is not written,
                // since that write needs mask 26.
                codesFlagValue = stateCodes;
                viewStateValue = codesFlagValue;
                listVisibility = 0;
            }
        } else {
            viewStateValue = codesFlagValue;
            listVisibility = 0;
        }
        // Only a full rebind sets the include's title, using the retail_codes_title string read
        // through the resources of A.
        if ((dirtyFlags & 16) != 0) {
            emptyStateBinding.setTitle(A.getResources().getString(R.string.retail_codes_title));
        }
        if ((dirtyFlags & 25) != 0){
            ViewBindings.setViewState(this.mboundView0, (ViewState) viewStateValue);
        }
        if ((dirtyFlags & 26) != 0) {
            this.mboundView3.setVisibility(messageVisibility);
            this.codesRecycler.setVisibility(listVisibility);
        }
        // The include runs I0 on every pass, whatever bits were set.
        emptyStateBinding.I0();
    }
    /**
     * Reports pending work if this binding has any dirty bit, or if the include reports some
     * through P0.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyStateBinding.P0()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 16 rather than OR-ing it in. Every H0 mask contains 16, so the next pass rebinds
     * everything; the include is reset the same way before W0.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        emptyStateBinding.R0();
        W0();
    }
    /**
     * Only fieldId 0 sets a bit. Local field 0 sets 1 (state), local field 1 sets 2 (has codes),
     * and local field 2 casts the object to IncludeBinding and sets 4.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
        case 0 :
            {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        case 1 :
            {
                LiveData data = (LiveData) object;
                return onChangeCodesFlag(fieldId);
            }
        case 2 :
            {
                IncludeBinding binding = (IncludeBinding) object;
                return onChangeEmptyStateBinding(fieldId);
            }
        default :
            return false;
        }
    }
    /**
     * Sets 0x4; it is reached from U0 case 2 for the included binding.
     */
    public final boolean onChangeEmptyStateBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x2, which H0 reads through mask 26 for the has-codes value.
     */
    public final boolean onChangeCodesFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Shares the lifecycle owner with the superclass and the include binding.
     */
    @Override
    public final void Z0(LifecycleOwner evAlways) {
        super.Z0(evAlways);
        emptyStateBinding.Z0(evAlways);
    }
    @Override
    public final boolean a1(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }
    /**
     * Stores the view model and marks 8, which both mask 25 and mask 26 contain, so the next H0
     * rereads state and has-codes. Then calls a0 with 62, followed by W0.
     */
    @Override
    public final void setOverviewViewModel(RetailCodesOverviewViewModel OverviewViewModel) {
        this.mOverviewViewModel = OverviewViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        a0(62);
        W0();
    }
}
