/*
 * Binds the play overview layout's views to two models: an ActionViewModel in stateHolder supplies
 * the disclaimer, loading flag and title, and a PlayOverviewViewModel supplies prices, counts,
 * voucher state, warnings, errors and checkout state. Setting either model, or calling
 * invalidateAll, sets a bit in dirtyFlags and requests a rebind. Each LiveData read during a bind
 * is registered under a local field id; when it emits, U0 sends that id to a handler that sets the
 * bit with the same number. executeBindings takes and clears those bits under the lock, re-reads
 * only the dirty values, derives visibilities and enabled states, and writes only the affected
 * views. Text typed into the voucher code field returns to the view model through
 * voucherCodeInputListener, and the included toolbar binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BackgroundBindingAdapter;
import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;
import androidx.core.content.ContextCompat;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.data.OrderStatus;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.StepperView;
import nl.jalsatra.android.play.overview.PlayOverviewViewModel;
import nl.jalsatra.android.play.overview.PlayOverviewVoucherViewModel;
import app.play.ActionViewModel;

public final class PlayOverviewBindingImpl extends PlayOverviewBinding {

    /**
     * Included-layout table built in the static block and passed to mapBindings; the constructor
     * reads the toolbar's TitleBarBinding from slot 30 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31 to 43 of the mapped array, for views that executeBindings never
     * writes; with slots 0 to 30 this fills the 44 slots requested in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: pushes the text of the voucher code input back into the view model.
    public final InverseBindingListener voucherCodeInputListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            PlayOverviewBinding thisBinding = PlayOverviewBindingImpl.this;
            String text = TextBindingAdapter.getText(thisBinding.voucherCodeInput);
            PlayOverviewVoucherViewModel model = thisBinding.viewModel;
            // A null view model or a null voucherCode LiveData drops the typed text without error.
            // Otherwise setValue runs on the main thread, where text watchers fire, and the new
            // value later sets bit 19 through its registration, so the next pass re-evaluates the
            // apply button and the input text.
            if (model != null) {
                MutableLiveData<String> voucherCode = model.voucherCode;
                if (voucherCode != null) {
                    voucherCode.setValue(text);
                }
            }
        }
    };
    /**
     * Pending-work bits. Bits 0 to 23 are set by the handlers U0 dispatches to, bit n for local
     * field id n; bit 24 marks a new state holder, bit 26 a new view model and bit 27 a full
     * invalidation. After construction every write happens under synchronized(this).
     * executeBindings also ORs bits 28 to 63 into its local copy to record which branch a derived
     * value took; those never reach the field.
     */
    public long dirtyFlags;
    /**
     * Second flag word. After the constructor's invalidateAll resets it, no shown code sets a bit
     * in it, so the copy executeBindings takes starts at zero and only collects branch bits
     * derived during that pass; hasPendingBindings still checks it.
     */
    public long dirtyFlags1;
    /**
     * Slot 17 text view that shows the warning message; the warning container's visibility follows
     * the same value, GONE when the message is null.
     */
    public final TextView summaryTitleView;
    /**
     * Slot 20 view that shows the discount text and is hidden (GONE) when the discount LiveData
     * holds null.
     */
    public final TextView summaryValueView;
    /**
     * Slot 27 view whose background switches between the summary error and summary warning
     * drawables depending on whether an order error is present; its context also loads those
     * drawables.
     */
    public final View summaryDivider;

    /**
     * mapBindings scans the inflated root into a 44-slot array using sIncludes and sViewsWithIds,
     * and the private constructor unpacks that array.
     */
    public PlayOverviewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 44, sIncludes, sViewsWithIds));
    }

    private PlayOverviewBindingImpl(DataBindingComponent component, View root, Object[] views) {
        // Each slot index must match the slot the layout's view was mapped to; if a slot holds a
        // different view type, the cast fails when the layout is bound.
        super(component, root, (TextView) views[23], (LinearLayout) views[21], (AppCompatButton) views[14],
                (AppCompatButton) views[29], (ImageView) views[19], (ConstraintLayout) views[26],
                (TextView) views[28], (EditText) views[13], (RelativeLayout) views[12],
                (ConstraintLayout) views[33], (LinearLayout) views[10], (LinearLayout) views[24],
                (TextView) views[18], (TextView) views[8], (TextView) views[7], (TextView) views[11],
                (TextView) views[25], (TitleBarBinding) views[30], (TextView) views[15], (TextView) views[9],
                (NestedScrollView) views[32], (ImageView) views[38], (StepperView) views[34],
                (TextView) views[22], (LinearLayout) views[5], (TextView) views[2], (RecyclerView) views[39],
                (TextView) views[4], (TextView) views[6], (ConstraintLayout) views[1], (TextView) views[3],
                (ErrorView) views[16]);
        ConstraintLayout appBarLayout = (ConstraintLayout) views[31];
        ConstraintLayout checkoutContainer = (ConstraintLayout) views[43];
        View drawdateSeparator = (View) views[41];
        CardView infoCard = (CardView) views[36];
        ImageView summaryLogo = (ImageView) views[37];
        View ticketsSeparator = (View) views[40];
        TextView titleView = (TextView) views[35];
        TextView totalTickets = (TextView) views[42];
        // Every bit is set here, but invalidateAll at the end of the constructor replaces both
        // words, leaving only bit 27 in dirtyFlags.
        this.dirtyFlags = -1L;
        this.dirtyFlags1 = -1L;
        // Each bound view's layout tag is cleared once mapBindings has located it; from here on
        // the views are reached through fields, not tags.
        this.disclaimerText.setTag(null);
        this.loadingView.setTag(null);
        this.applyVoucherButton.setTag(null);
        this.checkoutButton.setTag(null);
        this.voucherAppliedIcon.setTag(null);
        this.messageContainer.setTag(null);
        this.messageText.setTag(null);
        this.voucherCodeInput.setTag(null);
        this.voucherInputContainer.setTag(null);
        this.voucherSection.setTag(null);
        this.totalContainer.setTag(null);
        this.discountLabel.setTag(null);
        this.drawCountText.setTag(null);
        this.drawMultiplierText.setTag(null);
        this.voucherHeaderText.setTag(null);
        this.totalPriceText.setTag(null);
        // Linking the toolbar binding to this one sends its rebind requests through this binding,
        // so both are bound in the same pass; executeBindings ends by running the toolbar's own
        // bindings.
        ViewDataBinding containedBinding = this.includeToolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        this.voucherInfoText.setTag(null);
        // Slot 0 is the layout root; it gets no field, and only its tag is cleared.
        ConstraintLayout fixed = (ConstraintLayout)views[0];
        fixed.setTag(null);
        TextView fixedTag = (TextView)views[17];
        this.summaryTitleView = fixedTag;
        fixedTag.setTag(null);
        TextView tag = (TextView)views[20];
        this.summaryValueView = tag;
        tag.setTag(null);
        View tag1 = (View)views[27];
        this.summaryDivider = tag1;
        tag1.setTag(null);
        this.drawPeriodText.setTag(null);
        this.titleText.setTag(null);
        this.detailsContainer.setTag(null);
        this.ticketCountText.setTag(null);
        this.pricePerTicketText.setTag(null);
        this.showTicketsText.setTag(null);
        this.summaryContainer.setTag(null);
        this.headerTitleText.setTag(null);
        this.warningView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets the data binding library
        // find it from the view later.
        root.setTag(R.id.dataBinding, this);
        // Must come last, after every field is assigned, because it marks bit 27 and requests the
        // first bind, which uses those fields.
        this.invalidateAll();
    }

    /**
     * Handler for local field id 2, the vouchers-enabled LiveData. Only fieldId 0 marks bit 2; any
     * other id returns false and marks nothing. Bit 2 drives the vouchersEnabled read, the
     * immediate voucher section visibility and, through mask 0xc000084, the applied-voucher
     * checks.
     */
    public final boolean onCheckoutFlagChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        else {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    /**
     * Works in three stages: state-holder values, then view-model values, then values that combine
     * the two (message box, checkout enable, voucher section, discount label); view writes follow.
     * Every view write is guarded by a mask that includes bit 27 and the bit of the model
     * supplying its inputs (24 for the state holder, 26 for the view model). A full invalidation
     * or a new model therefore refreshes each dependent view, and a single LiveData change touches
     * only the views that use it.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        long loading;
        // Both words are copied and zeroed in one locked step, so a LiveData change that arrives
        // while this pass runs sets fresh bits for a later pass instead of being cleared by this
        // one.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            loading = this.dirtyFlags1;
            this.dirtyFlags1 = 0L;
        }
        // Both models are read into locals once. A null model makes every value it supplies null,
        // false or zero, and the registration calls below then receive null.
        ActionViewModel actionViewModel = this.stateHolder;
        PlayOverviewViewModel viewModel = this.viewModel;
        // Each bit of the two flag words marks an observed value or a derived expression to re-evaluate.
        String disclaimer;
        boolean isLoading;
        int loadingVisibility;
        kotlin.jvm.functions.Function2<String, String, kotlin.Unit> titleSelectedListener;
        String title;
        // 0xd448090 is the union of the disclaimer (0x9000010), loading (0xd408080) and title
        // (0x9040000) masks; when none of those bits is dirty this stage is skipped and its
        // outputs keep the defaults set in the else branch.
        if ((0xd448090L & flags) != 0L) {
            // The disclaimer text and the title-selected callback share bits 4, 24 and 27, so the
            // callback is refreshed whenever the text is, and both go to setMarkdownTextWithLinks
            // together.
            if ((flags & 0x9000010L) != 0L) {
                LiveData data;
                if (actionViewModel != null) {
                    data = actionViewModel.getDisclaimer();
                    titleSelectedListener = actionViewModel.getOnTitleSelected();
                } else {
                    data = null;
                    titleSelectedListener = null;
                }
                // Re-registers local field id 4 on this LiveData, or clears it for null, so later
                // emissions reach U0 case 4 and set bit 4.
                this.updateLiveDataRegistration(4, data);
                disclaimer = data != null ? (String) data.getValue() : null;
            } else {
                disclaimer = null;
                titleSelectedListener = null;
            }
            // The loading mask also holds bits 7 (applied voucher) and 22 (discount) because the
            // discount label's visibility at the end combines isLoading with both; bits 15, 24, 26
            // and 27 cover the loading LiveData, the models and full invalidation.
            long loadingDirty = flags & 0xd408080L;
            if (loadingDirty != 0L) {
                LiveData data;
                if (actionViewModel != null) {
                    data = actionViewModel.getLoading();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(15, data);
                // safeUnbox turns a null value into false, so a missing state holder or an unset
                // loading LiveData counts as not loading.
                isLoading = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (loadingDirty != 0L) {
                    if (isLoading) {
                        // Bit 41 records loading and bit 40 not loading; bit 40 later gates the
                        // discount re-check and the nothing-applied visibility, which matter only
                        // when not loading.
                        flags |= 0x20000000000L;
                    } else {
                        flags |= 0x10000000000L;
                    }
                }
                if ((flags & 0x9008000L) != 0L) {
                    flags |= isLoading ? 36028797018963968L : 18014398509481984L;
                }
                // With 8 as View.GONE and 0 as View.VISIBLE, the loading view is hidden when not
                // loading. If only bit 7 or 22 brought this branch in, the mask test gives 0, but
                // the loading view write is skipped by the same mask.
                loadingVisibility = (flags & 0x9008000L) != 0L && !isLoading ? 8 : 0;
            } else {
                loadingVisibility = 0;
                isLoading = false;
            }
            if ((flags & 0x9040000L) != 0L) {
                LiveData data;
                if (actionViewModel != null) {
                    data = actionViewModel.getTitle();
                } else {
                    data = null;
                }
                // Local field id 18 routes later title emissions to onLoadingChanged, which sets
                // bit 18.
                this.updateLiveDataRegistration(18, data);
                if (data != null) {
                    title = (String) data.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            loadingVisibility = 0;
            isLoading = false;
            title = null;
            disclaimer = null;
            titleSelectedListener = null;
        }
        Boolean vouchersEnabledValue;
        LiveData vouchersEnabledData;
        LiveData orderErrorData;
        boolean ticketsExpanded;
        nl.jalsatra.android.core.error.Error orderError;
        Integer ticketCount;
        LiveData warningMessageData;
        int discountMissing;
        LiveData discountData;
        Drawable warningBackground;
        String headerTitle;
        nl.jalsatra.android.core.error.Error error;
        int detailsVisibility;
        int warningVisibility;
        String voucherCode;
        int voucherInfoVisibility;
        int discountVisibility;
        boolean voucherInputVisible;
        String totalPrice;
        String drawPeriod;
        LiveData ticketCountData;
        int orderNotLoading;
        String appliedVoucher;
        String pricePerTicket;
        Drawable messageBackground;
        Integer discount;
        boolean hasVoucherCode;
        String checkoutButtonText;
        int voucherAppliedVisibility;
        int hasOrderError;
        String ticketCountString;
        int totalVisibility;
        String drawCountString;
        int vouchersEnabledVisibility;
        String drawMultiplierString;
        LiveData appliedVoucherData;
        int noAppliedVoucher;
        String warningMessage;
        boolean vouchersEnabled;
        // 0xcfa7fef is the union of every view-model mask below: bits 26 and 27 plus the LiveData
        // bits 0 to 3, 5 to 14, 17 and 19 to 23. Bits 4, 15, 16 and 18 are absent because they
        // belong to the state holder or the toolbar.
        if ((flags & 0xcfa7fefL) != 0L) {
            long warningDirty = flags & 0xc000001L;
            if (warningDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowAsWarning();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(0, data);
                // A null model or value unboxes to false, which selects the error drawable; bits
                // 31 and 30 record true and false.
                boolean showAsWarning = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (warningDirty != 0L) {
                    flags |= showAsWarning ? 2147483648L : 1073741824L;
                }
                Context context;
                int backgroundRes;
                // The warning view's background is bg_warning_rounded when showAsWarning is true
                // and bg_error_rounded otherwise, both loaded with that view's context.
                if (showAsWarning) {
                    context = this.warningView.getContext();
                    backgroundRes = R.drawable.bg_warning_rounded;
                } else {
                    context = this.warningView.getContext();
                    backgroundRes = R.drawable.bg_error_rounded;
                }
                warningBackground = ContextCompat.getDrawable(context, backgroundRes);
            } else {
                warningBackground = null;
            }
            if ((flags & 0xc000002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHeaderTitle();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(1, data);
                if (data != null) {
                    headerTitle = (String) data.getValue();
                } else {
                    headerTitle = null;
                }
            } else {
                headerTitle = null;
            }
            long vouchersEnabledDirty = flags & 0xc000004L;
            // The raw Boolean and its LiveData are kept in vouchersEnabledValue and
            // vouchersEnabledData as fallbacks for the re-read near the end, which runs when no
            // voucher is applied.
            if (vouchersEnabledDirty != 0L) {
                if (viewModel != null) {
                    vouchersEnabledData = viewModel.getVouchersEnabled2();
                } else {
                    vouchersEnabledData = null;
                }
                this.updateLiveDataRegistration(2, vouchersEnabledData);
                if (vouchersEnabledData != null) {
                    vouchersEnabledValue = (Boolean) vouchersEnabledData.getValue();
                } else {
                    vouchersEnabledValue = null;
                }
                vouchersEnabled = ViewDataBinding.safeUnbox(vouchersEnabledValue);
                if (vouchersEnabledDirty != 0L) {
                    flags |= vouchersEnabled ? 35184372088832L : 17592186044416L;
                }
                // A false or null flag gives GONE (8) for the immediate
                // voucherSection.setVisibility write; the later delayed write also accounts for an
                // applied voucher.
                if (!vouchersEnabled) {
                    vouchersEnabledVisibility = 8;
                } else {
                    vouchersEnabledVisibility = 0;
                }
            } else {
                vouchersEnabledValue = null;
                vouchersEnabled = false;
                vouchersEnabledData = null;
                vouchersEnabledVisibility = 0;
            }
            if ((flags & 0xc000008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTotalPrice();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(3, data);
                if (data != null) {
                    totalPrice = (String) data.getValue();
                } else {
                    totalPrice = null;
                }
            } else {
                totalPrice = null;
            }
            if ((flags & 0xc000020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCheckoutButtonText();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(5, data);
                if (data != null) {
                    checkoutButtonText = (String) data.getValue();
                } else {
                    checkoutButtonText = null;
                }
            } else {
                checkoutButtonText = null;
            }
            long orderErrorDirty = flags & 0xc001040L;
            // Mask 0xc001040 adds bit 12, the info message, because the message box shows either
            // the order error text or the info message, and both choices depend on whether an
            // order error exists.
            if (orderErrorDirty != 0L) {
                if (viewModel != null) {
                    orderErrorData = viewModel.getOrderError();
                } else {
                    orderErrorData = null;
                }
                this.updateLiveDataRegistration(6, orderErrorData);
                if (orderErrorData != null) {
                    orderError = (nl.jalsatra.android.core.error.Error) orderErrorData.getValue();
                } else {
                    orderError = null;
                }
                if (orderError != null) {
                    hasOrderError = 1;
                } else {
                    hasOrderError = 0;
                }
                // Bit 29 and first-word-copy bit 1 mark an order error, while bit 28 and bit 0
                // mark none. The second stage uses bit 29 to fetch the error text and bit 28 or
                // bit 0 to fetch the info message.
                if (orderErrorDirty != 0L) {
                    if (hasOrderError != 0) {
                        flags |= 0x20000000L;
                        loading |= 2L;
                    } else {
                        flags |= 0x10000000L;
                        loading |= 1L;
                    }
                }
                if ((flags & 0xc000040L) != 0L) {
                    flags |= hasOrderError != 0 ? 9007199254740992L : 4503599627370496L;
                }
                // The summary divider's background is bg_summary_error_rounded when an order error
                // is present and bg_summary_warning_rounded otherwise; it is recomputed only for
                // bits 6, 26 or 27.
                if ((flags & 0xc000040L) != 0L) {
                    if (hasOrderError != 0) {
                        messageBackground = ContextCompat.getDrawable(this.summaryDivider.getContext(),
                                R.drawable.bg_summary_error_rounded);
                    } else {
                        messageBackground = ContextCompat.getDrawable(this.summaryDivider.getContext(),
                                R.drawable.bg_summary_warning_rounded);
                    }
                } else {
                    messageBackground = null;
                }
            } else {
                messageBackground = null;
                orderErrorData = null;
                orderError = null;
                hasOrderError = 0;
            }
            // Also read when only bit 2 (vouchers enabled) is dirty, because the voucher section
            // is visible only when vouchers are enabled and no voucher is applied.
            if ((flags & 0xc000084L) != 0L) {
                if (viewModel != null) {
                    appliedVoucherData = viewModel.getAppliedVoucher();
                } else {
                    appliedVoucherData = null;
                }
                this.updateLiveDataRegistration(7, appliedVoucherData);
                if (appliedVoucherData != null) {
                    appliedVoucher = (String) appliedVoucherData.getValue();
                } else {
                    appliedVoucher = null;
                }
                if (appliedVoucher == null) {
                    noAppliedVoucher = 1;
                } else {
                    noAppliedVoucher = 0;
                }
                if ((flags & 0xc000080L) != 0L) {
                    if (noAppliedVoucher != 0) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                // Bit 5 (0x20) in the second word copy marks that no voucher is applied and
                // triggers the vouchersEnabled re-read near the end; bit 4 marks an applied
                // voucher.
                if ((flags & 0xc000084L) != 0L) {
                    if (noAppliedVoucher != 0) {
                        loading |= 0x20L;
                    } else {
                        loading |= 0x10L;
                    }
                }
                // The applied-voucher icon is hidden when the applied voucher is null and shown
                // for any non-null string.
                if ((flags & 0xc000080L) != 0L && noAppliedVoucher != 0) {
                    voucherAppliedVisibility = 8;
                } else {
                    voucherAppliedVisibility = 0;
                }
            } else {
                appliedVoucherData = null;
                appliedVoucher = null;
                noAppliedVoucher = 0;
                voucherAppliedVisibility = 0;
            }
            // Mask 0xc000300 includes bit 9, the ticket count, because the toggle label is built
            // from the count. Second-word bit 9 (512) means expanded and bit 8 (256) collapsed,
            // and that selects which plural string the second stage builds.
            long expandedDirty = flags & 0xc000300L;
            if (expandedDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getTicketsExpanded();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(8, data);
                ticketsExpanded = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (expandedDirty != 0L) {
                    loading |= ticketsExpanded ? 512L : 256L;
                }
            } else {
                ticketsExpanded = false;
            }
            if ((flags & 0xc000200L) != 0L) {
                if (viewModel != null) {
                    ticketCountData = viewModel.getTicketCount();
                } else {
                    ticketCountData = null;
                }
                this.updateLiveDataRegistration(9, ticketCountData);
                if (ticketCountData != null) {
                    ticketCount = (Integer) ticketCountData.getValue();
                } else {
                    ticketCount = null;
                }
                // The count is both the plural quantity and the format argument, so the locale's
                // plural rules pick the form; for example, 1 selects the "one" form where the
                // language has one.
                this.ticketCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(), ticketCount);
                ticketCountString = this.ticketCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketCount.intValue(), ticketCount);
            } else {
                ticketCountString = null;
                ticketCount = null;
                ticketCountData = null;
            }
            if ((0xc000400L & flags) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getDrawCount();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(10, data);
                Integer drawCount;
                if (data != null) {
                    drawCount = (Integer) data.getValue();
                } else {
                    drawCount = null;
                }
                // The same draw count fills two texts: the plural draw label and the
                // play_overview_draw_count_multiplier string formatted with the count.
                this.drawCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, drawCount.intValue(), drawCount);
                drawCountString = this.drawCountText.getResources()
                        .getQuantityString(R.plurals.CheckOut_Draws_COPY, drawCount.intValue(), drawCount);
                drawMultiplierString = this.drawMultiplierText.getResources()
                        .getString(R.string.play_overview_draw_count_multiplier, drawCount);
            } else {
                drawCountString = null;
                drawMultiplierString = null;
            }
            long detailsDirty = 0xc000800L & flags;
            if (detailsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHideDetails();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(11, data);
                // A true hideDetails gives GONE (8) for the details container, which is written
                // with a plain setVisibility rather than the delayed helper; second-word bits 11
                // and 10 record true and false.
                boolean hideDetails = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (detailsDirty != 0L) {
                    loading |= hideDetails ? 2048L : 1024L;
                }
                if (hideDetails) {
                    detailsVisibility = 8;
                } else {
                    detailsVisibility = 0;
                }
            } else {
                detailsVisibility = 0;
            }
            // formatDrawPeriod is a plain call, not an observed LiveData, so the draw period text
            // refreshes only when bit 26 or 27 is set, that is on setViewModel or invalidateAll.
            drawPeriod = (flags & 0xc000000L) != 0L && viewModel != null
                    ? viewModel.formatDrawPeriod(this.getRoot().getContext()) : null;
            if ((flags & 0xc002000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getError();
                } else {
                    data = null;
                }
                // Local field id 13 feeds the error later passed to updateErrorState on the
                // warning view.
                this.updateLiveDataRegistration(13, data);
                if (data != null) {
                    error = (nl.jalsatra.android.core.error.Error) data.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            if ((flags & 0xc004000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPricePerTicket();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(14, data);
                String price = data != null ? (String) data.getValue() : null;
                // The observed price is inserted into the play_overview_price_per_ticket format
                // rather than shown on its own.
                pricePerTicket = this.pricePerTicketText.getResources()
                        .getString(R.string.play_overview_price_per_ticket, price);
            } else {
                pricePerTicket = null;
            }
            long voucherInfoDirty = flags & 0xc020000L;
            if (voucherInfoDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowVoucherInfo();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(17, data);
                // A false or null value hides the voucher info text; bits 63 and 62 record true
                // and false.
                boolean showVoucherInfo = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (voucherInfoDirty != 0L) {
                    flags |= showVoucherInfo ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if (!showVoucherInfo) {
                    voucherInfoVisibility = 8;
                } else {
                    voucherInfoVisibility = 0;
                }
            } else {
                voucherInfoVisibility = 0;
            }
            long voucherInputDirty = flags & 0xc000080L;
            // isVoucherInputVisible is a plain call read only when bit 7, 26 or 27 is dirty, so
            // the input's visibility is re-evaluated when the applied voucher changes or on a new
            // model or full invalidation. Bit 57 records true and makes the second stage re-read
            // the applied voucher.
            if (voucherInputDirty != 0L) {
                if (viewModel != null) {
                    voucherInputVisible = viewModel.isVoucherInputVisible();
                } else {
                    voucherInputVisible = false;
                }
                if (voucherInputDirty != 0L) {
                    flags |= voucherInputVisible ? 144115188075855872L : 72057594037927936L;
                }
            } else {
                voucherInputVisible = false;
            }
            if ((flags & 0xc080000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getVoucherCode();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(19, data);
                if (data != null) {
                    voucherCode = (String) data.getValue();
                } else {
                    voucherCode = null;
                }
                // hasVoucherCode needs a code of length one or more; a null code counts as length
                // 0 and leaves the apply button disabled.
                if ((voucherCode != null ? voucherCode.length() : 0) > 0) {
                    hasVoucherCode = true;
                } else {
                    hasVoucherCode = false;
                }
            } else {
                voucherCode = null;
                hasVoucherCode = false;
            }
            long warningMessageDirty = flags & 0xc100000L;
            // The same string is written to summaryTitleView, and when checkout is provisionally
            // allowed it is read again to decide whether the checkout button may be enabled.
            if (warningMessageDirty != 0L) {
                if (viewModel != null) {
                    warningMessageData = viewModel.getWarningMessage();
                } else {
                    warningMessageData = null;
                }
                this.updateLiveDataRegistration(20, warningMessageData);
                if (warningMessageData != null) {
                    warningMessage = (String) warningMessageData.getValue();
                } else {
                    warningMessage = null;
                }
                int hasWarningMessage;
                if (warningMessage != null) {
                    hasWarningMessage = 1;
                } else {
                    hasWarningMessage = 0;
                }
                if (warningMessageDirty != 0L) {
                    flags |= hasWarningMessage != 0 ? 549755813888L : 274877906944L;
                }
                // A null warning message hides the warning container (8); bits 39 and 38 record
                // present and absent.
                if (hasWarningMessage == 0) {
                    warningVisibility = 8;
                } else {
                    warningVisibility = 0;
                }
            } else {
                warningMessageData = null;
                warningMessage = null;
                warningVisibility = 0;
            }
            long totalDirty = flags & 0xc200000L;
            if (totalDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getShowTotal();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(21, data);
                boolean showTotal = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (totalDirty != 0L) {
                    flags |= showTotal ? 2251799813685248L : 1125899906842624L;
                }
                // A false or null showTotal hides the total container; bits 51 and 50 record true
                // and false.
                if (!showTotal) {
                    totalVisibility = 8;
                } else {
                    totalVisibility = 0;
                }
            } else {
                totalVisibility = 0;
            }
            long discountDirty = flags & 0xc400000L;
            // discountMissing marks a null discount Integer. Bits 59 and 61 record missing, bits
            // 58 and 60 record present, and bit 58 alone later permits the getDiscountText call.
            if (discountDirty != 0L) {
                if (viewModel != null) {
                    discountData = viewModel.getDiscount();
                } else {
                    discountData = null;
                }
                this.updateLiveDataRegistration(22, discountData);
                if (discountData != null) {
                    discount = (Integer) discountData.getValue();
                } else {
                    discount = null;
                }
                if (discount == null) {
                    discountMissing = 1;
                } else {
                    discountMissing = 0;
                }
                if (discountDirty != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (discountMissing != 0) {
                        updatedFlags = flags | 0x800000000000000L;
                        extraFlag = 2305843009213693952L;
                    } else {
                        updatedFlags = flags | 0x400000000000000L;
                        extraFlag = 1152921504606846976L;
                    }
                    flags = updatedFlags | extraFlag;
                }
                // Only when not loading (bit 40) does second-word bit 7 (missing) or bit 6
                // (present) get set; bit 7 triggers the applied-voucher re-read that feeds the
                // nothing-applied visibility.
                if ((flags & 0x10000000000L) != 0L) {
                    if (discountMissing != 0) {
                        loading |= 0x80L;
                    } else {
                        loading |= 0x40L;
                    }
                }
                if (discountMissing != 0) {
                    discountVisibility = 8;
                } else {
                    discountVisibility = 0;
                }
            } else {
                discountData = null;
                discountVisibility = 0;
                discount = null;
                discountMissing = 0;
            }
            long orderStatusDirty = flags & 0xc900040L;
            // Mask 0xc900040 adds bits 20 (warning message) and 6 (order error) because the
            // checkout button's enabled state combines all three. The status is compared by
            // reference with OrderStatus.Loading.INSTANCE, so any other status, including null,
            // gives orderNotLoading 1 and sets bit 47.
            if (orderStatusDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOrderStatusLive();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(23, data);
                if ((data != null ? (OrderStatus) data.getValue() : null) != OrderStatus.Loading.INSTANCE) {
                    orderNotLoading = 1;
                } else {
                    orderNotLoading = 0;
                }
                if (orderStatusDirty != 0L) {
                    flags |= orderNotLoading != 0 ? 140737488355328L : 70368744177664L;
                }
            } else {
                orderNotLoading = 0;
            }
        } else {
            // Defaults used when no view-model bit is dirty in this pass.
            totalVisibility = 0;
            drawCountString = null;
            voucherCode = null;
            checkoutButtonText = null;
            voucherAppliedVisibility = 0;
            hasVoucherCode = false;
            vouchersEnabledVisibility = 0;
            drawMultiplierString = null;
            pricePerTicket = null;
            appliedVoucher = null;
            vouchersEnabledValue = null;
            discount = null;
            vouchersEnabledData = null;
            ticketCountString = null;
            orderErrorData = null;
            drawPeriod = null;
            hasOrderError = 0;
            appliedVoucherData = null;
            ticketsExpanded = false;
            orderNotLoading = 0;
            orderError = null;
            voucherInputVisible = false;
            noAppliedVoucher = 0;
            vouchersEnabled = false;
            ticketCount = null;
            messageBackground = null;
            totalPrice = null;
            ticketCountData = null;
            warningMessageData = null;
            warningMessage = null;
            discountMissing = 0;
            discountData = null;
            error = null;
            warningBackground = null;
            headerTitle = null;
            voucherInfoVisibility = 0;
            warningVisibility = 0;
            discountVisibility = 0;
            detailsVisibility = 0;
        }
        String infoMessage;
        int showMessage;
        int checkoutAllowed;
        String hideTicketsString;
        String ticketsToggleString;
        String messageString;
        // The second stage resolves values that depend on branch bits set above: 28 and 29 (order
        // error), 40 (not loading), 47 (status not Loading) and 57 (voucher input visible), plus
        // second-word bits 0, 8 and 9. When none of them is set the whole stage is skipped.
        if ((flags & 0x200810030000000L) == 0L && (loading & 0x301L) == 0L) {
            ticketsToggleString = null;
            messageString = null;
            infoMessage = null;
            showMessage = 0;
            checkoutAllowed = 0;
            hideTicketsString = null;
        } else {
            // Runs when the status is not Loading (bit 47) or an order error exists (bit 29);
            // without a view model it falls back to the LiveData read in the first stage.
            if ((flags & 0x800020000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getOrderError() : orderErrorData;
                this.updateLiveDataRegistration(6, data);
                if (data != null) {
                    orderError = (nl.jalsatra.android.core.error.Error) data.getValue();
                }
                if (orderError != null) {
                    messageString = orderError.getErrorMessage();
                } else {
                    messageString = null;
                }
                // Checkout is provisionally allowed only when the status is not Loading and the
                // order error gives no message. For example, a non-Loading status with orderError
                // null gives messageString null and checkoutAllowed 1.
                if ((flags & 0x800000000000L) != 0L && messageString == null) {
                    checkoutAllowed = 1;
                } else {
                    checkoutAllowed = 0;
                }
            } else {
                messageString = null;
                checkoutAllowed = 0;
            }
            // Bit 57 means the view model reports the voucher input visible, so the applied
            // voucher is read again before showVoucherInput combines the two.
            if ((flags & 0x200000000000000L) != 0L) {
                if (viewModel != null) {
                    appliedVoucherData = viewModel.getAppliedVoucher();
                }
                this.updateLiveDataRegistration(7, appliedVoucherData);
                if (appliedVoucherData != null) {
                    appliedVoucher = (String) appliedVoucherData.getValue();
                }
                if (appliedVoucher == null) {
                    noAppliedVoucher = 1;
                } else {
                    noAppliedVoucher = 0;
                }
                if ((flags & 0xc000080L) != 0L) {
                    if (noAppliedVoucher != 0) {
                        flags |= 0x2000000000000L;
                    } else {
                        flags |= 0x1000000000000L;
                    }
                }
                if ((flags & 0xc000084L) != 0L) {
                    loading = noAppliedVoucher != 0 ? loading | 0x20L : loading | 0x10L;
                }
            }
            // Only the label for the current state is built: second-word bit 9 builds the
            // hide-tickets plural and bit 8 the show-tickets plural, both from the current ticket
            // count.
            if ((loading & 0x300L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getTicketCount() : ticketCountData;
                this.updateLiveDataRegistration(9, data);
                if (data != null) {
                    ticketCount = (Integer) data.getValue();
                }
                if ((loading & 0x200L) != 0L) {
                    this.showTicketsText.getResources()
                            .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                    hideTicketsString = this.showTicketsText.getResources()
                            .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                } else {
                    hideTicketsString = null;
                }
                if ((loading & 0x100L) != 0L) {
                    this.showTicketsText.getResources()
                            .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                    ticketsToggleString = this.showTicketsText.getResources()
                            .getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY,
                            ticketCount.intValue(), ticketCount);
                } else {
                    ticketsToggleString = null;
                }
            } else {
                ticketsToggleString = null;
                hideTicketsString = null;
            }
            // The info message is fetched only when no order error exists (bit 28 or second-word
            // bit 0), and showMessage is 1 only if that message is non-null.
            if ((flags & 0x10000000L) == 0L && (loading & 1L) == 0L) {
                infoMessage = null;
                showMessage = 0;
            } else {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInfoMessage();
                } else {
                    data = null;
                }
                this.updateLiveDataRegistration(12, data);
                if (data != null) {
                    infoMessage = (String) data.getValue();
                } else {
                    infoMessage = null;
                }
                if ((loading & 1L) != 0L && infoMessage != null) {
                    showMessage = 1;
                } else {
                    showMessage = 0;
                }
            }
            // When not loading (bit 40), the discount is checked again, falling back to the
            // first-stage value if there is no view model, so the nothing-applied visibility below
            // uses a current discountMissing.
            if ((flags & 0x10000000000L) != 0L) {
                LiveData data = viewModel != null ? viewModel.getDiscount() : discountData;
                this.updateLiveDataRegistration(22, data);
                if ((data != null ? (Integer) data.getValue() : discount) == null) {
                    discountMissing = 1;
                } else {
                    discountMissing = 0;
                }
                if ((flags & 0xc400000L) != 0L) {
                    long updatedFlags;
                    long extraFlag;
                    if (discountMissing != 0) {
                        updatedFlags = flags | 0x800000000000000L;
                        extraFlag = 2305843009213693952L;
                    } else {
                        updatedFlags = flags | 0x400000000000000L;
                        extraFlag = 1152921504606846976L;
                    }
                    flags = updatedFlags | extraFlag;
                }
                if ((flags & 0x10000000000L) != 0L) {
                    loading = discountMissing != 0 ? loading | 0x80L : loading | 0x40L;
                }
            }
        }
        // The message box shows the order error text when an order error exists and the info
        // message otherwise; an order error forces it visible even if its text is null. For
        // example, no order error and a null info message give showMessage 0 and GONE.
        long messageDirty = flags & 0xc001040L;
        int messageVisibility;
        if (messageDirty != 0L) {
            if (hasOrderError == 0) {
                messageString = infoMessage;
            }
            if (hasOrderError != 0) {
                showMessage = 1;
            }
            if (messageDirty != 0L) {
                flags |= showMessage != 0 ? 8796093022208L : 4398046511104L;
            }
            if (showMessage == 0) {
                messageVisibility = 8;
            } else {
                messageVisibility = 0;
            }
        } else {
            messageString = null;
            messageVisibility = 0;
        }
        // A Loading status withdraws permission here. Second-word bit 3 then marks checkout
        // allowed, which triggers the warning-message re-read, and bit 2 marks not allowed.
        long checkoutDirty = flags & 0xc900040L;
        if (checkoutDirty != 0L) {
            if (orderNotLoading == 0) {
                checkoutAllowed = 0;
            }
            if (checkoutDirty != 0L) {
                loading |= checkoutAllowed != 0 ? 8L : 4L;
            }
        } else {
            checkoutAllowed = 0;
        }
        // The voucher input is shown only when isVoucherInputVisible is true and no voucher is
        // applied; a visible flag with an applied voucher gives 0 and GONE.
        long voucherInputVisibilityDirty = flags & 0xc000080L;
        int voucherInputVisibility;
        if (voucherInputVisibilityDirty != 0L) {
            int showVoucherInput;
            if (voucherInputVisible) {
                showVoucherInput = noAppliedVoucher;
            } else {
                showVoucherInput = 0;
            }
            if (voucherInputVisibilityDirty != 0L) {
                flags |= showVoucherInput != 0 ? 34359738368L : 17179869184L;
            }
            if (showVoucherInput == 0) {
                voucherInputVisibility = 8;
            } else {
                voucherInputVisibility = 0;
            }
        } else {
            voucherInputVisibility = 0;
        }
        // ticketsToggleString already holds the show label when collapsed; when expanded it is
        // replaced by the hide label built in the second stage.
        if ((flags & 0xc000300L) != 0L) {
            if (ticketsExpanded) {
                ticketsToggleString = hideTicketsString;
            }
        } else {
            ticketsToggleString = null;
        }
        // Second-word bit 7 means not loading and no discount, so the applied voucher is read
        // again for the nothing-applied check below.
        if ((loading & 0x80L) != 0L) {
            LiveData data = viewModel != null ? viewModel.getAppliedVoucher() : appliedVoucherData;
            this.updateLiveDataRegistration(7, data);
            if ((data != null ? (String) data.getValue() : appliedVoucher) == null) {
                noAppliedVoucher = 1;
            } else {
                noAppliedVoucher = 0;
            }
            if ((flags & 0xc000080L) != 0L) {
                if (noAppliedVoucher != 0) {
                    flags |= 0x2000000000000L;
                } else {
                    flags |= 0x1000000000000L;
                }
            }
            if ((flags & 0xc000084L) != 0L) {
                if (noAppliedVoucher != 0) {
                    loading |= 0x20L;
                } else {
                    loading |= 0x10L;
                }
            }
        }
        String discountText;
        // getDiscountText is a plain call, made only when bit 58 says a discount is present.
        if ((flags & 0x400000000000000L) != 0L && viewModel != null) {
            discountText = viewModel.getDiscountText();
        } else {
            discountText = null;
        }
        boolean noWarningMessage;
        // The warning message is read again only when checkout was provisionally allowed
        // (second-word bit 3); otherwise noWarningMessage stays false, and the button stays
        // disabled in any case.
        if ((loading & 8L) != 0L) {
            LiveData data = viewModel != null ? viewModel.getWarningMessage() : warningMessageData;
            this.updateLiveDataRegistration(20, data);
            if (data != null) {
                warningMessage = (String) data.getValue();
            }
            if (warningMessage == null) {
                noWarningMessage = true;
            } else {
                noWarningMessage = false;
            }
        } else {
            noWarningMessage = false;
        }
        String shownDiscountText;
        if ((flags & 0xc400000L) != 0L) {
            shownDiscountText = discountMissing != 0 ? null : discountText;
        } else {
            shownDiscountText = null;
        }
        boolean checkoutEnabled;
        // Checkout is enabled only when it was allowed above and there is no warning message. For
        // example, a non-Loading status with no order error but a warning message set gives false.
        if ((flags & 0xc900040L) != 0L) {
            checkoutEnabled = checkoutAllowed == 0 ? false : noWarningMessage;
        } else {
            checkoutEnabled = false;
        }
        long nothingAppliedDirty = flags & 0x10000000000L;
        int nothingAppliedVisibility;
        // When not loading, nothingApplied is 1 only if there is neither a discount nor an applied
        // voucher, and the discount label is then hidden (GONE).
        if (nothingAppliedDirty != 0L) {
            int nothingApplied;
            if (discountMissing != 0) {
                nothingApplied = noAppliedVoucher;
            } else {
                nothingApplied = 0;
            }
            if (nothingAppliedDirty != 0L) {
                flags |= nothingApplied != 0 ? 137438953472L : 68719476736L;
            }
            if (nothingApplied != 0) {
                nothingAppliedVisibility = 8;
            } else {
                nothingAppliedVisibility = 0;
            }
        } else {
            nothingAppliedVisibility = 0;
        }
        // While loading, the discount label stays visible (0); otherwise it follows
        // nothingAppliedVisibility. For example, not loading with discount 5 and no voucher gives
        // nothingApplied 0, so the label is visible.
        int discountLabelVisibility = (flags & 0xd408080L) != 0L ? isLoading ? 0 : nothingAppliedVisibility : 0;
        // Second-word bit 5 means no voucher is applied, so vouchersEnabled is read again, falling
        // back to the first-stage value when there is no view model.
        if ((loading & 0x20L) != 0L) {
            LiveData data = viewModel != null ? viewModel.getVouchersEnabled2() : vouchersEnabledData;
            this.updateLiveDataRegistration(2, data);
            vouchersEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : vouchersEnabledValue);
            if ((flags & 0xc000004L) != 0L) {
                flags |= vouchersEnabled ? 35184372088832L : 17592186044416L;
            }
        }
        long voucherSectionDirty = flags & 0xc000084L;
        int voucherSectionVisibility;
        // An applied voucher forces vouchersEnabled to false, so the section is visible only when
        // vouchers are enabled and none is applied; enabled with a voucher applied gives GONE.
        if (voucherSectionDirty != 0L) {
            if (noAppliedVoucher == 0) {
                vouchersEnabled = false;
            }
            if (voucherSectionDirty != 0L) {
                flags |= vouchersEnabled ? 8589934592L : 4294967296L;
            }
            voucherSectionVisibility = vouchersEnabled ? 0 : 8;
        } else {
            voucherSectionVisibility = 0;
        }
        if ((flags & 0x9000010L) != 0L) {
            // View writes start here; each runs only when one of its inputs, its model or bit 27
            // is dirty, so a single LiveData change touches only the views that use it.
            ViewBindings.setMarkdownTextWithLinks(this.disclaimerText, disclaimer, titleSelectedListener);
        }
        if ((0x9008000L & flags) != 0L) {
            ViewBindings.setVisibilityDelayed(this.loadingView, loadingVisibility, 0);
        }
        if ((0xc080000L & flags) != 0L) {
            // Both writes depend only on the voucher code: the apply button is enabled only for a
            // code with at least one character, and the input shows the same code.
            this.applyVoucherButton.setEnabled(hasVoucherCode);
            TextBindingAdapter.setText(this.voucherCodeInput, voucherCode);
        }
        if ((flags & 0xc900040L) != 0L) {
            // Enabled only when the status is not Loading, the order error gives no message and
            // there is no warning message.
            this.checkoutButton.setEnabled(checkoutEnabled);
        }
        if ((0xc000020L & flags) != 0L) {
            TextBindingAdapter.setText(this.checkoutButton, checkoutButtonText);
        }
        if ((flags & 0xc000080L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.voucherAppliedIcon, voucherAppliedVisibility, 0);
            ViewBindings.setVisibilityDelayed(this.voucherInputContainer, voucherInputVisibility, 0);
        }
        if ((flags & 0xc001040L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.messageContainer, messageVisibility, 0);
            ViewBindings.setMarkdownTextWithLinks(this.messageText, messageString, null);
        }
        // Bit 27 is set only by invalidateAll and in the constructor. The text watcher,
        // underlines and toolbar title are therefore set once per full invalidation, not on
        // every change.
        if ((0x8000000L & flags) != 0L) {
            TextBindingAdapter.setTextWatcher(this.voucherCodeInput, this.voucherCodeInputListener);
            ViewBindings.setUnderlined(this.voucherHeaderText, true);
            this.includeToolbar.setTitle(this.getRoot().getResources().getString(R.string.control_page_navigation_title));
            ViewBindings.setUnderlined(this.showTicketsText, true);
        }
        // When both masks are dirty, voucherSection gets two writes: first this immediate
        // vouchers-enabled visibility, then the delayed one that also accounts for an applied
        // voucher.
        if ((flags & 0xc000004L) != 0L) {
            this.voucherSection.setVisibility(vouchersEnabledVisibility);
        }
        if ((flags & 0xc000084L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.voucherSection, voucherSectionVisibility, 0);
        }
        if ((0xc200000L & flags) != 0L) {
            ViewBindings.setVisibilityDelayed(this.totalContainer, totalVisibility, 0);
        }
        if ((flags & 0xd408080L) != 0L) {
            ViewBindings.setVisibilityDelayed(this.discountLabel, discountLabelVisibility, 0);
        }
        if ((0xc000400L & flags) != 0L) {
            TextBindingAdapter.setText(this.drawCountText, drawCountString);
            TextBindingAdapter.setText(this.drawMultiplierText, drawMultiplierString);
        }
        if ((flags & 0xc000008L) != 0L) {
            TextBindingAdapter.setText(this.totalPriceText, totalPrice);
        }
        if ((0xc020000L & flags) != 0L) {
            ViewBindings.setVisibilityDelayed(this.voucherInfoText, voucherInfoVisibility, 0);
        }
        if ((0xc100000L & flags) != 0L) {
            // The warning message text and the warning container's visibility are written
            // together, so the container is hidden exactly when the text is null.
            TextBindingAdapter.setText(this.summaryTitleView, warningMessage);
            ViewBindings.setVisibilityDelayed(this.warningView, warningVisibility, 0);
        }
        if ((flags & 0xc400000L) != 0L) {
            // The text is null when the discount is missing, and the same view is hidden then.
            TextBindingAdapter.setText(this.summaryValueView, shownDiscountText);
            ViewBindings.setVisibilityDelayed(this.summaryValueView, discountVisibility, 0);
        }
        if ((flags & 0xc000040L) != 0L) {
            BackgroundBindingAdapter.setBackground(this.summaryDivider, messageBackground);
        }
        if ((0xc000000L & flags) != 0L) {
            TextBindingAdapter.setText(this.drawPeriodText, drawPeriod);
        }
        if ((0x9040000L & flags) != 0L) {
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((0xc000800L & flags) != 0L) {
            this.detailsContainer.setVisibility(detailsVisibility);
        }
        if ((0xc000200L & flags) != 0L) {
            TextBindingAdapter.setText(this.ticketCountText, ticketCountString);
        }
        if ((0xc004000L & flags) != 0L) {
            TextBindingAdapter.setText(this.pricePerTicketText, pricePerTicket);
        }
        if ((flags & 0xc000300L) != 0L) {
            TextBindingAdapter.setText(this.showTicketsText, ticketsToggleString);
        }
        if ((flags & 0xc000002L) != 0L) {
            TextBindingAdapter.setText(this.headerTitleText, headerTitle);
        }
        if ((flags & 0xc000001L) != 0L) {
            // The background is set from showAsWarning before updateErrorState applies the error
            // value to the same view.
            BackgroundBindingAdapter.setBackground(this.warningView, warningBackground);
        }
        if ((flags & 0xc002000L) != 0L) {
            ViewBindings.updateErrorState(this.warningView, error, true);
        }
        // Runs the included toolbar's pending bindings at the end of every pass, including the
        // title set under bit 27.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L || this.dirtyFlags1 != 0L) {
                return true;
            }
        }
        return this.includeToolbar.hasPendingBindings() ? true : false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x8000000L;
            this.dirtyFlags1 = 0L;
        }
        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch(localFieldId) {
            // Id 0 is the show-as-warning LiveData, handled inline with the same fieldId 0 rule as
            // the handlers; it sets bit 0.
            case 0: {
                LiveData data = (LiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onSubtitleChanged(fieldId);
            }
            case 2: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onCheckoutFlagChanged(fieldId);
            }
            case 3: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onTitleChanged(fieldId);
            }
            case 4: {
                LiveData data = (LiveData) object;
                return this.onBannerChanged(fieldId);
            }
            case 5: {
                LiveData data = (LiveData) object;
                return this.onHeaderChanged(fieldId);
            }
            case 6: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onErrorChanged(fieldId);
            }
            case 7: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onHideTicketsChanged(fieldId);
            }
            case 8: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onTicketsExpandedChanged(fieldId);
            }
            case 9: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onDrawsChanged(fieldId);
            }
            case 10: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onVisibilityChanged(fieldId);
            }
            case 11: {
                LiveData data = (LiveData) object;
                return this.onPaymentChanged(fieldId);
            }
            case 12: {
                MediatorLiveData data = (MediatorLiveData) object;
                return this.onBrandChanged(fieldId);
            }
            case 13: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onSubscriptionChanged(fieldId);
            }
            case 14: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onSelectionChanged(fieldId);
            }
            case 15: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onTicketCountChanged(fieldId);
            }
            // Id 16 carries the toolbar binding rather than a LiveData; its handler sets bit 16.
            case 16: {
                TitleBarBinding binding = (TitleBarBinding) object;
                return this.onStateChanged(fieldId);
            }
            case 17: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onSummaryChanged(fieldId);
            }
            case 18: {
                LiveData data = (LiveData) object;
                return this.onLoadingChanged(fieldId);
            }
            case 19: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onStatusChanged(fieldId);
            }
            case 20: {
                MediatorLiveData data = (MediatorLiveData) object;
                return this.onInfoChanged(fieldId);
            }
            case 21: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onLegalChanged(fieldId);
            }
            case 22: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onDetailChanged(fieldId);
            }
            case 23: {
                MutableLiveData data = (MutableLiveData) object;
                return this.onPriceAmountChanged(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includeToolbar.setLifecycleOwner(owner);
    }

    @Override
    public final boolean bindViewModel(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override  // PlayOverviewBinding
    public final void setStateHolder(ActionViewModel actionViewModel) {
        this.stateHolder = actionViewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x1000000L;
        }
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override  // PlayOverviewBinding
    public final void setViewModel(PlayOverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x4000000L;
        }
        this.notifyPropertyChanged(62);
        this.requestRebind();
    }

    /**
     * Handler for local field id 4, the disclaimer LiveData from the state holder: for fieldId 0
     * only, it marks bit 4, which refreshes the disclaimer text and its title-selected callback.
     */
    public final boolean onBannerChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Handler for local field id 12, the info message: for fieldId 0 only, it marks bit 12, which
     * re-runs the order-error step and with it the message box text and visibility.
     */
    public final boolean onBrandChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Handler for local field id 22, the discount: for fieldId 0 only, it marks bit 22, which
     * refreshes the discount text and visibility and, through the loading mask, the discount
     * label.
     */
    public final boolean onDetailChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x400000L;
        }
        return true;
    }

    /**
     * Handler for local field id 9, the ticket count: for fieldId 0 only, it marks bit 9, which
     * rebuilds the ticket count text and the show or hide tickets label.
     */
    public final boolean onDrawsChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Handler for local field id 6, the order error: for fieldId 0 only, it marks bit 6, which
     * affects the message box, the summary divider background and the checkout button's enabled
     * state.
     */
    public final boolean onErrorChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Handler for local field id 5, the checkout button text: for fieldId 0 only, it marks bit 5,
     * which rewrites that text.
     */
    public final boolean onHeaderChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Handler for local field id 7, the applied voucher: for fieldId 0 only, it marks bit 7, which
     * refreshes the applied icon, the voucher input, the voucher section and the discount label.
     */
    public final boolean onHideTicketsChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Handler for local field id 20, the warning message: for fieldId 0 only, it marks bit 20,
     * which rewrites the warning text and visibility and re-checks the checkout button.
     */
    public final boolean onInfoChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x100000L;
        }
        return true;
    }

    /**
     * Handler for local field id 21, the show-total flag: for fieldId 0 only, it marks bit 21,
     * which refreshes the total container's visibility.
     */
    public final boolean onLegalChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x200000L;
        }
        return true;
    }

    /**
     * Handler for local field id 18, the title from the state holder: for fieldId 0 only, it marks
     * bit 18, which rewrites the title text.
     */
    public final boolean onLoadingChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x40000L;
        }
        return true;
    }

    /**
     * Handler for local field id 11, the hide-details flag: for fieldId 0 only, it marks bit 11,
     * which refreshes the details container's visibility.
     */
    public final boolean onPaymentChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Handler for local field id 23, the order status: for fieldId 0 only, it marks bit 23, which
     * re-evaluates whether checkout may be enabled.
     */
    public final boolean onPriceAmountChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x800000L;
        }
        return true;
    }

    /**
     * Handler for local field id 14, the price per ticket: for fieldId 0 only, it marks bit 14,
     * which rewrites the formatted price text.
     */
    public final boolean onSelectionChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Handler for local field id 16, the toolbar binding: for fieldId 0 only, it marks bit 16.
     */
    public final boolean onStateChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Handler for local field id 19, the voucher code: for fieldId 0 only, it marks bit 19, which
     * re-enables or disables the apply button and writes the code into the input.
     */
    public final boolean onStatusChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x80000L;
        }
        return true;
    }

    /**
     * Handler for local field id 13, the error shown on the warning view: for fieldId 0 only, it
     * marks bit 13, which re-runs updateErrorState.
     */
    public final boolean onSubscriptionChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }

    /**
     * Handler for local field id 1, the header title: for fieldId 0 only, it marks bit 1, which
     * rewrites the header title text.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handler for local field id 17, the show-voucher-info flag: for fieldId 0 only, it marks bit
     * 17, which refreshes the voucher info text's visibility.
     */
    public final boolean onSummaryChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Handler for local field id 15, the loading flag from the state holder: for fieldId 0 only,
     * it marks bit 15, which refreshes the loading view and the discount label.
     */
    public final boolean onTicketCountChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Handler for local field id 8, the tickets-expanded flag: for fieldId 0 only, it marks bit 8,
     * which switches the toggle label between the show and hide texts.
     */
    public final boolean onTicketsExpandedChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Handler for local field id 3, the total price: for fieldId 0 only, it marks bit 3, which
     * rewrites the total price text.
     */
    public final boolean onTitleChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Handler for local field id 10, the draw count: for fieldId 0 only, it marks bit 10, which
     * rewrites the draw count and multiplier texts.
     */
    public final boolean onVisibilityChanged(int fieldId) {
        if(fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }

    static {
        // Both tables are built once when the class loads, before any instance calls mapBindings.
        // Their slot numbers must agree with the casts in the private constructor; for example,
        // R.id.scroller maps to slot 32, which is cast to NestedScrollView, and slot 30 is cast to
        // the toolbar's TitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        String[] layouts = new String[]{"include_toolbar"};
        PlayOverviewBindingImpl.sIncludes.a(1, new int[]{30}, new int[]{R.layout.include_toolbar}, layouts);
        // Each put maps a view id to its array slot, so mapBindings can place views that carry an
        // id but no bound expression.
        sViewsWithIds = new SparseIntArray();
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.appBarLayout, 31);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.scroller, 32);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.container, 33);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.stepper, 34);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.title, 35);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.info_card, 36);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.summary_logo, 37);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.show_tickets_caret, 38);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.ticket_list, 39);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.tickets_separator, 40);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.drawdate_separator, 41);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.total_tickets, 42);
        PlayOverviewBindingImpl.sViewsWithIds.put(R.id.checkout_container, 43);
    }
}
