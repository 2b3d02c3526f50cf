/*
 * Binds the home screen layout to a HomeViewModel and an ActionsViewModel, writing ticket prices,
 * plural ticket counts, labels, load state, errors and visibility into its views. The constructor
 * casts views out of a 27-slot array built by T0, links the three included bindings back to this
 * one, and calls R0 to mark a full rebind. Setters and the U0 change callback record what changed
 * as bits in mDirtyFlags. H0 later takes and clears those bits under the lock, reads only the
 * values whose bits are set, writes the matching views and then calls I0 on each included binding.
 * A retry click on the error view runs through mCallback1 into onClick, which reloads the home
 * data.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickListener;
import app.ui.binding.ViewBindings;
import app.viewmodel.ViewState;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.actions.ActionsViewModel;
import nl.jalsatra.android.core.widget.EJPDiagonalHeaderView;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Bits in mDirtyFlags: 0x1 and 0x10 are the EmptyStateBinding and IncludeAdvertBinding objects,
 * 0x2 the load state, 0x4 the buy button text, 0x8 the error events, 0x20 the popular button
 * label, 0x40 the popular choice text, 0x80 the conscious play link, 0x100 the actions visibility,
 * 0x200 a new ActionsViewModel, 0x400 a new HomeViewModel and 0x800 the full rebind set by R0.
 * Each H0 mask joins a value bit with the bits that replace its source. For example, 0xc04 rebinds
 * the buy button title when its LiveData fires, when the HomeViewModel is swapped or on a full
 * rebind.
 */
public final class HomeBinding extends ActionsHomeBinding implements ClickListener.ClickCallback {

    /**
     * Built once in the static block with 27 slots. The constructor reads up to bindings[26], so
     * this count and the 27 passed to T0 must stay equal.
     */
    @NonNull
    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Pairs view ids with the slots 19 to 26 that the constructor casts. For example,
     * R.id.home_blocks goes to slot 26, the RecyclerView handed to the superclass.
     */
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * ViewStateAnimator taken from slot 1; H0 feeds it the HomeViewModel load state.
     */
    @NonNull
    public final ViewStateAnimator mboundView0;
    /**
     * Filled from slot 14. It shows the popular choice text, or the home_quickbuy_popular_choice
     * string when that text is null.
     */
    @NonNull
    public final TextView mboundView13;
    /**
     * Included error view from slot 18. H0 sets its error and, on a full rebind, its retry
     * listener; its parent link is set in the constructor only when it is present.
     */
    @Nullable
    public final ErrorViewBinding mboundView18;
    /**
     * Set to GONE when the HomeViewModel reports lite mode, and to VISIBLE otherwise.
     */
    @NonNull
    public final ConstraintLayout blocks_container;
    /**
     * Click listener with id 1 that calls back into this object. H0 hands it to the error view as
     * its retry listener.
     */
    @NonNull
    public final ClickListener mCallback1;
    // Bit set of the values that still have to be bound
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.d_2(27);
        // The indices 18, 17 and 16 below must match the casts in the private constructor: 18 to
        // ErrorViewBinding, 17 to EmptyStateBinding and 16 to IncludeAdvertBinding.
        sIncludes.a(
                1
                , new int[]{18}
                , new int[]{R.layout.view_error}
                , new String[]{"view_error"});
        sIncludes.a(
                2
                , new int[]{17}
                , new int[]{R.layout.include_tile_home_responsible_gaming}
                , new String[]{"include_tile_home_responsible_gaming"});
        sIncludes.a(
                4
                , new int[]{16}
                , new int[]{R.layout.include_actions}
                , new String[]{"include_actions"});
        // Ids of views that are only looked up. Each id is paired with the array slot the
        // constructor casts it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.headerView, 20);
        sViewsWithIds.put(R.id.main_scaled_container, 21);
        sViewsWithIds.put(R.id.draw_info_container, 22);
        sViewsWithIds.put(R.id.draw_info_content_container, 23);
        sViewsWithIds.put(R.id.buy_ticket_container, 24);
        sViewsWithIds.put(R.id.include_container, 25);
        sViewsWithIds.put(R.id.home_blocks, 26);
    }
    /**
     * Builds the 27-entry bindings array with T0 from the include and id tables, then hands it to
     * the private constructor.
     */
    public HomeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.T0(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here. Superclass fields are filled from the array first, so the later setTag,
     * alias and parent-link steps can use them. R0 runs last, once every field that H0 reads has
     * been assigned.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (ConstraintLayout) bindings[4]
                , (GoldGradientConstraintLayout) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (FrameLayout) bindings[23]
                , (RecyclerView) bindings[26]
                , (EmptyStateBinding) bindings[17]
                , (IncludeAdvertBinding) bindings[16]
                , (GoldGradientConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (GoldGradientConstraintLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                );
        this.rootLayout.setTag(null);
        this.goldCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Each included binding gets this binding as its G field. The null checks skip an include
        // that yielded no binding.
        ViewDataBinding m_containeddebug_tools = this.emptyState;
        if (m_containeddebug_tools != null) {
            m_containeddebug_tools.G = this;
        }
        ViewDataBinding m_containedlayer_rejected = this.loadingState;
        if (m_containedlayer_rejected != null) {
            m_containedlayer_rejected.G = this;
        }
        this.goldFooter.setTag(null);
        this.footerTitle.setTag(null);
        this.footerText.setTag(null);
        this.priceText.setTag(null);
        // The root ConstraintLayout in slot 0 and the header container in slot 2 are untagged here
        // but not kept in fields.
        ConstraintLayout m_containedmainForm = (ConstraintLayout) bindings[0];
        m_containedmainForm.setTag(null);
        this.mboundView0 = (ViewStateAnimator) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView18 = (ErrorViewBinding) bindings[18];
        if (this.mboundView18 != null) {
            this.mboundView18.G = this;
        }
        this.mboundView13 = (TextView) bindings[14];
        this.mboundView13.setTag(null);
        ConstraintLayout m_containedheaderContainer = (ConstraintLayout) bindings[2];
        m_containedheaderContainer.setTag(null);
        this.blocks_container = (ConstraintLayout) bindings[3];
        this.blocks_container.setTag(null);
        this.goldBanner.setTag(null);
        this.bannerTitle.setTag(null);
        this.bannerText.setTag(null);
        FrameLayout m_containedincludeContainer = (FrameLayout) bindings[25];
        FrameLayout m_containeddrawInfoContainer = (FrameLayout) bindings[22];
        ConstraintLayout m_containedmainScaledContainer = (ConstraintLayout) bindings[21];
        NestedScrollView m_containedscrollView = (NestedScrollView) bindings[19];
        EJPDiagonalHeaderView m_containedheaderView = (EJPDiagonalHeaderView) bindings[20];
        ConstraintLayout m_containedbuyTicketContainer = (ConstraintLayout) bindings[24];
        // Second names for views already held: goldFooter, goldCard and goldBanner become the
        // left, center and right tickets, and priceText becomes linkChooseNumber. contentFrame,
        // loadingState and actionsList likewise become drawInfoContentContainer, actionsContainer
        // and homeBlockList, each name pointing at the same object.
        leftTicket = goldFooter;
        centerTicket = goldCard;
        rightTicket = goldBanner;
        linkChooseNumber = priceText;
        drawInfoContentContainer = contentFrame;
        actionsContainer = loadingState;
        homeBlockList = actionsList;
        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can find the binding.
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 flags with 0x800 alone, and marks the included bindings through
        // their own R0.
        this.R0();
    }
    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during binding sets a
     * fresh bit and is handled on a later pass instead of being lost. Values are read only for
     * bits that are set; otherwise the locals stay null or 0. Each view write is guarded by the
     * same mask as the read that produced its value, so these empty defaults are never written
     * over values bound earlier.
     */
    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionsViewModel actionsViewModel = this.mActionsViewModel;
        HomeViewModel homeViewModel = this.mHomeViewModel;
        // 0xb00 covers the actions LiveData bit, a new ActionsViewModel and a full rebind.
        long actionsDirty = dirtyFlags & 0xb00L;
        int actionsVisibility;
        if (actionsDirty != 0L) {
            LiveData actionsVisible;
            if (actionsViewModel != null) {
                actionsVisible = actionsViewModel.getActionsVisible();
            } else {
                actionsVisible = null;
            }
            // Passes the LiveData to b1 as local field 8. Its changes come back through U0 case 8
            // as bit 0x100.
            b1(8, actionsVisible);
            boolean showActions = ViewDataBinding.Y0(actionsVisible != null ? (Boolean) actionsVisible.getValue() : null);
            if (actionsDirty != 0L) {
                dirtyFlags |= showActions ? 32768L : 16384L;
            }
            // If showActions is false, rootLayout gets 8 (View.GONE); if true, it gets 0
            // (View.VISIBLE).
            if (!showActions) {
                actionsVisibility = 8;
            } else {
                actionsVisibility = 0;
            }
        } else {
            actionsVisibility = 0;
        }
        int popularChoiceMissing;
        String secondQuickBuyText;
        String thirdTicketsText;
        String thirdQuickBuyText;
        String firstTicketsText;
        int quickBuyTitleMissing;
        String responsibleGamingTitle;
        String secondTicketsText;
        String firstQuickBuyText;
        int blocksVisibility;
        nl.jalsatra.android.core.error.Error error;
        String responsibleGamingDescription;
        String thirdQuickBuyDescription;
        ViewState viewState;
        String secondQuickBuyDescription;
        String firstQuickBuyDescription;
        String popularChoiceText;
        String quickBuyTitle;
        // 0xcee gathers the HomeViewModel bit, the full-rebind bit and every HomeViewModel
        // LiveData bit. 0x1 and 0x10 are absent, so a change to either include binding alone
        // reaches only the I0 calls at the end.
        if ((0xceeL & dirtyFlags) != 0L) {
            // Plain getters carry no change notification. Prices, ticket counts, labels, license
            // and lite mode are therefore reread only when the HomeViewModel is replaced or
            // everything is rebound.
            long homeDirty = dirtyFlags & 0xc00L;
            if (homeDirty != 0L) {
                int firstTickets;
                int secondTickets;
                boolean quickBuyHidden;
                int thirdTickets;
                if (homeViewModel != null) {
                    responsibleGamingTitle = homeViewModel.getLicense();
                    firstTickets = homeViewModel.getHomeEntry1TicketAmount();
                    secondTickets = homeViewModel.getHomeEntry3TicketAmount();
                    firstQuickBuyDescription = homeViewModel.getLeftButtonLabel();
                    quickBuyHidden = homeViewModel.getLiteMode();
                    thirdQuickBuyText = homeViewModel.getPopularTicketPrice();
                    secondQuickBuyText = homeViewModel.getRightTicketPrice();
                    secondQuickBuyDescription = homeViewModel.getRightButtonLabel();
                    thirdTickets = homeViewModel.getHomeEntry2TicketAmount();
                    firstQuickBuyText = homeViewModel.getLeftTicketPrice();
                } else {
                    // Without a HomeViewModel, texts become null and counts 0, so the plural
                    // strings below are still built, for a quantity of 0.
                    secondQuickBuyDescription = null;
                    secondTickets = 0;
                    firstQuickBuyDescription = null;
                    responsibleGamingTitle = null;
                    thirdTickets = 0;
                    firstTickets = 0;
                    quickBuyHidden = false;
                    thirdQuickBuyText = null;
                    firstQuickBuyText = null;
                    secondQuickBuyText = null;
                }
                Resources resources = footerText.getResources();
                Object[] formatArgs = new Object[1];
                Integer firstTicketsBoxed = firstTickets;
                // Reset here because the popular choice block below can only raise it to 1.
                popularChoiceMissing = 0;
                formatArgs[0] = firstTicketsBoxed;
                resources.getQuantityString(R.plurals.CheckOut_Tickets_COPY, firstTickets, formatArgs);
                // Each count both selects the plural form and fills the format argument, so an
                // amount of 3 picks the form for 3 with 3 written in. Entry 1 uses footerText's
                // resources, entry 3 uses bannerText's and entry 2 uses subtitleText's.
                firstTicketsText = footerText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, firstTickets,
                        Integer.valueOf(firstTickets));
                bannerText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, secondTickets,
                        Integer.valueOf(secondTickets));
                secondTicketsText = bannerText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, secondTickets,
                        Integer.valueOf(secondTickets));
                boolean hideBlocks = ViewDataBinding.Y0(quickBuyHidden);
                subtitleText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, thirdTickets,
                        Integer.valueOf(thirdTickets));
                thirdTicketsText = subtitleText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, thirdTickets,
                        Integer.valueOf(thirdTickets));
                if (homeDirty != 0L) {
                    dirtyFlags |= hideBlocks ? 131072L : 65536L;
                }
                // When hideBlocks is true the blocks container gets 8 (View.GONE), otherwise 0
                // (View.VISIBLE).
                blocksVisibility = hideBlocks ? 8 : 0;
            } else {
                popularChoiceMissing = 0;
                blocksVisibility = 0;
                secondQuickBuyText = null;
                firstTicketsText = null;
                secondTicketsText = null;
                thirdTicketsText = null;
                responsibleGamingTitle = null;
                thirdQuickBuyText = null;
                firstQuickBuyText = null;
                secondQuickBuyDescription = null;
                firstQuickBuyDescription = null;
            }
            // The load state is a LiveData, so it is also reread when its own bit 0x2 fires; b1
            // registers it as local field 1.
            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData viewStateData;
                if (homeViewModel != null) {
                    viewStateData = homeViewModel.getLoadState();
                } else {
                    viewStateData = null;
                }
                b1(1, viewStateData);
                if (viewStateData != null) {
                    viewState = (ViewState) viewStateData.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            // A null buy button text sets quickBuyTitleMissing. Further down, that swaps in the
            // home_quickbuy_make_your_choice string for priceText.
            long quickBuyTitleDirty = dirtyFlags & 0xc04L;
            if (quickBuyTitleDirty != 0L) {
                LiveData quickBuyTitleData;
                if (homeViewModel != null) {
                    quickBuyTitleData = homeViewModel.getBuyButtonText();
                } else {
                    quickBuyTitleData = null;
                }
                b1(2, quickBuyTitleData);
                if (quickBuyTitleData != null) {
                    quickBuyTitle = (String) quickBuyTitleData.getValue();
                } else {
                    quickBuyTitle = null;
                }
                if (quickBuyTitle == null) {
                    quickBuyTitleMissing = 1;
                } else {
                    quickBuyTitleMissing = 0;
                }
                if (quickBuyTitleDirty != 0L) {
                    dirtyFlags |= quickBuyTitleMissing != 0 ? 524288L : 262144L;
                }
            } else {
                quickBuyTitleMissing = 0;
                quickBuyTitle = null;
            }
            // Error events use local field 3 and bit 0x8; their value goes to the error view's
            // setError.
            if ((dirtyFlags & 0xc08L) != 0L) {
                LiveData errorData;
                if (homeViewModel != null) {
                    errorData = homeViewModel.getErrorEvents();
                } else {
                    errorData = null;
                }
                b1(3, errorData);
                if (errorData != null) {
                    error = (nl.jalsatra.android.core.error.Error) errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            // The popular button label, at local field 5, becomes goldCard's content description.
            if ((dirtyFlags & 0xc20L) != 0L) {
                LiveData thirdDescriptionData;
                if (homeViewModel != null) {
                    thirdDescriptionData = homeViewModel.getPopularButtonLabel();
                } else {
                    thirdDescriptionData = null;
                }
                b1(5, thirdDescriptionData);
                if (thirdDescriptionData != null) {
                    thirdQuickBuyDescription = (String) thirdDescriptionData.getValue();
                } else {
                    thirdQuickBuyDescription = null;
                }
            } else {
                thirdQuickBuyDescription = null;
            }
            // Example: if the popular choice LiveData holds null, popularChoiceMissing becomes 1
            // and mboundView13 later shows home_quickbuy_popular_choice. A non-null value is shown
            // as it is.
            long popularChoiceDirty = dirtyFlags & 0xc40L;
            if (popularChoiceDirty != 0L) {
                LiveData popularChoiceData;
                if (homeViewModel != null) {
                    popularChoiceData = homeViewModel.getPopularChoiceText();
                } else {
                    popularChoiceData = null;
                }
                b1(6, popularChoiceData);
                if (popularChoiceData != null) {
                    popularChoiceText = (String) popularChoiceData.getValue();
                } else {
                    popularChoiceText = null;
                }
                if (popularChoiceText == null) {
                    popularChoiceMissing = 1;
                }
                if (popularChoiceDirty != 0L) {
                    dirtyFlags |= popularChoiceMissing != 0 ? 8192L : 4096L;
                }
            } else {
                popularChoiceMissing = 0;
                popularChoiceText = null;
            }
            // The conscious play link value, at local field 7, becomes emptyState's description.
            if ((dirtyFlags & 0xc80L) != 0L) {
                LiveData responsibleGamingData;
                if (homeViewModel != null) {
                    responsibleGamingData = homeViewModel.getConsciousPlayLink();
                } else {
                    responsibleGamingData = null;
                }
                b1(7, responsibleGamingData);
                if (responsibleGamingData != null) {
                    responsibleGamingDescription = (String) responsibleGamingData.getValue();
                } else {
                    responsibleGamingDescription = null;
                }
            } else {
                responsibleGamingDescription = null;
            }
        } else {
            // No HomeViewModel-related bit is set, so every home value keeps its empty default and
            // the guarded writes below skip it.
            popularChoiceMissing = 0;
            quickBuyTitleMissing = 0;
            blocksVisibility = 0;
            thirdQuickBuyText = null;
            thirdQuickBuyDescription = null;
            secondQuickBuyText = null;
            firstQuickBuyText = null;
            firstTicketsText = null;
            firstQuickBuyDescription = null;
            secondTicketsText = null;
            thirdTicketsText = null;
            secondQuickBuyDescription = null;
            responsibleGamingTitle = null;
            quickBuyTitle = null;
            popularChoiceText = null;
            error = null;
            viewState = null;
            responsibleGamingDescription = null;
        }
        // The fallback strings are fetched after all reads, from the resources of the view that
        // will show them.
        long popularDirty = dirtyFlags & 0xc40L;
        if (popularDirty != 0L) {
            if (popularChoiceMissing != 0) {
                popularChoiceText = mboundView13.getResources().getString(R.string.home_quickbuy_popular_choice);
            }
        } else {
            popularChoiceText = null;
        }
        long titleDirty = dirtyFlags & 0xc04L;
        if (titleDirty != 0L) {
            if (quickBuyTitleMissing != 0) {
                quickBuyTitle = priceText.getResources().getString(R.string.home_quickbuy_make_your_choice);
            }
        } else {
            quickBuyTitle = null;
        }
        if ((dirtyFlags & 0xb00L) != 0L) {
            rootLayout.setVisibility(actionsVisibility);
        }
        // Content descriptions are set only when ViewDataBinding.K is at least 4.
        if ((dirtyFlags & 0xc20L) != 0L && ViewDataBinding.K >= 4) {
            goldCard.setContentDescription(thirdQuickBuyDescription);
        }
        // The three tiles share this block. goldCard shows the popular price and the entry 2
        // count, goldFooter the left price and entry 1 count, and goldBanner the right price and
        // entry 3 count. The include's title gets the license text.
        if ((dirtyFlags & 0xc00L) != 0L) {
            TextViewBindingAdapter.setText(titleText, thirdQuickBuyText);
            TextViewBindingAdapter.setText(subtitleText, thirdTicketsText);
            emptyState.setTitle(responsibleGamingTitle);
            TextViewBindingAdapter.setText(footerTitle, firstQuickBuyText);
            TextViewBindingAdapter.setText(footerText, firstTicketsText);
            blocks_container.setVisibility(blocksVisibility);
            TextViewBindingAdapter.setText(bannerTitle, secondQuickBuyText);
            TextViewBindingAdapter.setText(bannerText, secondTicketsText);
            if (ViewDataBinding.K >= 4) {
                goldFooter.setContentDescription(firstQuickBuyDescription);
                goldBanner.setContentDescription(secondQuickBuyDescription);
            }
        }
        if ((0xc80L & dirtyFlags) != 0L) {
            emptyState.setDescription(responsibleGamingDescription);
        }
        // 0xa00 means loadingState refreshes only on a full rebind or a new ActionsViewModel. A
        // change to actionsVisible alone does not trigger it.
        if ((0xa00L & dirtyFlags) != 0L) {
            loadingState.setViewModel(mActionsViewModel);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(priceText, quickBuyTitle);
        }
        // Runs only when 0x800 is set, that is after R0, because the underline and the retry
        // listener depend on no view-model value.
        if ((0x800L & dirtyFlags) != 0L) {
            ViewBindings.setUnderlined(priceText, true);
            mboundView18.setRetryListener(mCallback1);
        }
        // The animator receives the load state, which is null when there is no LiveData or no
        // value yet.
        if ((dirtyFlags & 0xc02L) != 0L) {
            ViewBindings.setViewState(mboundView0, viewState);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            mboundView18.setError(error);
        }
        if (popularDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView13, popularChoiceText);
        }
        // The included bindings run I0 on every pass, whatever bits were set, after this layout's
        // own writes.
        loadingState.I0();
        emptyState.I0();
        mboundView18.I0();
    }
    /**
     * Reports pending work if this binding has any dirty bit, or if any of the three included
     * bindings reports some through P0. The lock covers only the read of this binding's own flags.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingState.P0()) {
            return true;
        }
        if (emptyState.P0()) {
            return true;
        }
        if (mboundView18.P0()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x800 rather than OR-ing it in; every H0 mask contains that bit, so the next H0
     * rebinds all values. It then resets the included bindings the same way and calls W0.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        loadingState.R0();
        emptyState.R0();
        mboundView18.R0();
        W0();
    }
    /**
     * Change callback keyed by the local field id that H0 gave to b1. Only fieldId 0 sets a bit,
     * and the return value tells whether one was set. Cases 0 and 4 cast the object to the include
     * binding types. Cases 1 to 8 reach the onChange methods, which set the bits 0x2 to 0x100; for
     * example, case 1 goes through onChangeErrorState to 0x2, the load state bit.
     */
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
        case 0 :
            {
                EmptyStateBinding binding = (EmptyStateBinding) object;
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
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeErrorState(fieldId);
            }
        case 2 :
            {
                LiveData data = (LiveData) object;
                return onChangeTitleText(fieldId);
            }
        case 3 :
            {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeDrawInfoVisible(fieldId);
            }
        case 4 :
            {
                IncludeAdvertBinding binding = (IncludeAdvertBinding) object;
                return onChangeRetailStatus(fieldId);
            }
        case 5 :
            {
                LiveData data = (LiveData) object;
                return onChangeQuickbuyText(fieldId);
            }
        case 6 :
            {
                LiveData data = (LiveData) object;
                return onChangeDrawData(fieldId);
            }
        case 7 :
            {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeStateFlag(fieldId);
            }
        case 8 :
            {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeEventObservableCoreErrorError(fieldId);
            }
        default :
            return false;
        }
    }
    /**
     * Sets 0x2, which H0 reads for the HomeViewModel load state.
     */
    public final boolean onChangeErrorState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, the buy button text bit.
     */
    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x8, the error events bit.
     */
    public final boolean onChangeDrawInfoVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x10, the bit for the IncludeAdvertBinding object at local field 4.
     */
    public final boolean onChangeRetailStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x20, the popular button label bit.
     */
    public final boolean onChangeQuickbuyText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x40, the popular choice text bit.
     */
    public final boolean onChangeDrawData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x80, the conscious play link bit.
     */
    public final boolean onChangeStateFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x100, the actions visibility bit read through mask 0xb00.
     */
    public final boolean onChangeEventObservableCoreErrorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Hands the lifecycle owner to the superclass and to each included binding, so all of them get
     * the same owner.
     */
    @Override
    public final void Z0(LifecycleOwner evAlways) {
        super.Z0(evAlways);
        loadingState.Z0(evAlways);
        emptyState.Z0(evAlways);
        mboundView18.Z0(evAlways);
    }
    /**
     * Takes the home view model through setHomeViewModel and returns true to report that this
     * layout accepts it.
     */
    @Override
    public final boolean a1(HomeViewModel model) {
        setHomeViewModel(model);
        return true;
    }
    /**
     * Stores the model and marks 0x200, so that H0 rereads the actions visibility and passes the
     * model on to loadingState. Then calls a0 with 2, followed by W0.
     */
    @Override
    public final void setActionsViewModel(ActionsViewModel model) {
        this.mActionsViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        a0(2);
        W0();
    }
    @Override
    public final boolean setHomeViewModel(HomeViewModel viewModel) {
        this.mHomeViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        a0(62);
        W0();
        return true;
    }
    // Invoked through mCallback1, which is handed to the error view
    @Override
    public final void onClick() {
        // Reloads with false only when a HomeViewModel is set; a click before one is bound does
        // nothing.
        HomeViewModel viewModel = mHomeViewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.loadData(false);
        }
    }
}
