/*
 * Concrete data binding for the tickets result overview screen: it maps the layout's views into
 * the base class, tracks pending work in the dirtyFlags bit mask and applies view models to views
 * in H0. Setters and the change handlers reached through U0 only OR a bit into dirtyFlags under
 * the binding's lock. H0 then takes and clears the mask, reads the LiveData values whose bits are
 * set and writes only the affected views. Bit 0x1000, set by R0 from the constructor, is in every
 * mask in H0 and so forces a full pass, and the included draw info and error bindings are reset,
 * checked and given the lifecycle owner alongside this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.TextBindingAdapter;
import callback.ClickListener;
import androidx.core.content.ContextCompat;
import app.drawresults.DrawStatusViewModel;
import app.drawresults.ResultsViewModel;
import app.ui.binding.ViewBindings;
import app.viewmodel.ViewState;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.ViewStateAnimator;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.tickets.overview.CarouselFrameView;
import nl.jalsatra.android.tickets.overview.TicketsResultOverviewViewModel;

public final class TicketsResultOverviewBinding extends TicketsResultOverviewBaseBinding implements ClickListener.ClickCallback {
    /**
     * Keys are R.id values of plain views and values are their slots in the array the private
     * constructor reads; for example app_bar_layout at 13 is cast to AppBarLayout and
     * date_carousel at 15 to CarouselFrameView.
     */
    public static final SparseIntArray includeViewIds;
    public static final ViewDataBinding.d_2 includeIds = new ViewDataBinding.d_2(18);
    public final ErrorViewBinding errorInclude;
    public final ViewStateAnimator carouselAnimator;
    /**
     * Pending-work bits: 0x1 to 0x40 come from U0, 0x80, 0x100, 0x400 and 0x800 from the setters,
     * and 0x1000 from R0; higher bits are set only on H0's local copy.
     */
    public long dirtyFlags;
    /**
     * Built with this binding, which implements ClickListener.ClickCallback through onClick below.
     */
    public final ClickListener clickHandler;

    static {
        String[] ss = new String[1];
        // Each include pairs a slot with a layout and its name: view_error with 11, read back as
        // ErrorViewBinding, and include_ticket_result_draw_info below with 10, read as
        // ProgressBinding; these slots must match the casts in the private constructor.
        ss[0] = "view_error";
        includeIds.a(0, new int[]{11}, new int[]{nl.delotto.eurojackpot.R.layout.view_error}, ss);
        ss = new String[1];
        ss[0] = "include_ticket_result_draw_info";
        includeIds.a(4, new int[]{10}, new int[]{nl.delotto.eurojackpot.R.layout.include_ticket_result_draw_info}, ss);
        includeViewIds = new SparseIntArray();
        includeViewIds.put(R.id.toolbar_container, 12);
        includeViewIds.put(R.id.app_bar_layout, 13);
        includeViewIds.put(R.id.carrousel_container, 14);
        includeViewIds.put(R.id.date_carousel, 15);
        includeViewIds.put(R.id.tickets_container, 16);
        includeViewIds.put(R.id.total_ticket_price_label, 17);
    }

    public TicketsResultOverviewBinding(androidx.databinding.c_2 component, View view) {
        this(component, view, ViewDataBinding.T0(component, view, 18, includeIds, includeViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding.
    private TicketsResultOverviewBinding(androidx.databinding.c_2 component, View view, Object[] bindingData) {
        // Each slot index must agree with includeIds, includeViewIds and the layout, or the cast
        // throws ClassCastException; slot 17 (total_ticket_price_label) is mapped but not read
        // here.
        super(component, view, (AppBarLayout) bindingData[13], (FloatingActionButton) bindingData[7],
                (FloatingActionButton) bindingData[6], (CarouselFrameView) bindingData[15],
                (ProgressBinding) bindingData[10], (ConstraintLayout) bindingData[8], (RecyclerView) bindingData[5],
                (NestedScrollView) bindingData[16], (Toolbar) bindingData[1], (TextView) bindingData[9],
                (TextView) bindingData[2]);
        // All bits are set at first; R0 at the end of this constructor replaces the mask with
        // 0x1000 alone.
        this.dirtyFlags = -1L;
        this.replayFab.setTag(null);
        this.closeFab.setTag(null);
        if (this.drawInfoBinding != null) {
            this.drawInfoBinding.G = this;
        }
        ((ConstraintLayout) bindingData[0]).setTag(null);
        this.errorInclude = (ErrorViewBinding) bindingData[11];
        if (this.errorInclude != null) {
            this.errorInclude.G = this;
        }
        this.carouselAnimator = (ViewStateAnimator) bindingData[3];
        this.carouselAnimator.setTag(null);
        ((ConstraintLayout) bindingData[4]).setTag(null);
        this.flagContainer.setTag(null);
        this.ticketsContainer.setTag(null);
        this.toolbar.setTag(null);
        this.textView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Must exist before the first H0 pass, because the 0x1000 branch there passes it to
        // errorInclude.
        this.clickHandler = new ClickListener(this, 1);
        // Marks everything dirty and resets both includes, so the next H0 pass writes every view.
        R0();
    }

    /**
     * Runs in four phases: take and clear the mask, derive each value whose inputs are dirty,
     * apply each value to its view under the same mask, then call I0 on both includes. Values not
     * recomputed default to null, 0 or false, but their views are never touched, because each
     * write mask equals its compute mask.
     */
    @Override
    public final void H0() {
        long flags;
        // The mask is copied and zeroed under the same lock the setters use, so a bit set while
        // this pass runs is kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResultsViewModel resultsViewModel = this.mDrawInfoViewModel;
        DrawStatusViewModel drawInfoData = this.mDrawInfoData;
        Boolean showCloseIcon = this.mShowCloseIcon;
        TicketsResultOverviewViewModel ticketsViewModel = this.mTicketsViewModel;
        nl.jalsatra.android.core.error.Error error = null;
        androidx.lifecycle.LiveData<Boolean> canReplayLiveData = null;
        String textValue;
        int flagVisibility;
        // 0x10a4 covers the two values read from the ResultsViewModel: the text (0x4, 0x80,
        // 0x1000) and the flag (0x20, 0x80, 0x1000).
        if ((0x10a4 & flags) != 0) {
            if ((flags & 0x1084) != 0) {
                LiveData textState;
                if (resultsViewModel != null) {
                    textState = resultsViewModel.getTextState();
                } else {
                    textState = null;
                }
                // Uses id 2, the same number whose case in U0 sets bit 0x4, which this branch
                // tests.
                b1(2, textState);
                if (textState != null) {
                    textValue = (String)textState.getValue();
                } else {
                    textValue = null;
                }
            } else {
                textValue = null;
            }
            long flagFlags = flags & 0x10a0;
            if (flagFlags != 0) {
                LiveData flagState;
                if (resultsViewModel != null) {
                    flagState = resultsViewModel.getFlagState();
                } else {
                    flagState = null;
                }
                b1(5, flagState);
                boolean flagOn = ViewDataBinding.Y0((flagState != null ? (Boolean) flagState.getValue() : null));
                if (flagFlags != 0) {
                    flags |= flagOn ? 0x40000L : 0x20000L;
                }
                // flagVisibility becomes 0 (View.VISIBLE) when the derived flag is true and 8
                // (View.GONE) otherwise.
                if (flagOn) {
                    flagVisibility = 0;
                }
                else {
                    flagVisibility = 8;
                }
            } else {
                flagVisibility = 0;
            }
        } else {
            flagVisibility = 0;
            textValue = null;
        }
        // The draw info include is shown when the flag derived from drawInfoData != null is true
        // and set to GONE otherwise; setViewModel still receives the value, null included.
        long drawInfoFlags = flags & 0x1100;
        int drawInfoVisibility;
        if (drawInfoFlags != 0) {
            boolean hasDrawInfo = ViewDataBinding.Y0((drawInfoData != null));
            if (drawInfoFlags != 0) {
                flags |= hasDrawInfo ? 0x100000L : 0x80000L;
            }
            if (hasDrawInfo) {
                drawInfoVisibility = 0;
            }
            else {
                drawInfoVisibility = 8;
            }
        } else {
            drawInfoVisibility = 0;
        }
        // 0x1c08 (close icon, replay state, tickets view model or full pass) drives the close-icon
        // flag, which the padding step below also reads; the toolbar values themselves need
        // 0x1400, meaning a showCloseIcon change or a full pass.
        long closeFlags = flags & 0x1c08;
        boolean closeIcon;
        Drawable navIcon;
        String navDescription;
        int navVisibility;
        if (closeFlags != 0) {
            closeIcon = ViewDataBinding.Y0(showCloseIcon);
            if (closeFlags != 0) {
                if (closeIcon) {
                    flags |= 0x4000L;
                }
                else {
                    // Without the close icon, bit 0x2000 makes the block after the tickets section
                    // read the replay state again, since the padding then depends on it.
                    flags |= 0x2000L;
                }
            }
            if ((flags & 0x1400L) != 0) {
                long newFlags;
                long extraFlags;
                if (closeIcon) {
                    newFlags = flags | 0x400000L | 0x4000000L;
                    extraFlags = 0x10000000L;
                }
                else {
                    newFlags = flags | 0x200000L | 0x2000000L;
                    extraFlags = 0x8000000L;
                }
                flags = newFlags | extraFlags;
            }
            // Close mode gives the close icon, the close content description and a VISIBLE
            // closeFab; back mode gives the chevron-left icon, the back description and a GONE
            // closeFab.
            if ((flags & 0x1400L) != 0) {
                if (closeIcon) {
                    navIcon = ContextCompat.getDrawable(this.toolbar.getContext(), nl.delotto.eurojackpot.R.drawable.ic_close_black_24dp);
                }
                else {
                    navIcon = ContextCompat.getDrawable(this.toolbar.getContext(), nl.delotto.eurojackpot.R.drawable.ic_chevron_left_24dp);
                }
                Resources resources = this.toolbar.getResources();
                int cdResId;
                if (closeIcon) {
                    cdResId = nl.delotto.eurojackpot.R.string.content_description_close;
                }
                else {
                    cdResId = nl.delotto.eurojackpot.R.string.content_description_back;
                }
                navDescription = resources.getString(cdResId);
                if (closeIcon) {
                    navVisibility = 0;
                } else {
                    navVisibility = 8;
                }
            } else {
                navVisibility = 0;
                navIcon = null;
                navDescription = null;
            }
        } else {
            closeIcon = false;
            navVisibility = 0;
            navIcon = null;
            navDescription = null;
        }
        boolean canReplay;
        ViewState viewState;
        Boolean canReplayBoxed;
        int replayVisibility;
        String dateValue;
        // 0x181b covers the four LiveData of TicketsResultOverviewViewModel; each is read only
        // when its own bit, the view model bit 0x800 or the full-pass bit 0x1000 is set.
        if ((0x181b & flags) != 0) {
            if ((flags & 0x1801) != 0) {
                LiveData viewStateLive;
                if (ticketsViewModel != null) {
                    viewStateLive = ticketsViewModel.getViewState();
                } else {
                    viewStateLive = null;
                }
                // These ids pair with the U0 cases of the same number: 0 sets 0x1 for the view
                // state, 1 sets 0x2 for the date, 3 sets 0x8 for replay and 4 sets 0x10 for
                // errors.
                b1(0, viewStateLive);
                if (viewStateLive != null) {
                    viewState = (ViewState)viewStateLive.getValue();
                } else {
                    viewState = null;
                }
            } else {
                viewState = null;
            }
            if ((flags & 0x1802) != 0) {
                LiveData dateLiveData;
                if (ticketsViewModel != null) {
                    dateLiveData = ticketsViewModel.getDateText();
                } else {
                    dateLiveData = null;
                }
                b1(1, dateLiveData);
                if (dateLiveData != null) {
                    dateValue = (String)dateLiveData.getValue();
                } else {
                    dateValue = null;
                }
            } else {
                dateValue = null;
            }
            long replayFlags = flags & 0x1808;
            if (replayFlags != 0) {
                if (ticketsViewModel != null) {
                    canReplayLiveData = ticketsViewModel.getCanReplayState();
                } else {
                    canReplayLiveData = null;
                }
                b1(3, canReplayLiveData);
                if (canReplayLiveData != null) {
                    canReplayBoxed = canReplayLiveData.getValue();
                } else {
                    canReplayBoxed = null;
                }
                canReplay = ViewDataBinding.Y0(canReplayBoxed);
                if (replayFlags != 0) {
                    if (canReplay) {
                        flags |= 0x1000000L;
                    }
                    else {
                        flags |= 0x800000L;
                    }
                }
                // replayFab shows (0) when the replay state derives to true; otherwise it is GONE
                // (8).
                if (canReplay) {
                    replayVisibility = 0;
                }
                else {
                    replayVisibility = 8;
                }
            } else {
                canReplayLiveData = null;
                canReplayBoxed = null;
                replayVisibility = 0;
                canReplay = false;
            }
            if ((flags & 0x1810) != 0) {
                LiveData errorsLiveData;
                if (ticketsViewModel != null) {
                    errorsLiveData = ticketsViewModel.getErrors();
                } else {
                    errorsLiveData = null;
                }
                b1(4, errorsLiveData);
                if (errorsLiveData != null) {
                    // If the view model or its LiveData is null, error keeps its initial null and
                    // errorInclude.setError receives null.
                    error = (nl.jalsatra.android.core.error.Error)errorsLiveData.getValue();
                }
            }
        } else {
            viewState = null;
            dateValue = null;
            error = null;
            canReplayBoxed = null;
            replayVisibility = 0;
            canReplay = false;
        }
        // Reached when showCloseIcon derives to false; it re-reads the replay LiveData and falls
        // back to the values above when there is no view model, so canReplay is set even if the
        // tickets section was skipped.
        if ((0x2000 & flags) != 0) {
            LiveData canReplayLive;
            if (ticketsViewModel != null) {
                canReplayLive = ticketsViewModel.getCanReplayState();
            } else {
                canReplayLive = canReplayLiveData;
            }
            b1(3, canReplayLive);
            canReplay = ViewDataBinding.Y0(canReplayLive != null ? (Boolean) canReplayLive.getValue() : canReplayBoxed);
            if ((flags & 0x1808) != 0) {
                if (canReplay) {
                    flags |= 0x1000000L;
                }
                else {
                    flags |= 0x800000L;
                }
            }
        }
        long paddingFlags = flags & 0x1c08;
        float dimension;
        if (paddingFlags != 0) {
            // With the close icon shown, the bottom padding is applied whatever the replay state;
            // otherwise it follows canReplay.
            if (closeIcon) {
                canReplay = true;
            }
            if (paddingFlags != 0) {
                if (canReplay) {
                    flags |= 0x10000L;
                }
                else {
                    flags |= 0x8000L;
                }
            }
            if (canReplay) {
                // Example: close icon off and replay true gives ticket_list_bottom_padding; close
                // icon off and replay false gives 0.
                dimension = this.ticketsContainer.getResources().getDimension(nl.delotto.eurojackpot.R.dimen.ticket_list_bottom_padding);
            } else {
                dimension = 0.0F;
            }
        } else {
            dimension = 0.0F;
        }
        if ((flags & 0x1808) != 0) {
            this.replayFab.setVisibility(replayVisibility);
        }
        if ((flags & 0x1400) != 0) {
            this.closeFab.setVisibility(navVisibility);
            this.toolbar.setNavigationContentDescription(navDescription);
            this.toolbar.setNavigationIcon(navIcon);
        }
        if ((0x1100 & flags) != 0) {
            this.drawInfoBinding.getRoot().setVisibility(drawInfoVisibility);
            this.drawInfoBinding.setViewModel(drawInfoData);
        }
        if ((flags & 0x1810) != 0) {
            this.errorInclude.setError(error);
        }
        if ((0x1000 & flags) != 0) {
            // Attached only on a full pass (0x1000), because clickHandler never changes after
            // construction.
            this.errorInclude.setClickHandler(this.clickHandler);
        }
        if ((flags & 0x1801) != 0) {
            ViewBindings.setViewState(this.carouselAnimator, viewState);
        }
        if ((0x10a0 & flags) != 0) {
            this.flagContainer.setVisibility(flagVisibility);
        }
        if ((flags & 0x1c08) != 0) {
            View ticketsView = this.ticketsContainer;
            // Rounds half up but never lets a nonzero dimension collapse to 0: 12.6 gives 13, 0.3
            // gives (int)0.8 = 0 and so 1, and -0.3 gives 0 and so -1.
            int paddingRounded = (int)(0.5F + dimension);
            int paddingPx;
            if (paddingRounded != 0) {
                paddingPx = paddingRounded;
            }
            else if (dimension == 0.0F) {
                paddingPx = 0;
            }
            else if (dimension > 0.0F) {
                paddingPx = 1;
            }
            else {
                paddingPx = -1;
            }
            // Only the bottom padding changes; left, top and right are read back and kept.
            ticketsView.setPadding(ticketsView.getPaddingLeft(), ticketsView.getPaddingTop(), ticketsView.getPaddingRight(), paddingPx);
        }
        if ((0x1084 & flags) != 0) {
            TextBindingAdapter.setText(this.textView, textValue);
        }
        if ((flags & 0x1802) != 0) {
            TextBindingAdapter.setText(this.dateView, dateValue);
        }
        // Called on every pass, whichever bits were set.
        this.drawInfoBinding.I0();
        this.errorInclude.I0();
    }

    /**
     * Reports pending work when this binding's mask is nonzero or either include reports its own;
     * the lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.drawInfoBinding.P0()) {
            return true;
        }
        if (this.errorInclude.P0()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the mask with 0x1000, the bit every write mask in H0 contains, and resets both
     * includes before W0.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            this.dirtyFlags = 4096L;
        }
        this.drawInfoBinding.R0();
        this.errorInclude.R0();
        W0();
    }

    /**
     * Maps a change to a dirty bit: ids 0 to 5 carry LiveData and id 6 a ProgressBinding. Only
     * index 0 sets a bit and returns true; any other index or id returns false.
     */
    @Override
    public final boolean U0(int id, int index, Object object) {
        boolean changed = false;
        switch (id) {
            case 0: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                return onChangeTitleState(index);
            }
            case 2: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                return onChangeTicketsState(index);
            }
            case 3: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                return onChangeLoadingState(index);
            }
            case 4: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                return onChangeErrorState(index);
            }
            case 5: {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData)object;
                return onChangeCarouselState(index);
            }
            case 6: {
                ProgressBinding progressBinding = (ProgressBinding)object;
                return onChangeDrawInfo(index);
            }
            default:
                return false;
        }
    }

    /**
     * Passes the lifecycle owner to the superclass and on to both includes, so all three get the
     * same owner.
     */
    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        this.drawInfoBinding.Z0(lifecycleOwner);
        this.errorInclude.Z0(lifecycleOwner);
    }

    @Override
    public final boolean setHomeViewModel(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    /**
     * Sets bit 0x400, which H0 tests for the toolbar icon and closeFab (0x1400) and for the
     * tickets padding (0x1c08).
     */
    @Override
    public final void setShowCloseIcon(Boolean showCloseIcon) {
        this.mShowCloseIcon = showCloseIcon;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        a0(22);
        W0();
    }

    public final void onCleared() {
    }

    /**
     * Sets bit 0x100, which H0 reads only for the draw info include's visibility and view model.
     */
    @Override
    public final void setDrawInfoData(DrawStatusViewModel drawInfoData) {
        this.mDrawInfoData = drawInfoData;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        a0(53);
        W0();
    }

    /**
     * Sets bit 0x80, so H0 re-reads both the text and the flag LiveData of this ResultsViewModel.
     */
    @Override
    public final void setDrawInfoViewModel(ResultsViewModel drawInfoViewModel) {
        this.mDrawInfoViewModel = drawInfoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        a0(54);
        W0();
    }

    /**
     * Does nothing when no tickets view model is set; otherwise asks it to refresh the overview.
     */
    @Override
    public final void onClick() {
        TicketsResultOverviewViewModel ticketsViewModel = this.mTicketsViewModel;
        if (((boolean)(ticketsViewModel != null ? true : false))) {
            ticketsViewModel.refreshOverview();
        }
    }

    /**
     * Sets bit 0x800, which is in every tickets mask in H0, so all four of its LiveData and the
     * padding are recomputed.
     */
    @Override
    public final void setTicketsViewModel(TicketsResultOverviewViewModel ticketsViewModel) {
        this.mTicketsViewModel = ticketsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        a0(62);
        W0();
    }

    public final boolean onChangeDrawInfo(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x20, which H0 uses for the flag container's visibility (mask 0x10a0).
     */
    public final boolean onChangeCarouselState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x4, which feeds the results text mask 0x1084.
     */
    public final boolean onChangeTicketsState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x10, which feeds the error mask 0x1810.
     */
    public final boolean onChangeErrorState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x8, which feeds the replay visibility mask 0x1808 and the padding mask 0x1c08.
     */
    public final boolean onChangeLoadingState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x2, which H0 uses only for the date text (mask 0x1802).
     */
    public final boolean onChangeTitleState(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
