/*
 * Binds the ticket detail screen's views to four view models (footer, ticket detail, a
 * PrizeDigitAnimator result model and a disclaimer model) and to four included layouts: toolbar,
 * ball row, prize checker and disclaimer. The setters and the onChange handlers only OR bits into
 * mDirtyFlags. H0 later takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and writes them to the views. R0 sets the full-rebind bit 0x40000, which
 * every guarded H0 block tests except the reveal recomputation, so the first pass fills every view
 * and attaches all click listeners. Clicks come back through handleCallback, which turns each
 * source id into a view model event or an analytics call.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.tracking.AnalyticsTracker;
import app.ui.binding.SingleEventLiveData;
import app.ui.binding.ViewBindings;
import dispatch.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverview;
import nl.jalsatra.android.core.api.productorder.ticket.TicketOverviewKt;
import nl.jalsatra.android.core.openapi.models.PouleGameTicketInformation;
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailFooterViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketDetailViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import lanremex.PrizeDigitAnimator;
import app.order.ProductOrderOverviewsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is also the click handler for the eight SourceIdClickListener fields below. Each
 * listener is created with this object and one of the ids 1 to 8, and handleCallback switches on
 * those ids.
 */
public final class ActivityTicketDetailBindingImpl extends ActivityTicketDetailBinding implements SourceIdClickListener.ClickHandler {

    public static final ViewDataBinding.d_2 sIncludes;
    /**
     * Maps view ids that take no binding expression to slots 29 to 37, so those views still get a
     * place in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work, always read and written inside synchronized(this). Bits 0x1 to
     * 0x1000 come from observed LiveData and included bindings. Bits 0x2000, 0x4000, 0x8000 and
     * 0x20000 come from the four view model setters, and 0x40000 comes from R0. Higher bits are
     * only ORed into H0's local copy to record branch outcomes, and they are never stored back
     * here.
     */
    public long mDirtyFlags;
    /**
     * Holds slot 18, not slot 10. Likewise mboundView18, mboundView21 and mboundView22 hold slots
     * 19, 22 and 23, while mboundView2, mboundView3 and mboundView5 hold the slots their names
     * give.
     */
    public final AppCompatButton mboundView10;
    public final TextView mboundView18;
    /**
     * Takes the same visibility value as multipleRevealView, so the two always show or hide
     * together.
     */
    public final ImageView mboundView2;
    public final AppCompatButton mboundView21;
    public final TextView mboundView22;
    /**
     * Takes the same visibility value as singleRevealView.
     */
    public final ImageView mboundView3;
    /**
     * Clicking it sends source id 1, which posts TRUE to the detail view model's error events.
     */
    public final GoldGradientConstraintLayout mboundView5;
    /**
     * Listener, source id and the view that gets it on a full rebind: 123 has id 7 on
     * mboundView22, 120 has 5 on showResultButton, 124 has 8 on skipPrizeCheckerButton, 121 has 6
     * on mboundView21, 118 has 3 on mboundView10, 119 has 4 on mboundView18, 117 has 1 on
     * mboundView5, and 122 has 2 on infoLink.
     */
    public final SourceIdClickListener mCallback123;
    public final SourceIdClickListener mCallback120;
    public final SourceIdClickListener mCallback124;
    public final SourceIdClickListener mCallback121;
    public final SourceIdClickListener mCallback118;
    public final SourceIdClickListener mCallback119;
    public final SourceIdClickListener mCallback117;
    public final SourceIdClickListener mCallback122;

    static {
        // The size 38 matches the slot count the public constructor passes to T0. The private
        // constructor casts slots 0 to 28 plus 36 and 37; slots 29 to 35 are listed but kept in no
        // field of this class.
        sIncludes = new ViewDataBinding.d_2(38);
        // Four layouts are paired with parent slots: the transparent toolbar at slot 25 with slot
        // 0, the ball row at 26 with 5 (held in mboundView5), the prize checker at 27 with 15, and
        // the disclaimer at 28 with 16. Slots 25 to 28 are later cast to the matching binding
        // types.
        sIncludes.a(0, new int[]{25}, new int[]{R.layout.include_toolbar_transparent}, new String[]{"include_toolbar_transparent"});
        sIncludes.a(5, new int[]{26}, new int[]{
                R.layout.ball_row_result}, new String[]{"ball_row_result"});
        sIncludes.a(15, new int[]{27}, new int[]{
                R.layout.include_prize_checker}, new String[]{"include_prize_checker"});
        sIncludes.a(16, new int[]{28}, new int[]{
                R.layout.item_ticket_result_disclaimer}, new String[]{"item_ticket_result_disclaimer"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_detail_container, 29);
        sViewsWithIds.put(R.id.ticket_nr, 30);
        sViewsWithIds.put(R.id.info_container, 31);
        sViewsWithIds.put(R.id.winnings, 32);
        sViewsWithIds.put(R.id.vertical_divider, 33);
        sViewsWithIds.put(R.id.poulegame_ticket_nr, 34);
        sViewsWithIds.put(R.id.poulegame_ticket_code_title, 35);
        sViewsWithIds.put(R.id.prize_container, 36);
        sViewsWithIds.put(R.id.footer_container, 37);
    }

    public ActivityTicketDetailBindingImpl(c_2 component, View view) {
        // Passes T0's result, built from the view, the slot count 38 and the two static tables, to
        // the private constructor, which casts each slot to its view or binding type.
        this(component, view, T0(component, view, 38, sIncludes, sViewsWithIds));
    }

    private ActivityTicketDetailBindingImpl(c_2 component, View view, Object[] bindings) {
        super(component, view, (BallRowResultBinding) bindings[26], (LinearLayout) bindings[21], (TextView) bindings[24], (AppCompatButton) bindings[20], (LinearLayout) bindings[17], (FrameLayout) bindings[16], (TextView) bindings[1], (ConstraintLayout) bindings[37], (DisclaimerBinding) bindings[28], (TicketsFooterBinding) bindings[25], (TextView) bindings[11], (CardView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (PrizeCheckerBinding) bindings[27], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[36], (TextView) bindings[14], (CardView) bindings[4], (View) bindings[13], (View) bindings[12], (TextView) bindings[6]);
        // R0, called at the end of the constructor, replaces this all-ones value with 0x40000
        // alone.
        this.mDirtyFlags = -1;
        // Each non-null included binding gets its G field set to this object; the disclaimer,
        // toolbar and prize checker get the same treatment below.
        ViewDataBinding ballRowBinding = this.ticketDetailBallRow;
        if (ballRowBinding != null) {
            ballRowBinding.G = this;
        }
        this.errorContainer.setTag(null);
        this.skipPrizeCheckerButton.setTag(null);
        this.showResultButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.disclaimerContainer.setTag(null);
        this.drawDate.setTag(null);
        ViewDataBinding disclaimerBinding = this.ticketResultDisclaimer;
        if (disclaimerBinding != null) {
            disclaimerBinding.G = this;
        }
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.G = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView10 = (AppCompatButton) bindings[18];
        this.mboundView10.setTag(null);
        this.mboundView18 = (TextView) bindings[19];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (AppCompatButton) bindings[22];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[23];
        this.mboundView22.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (GoldGradientConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // These three superclass fields refer to the same objects as mboundView10, mboundView18
        // and mboundView21, so both names reach the same view.
        btnToReplayContainer = mboundView10;
        btnToOverview = mboundView18;
        btnScanContainer = mboundView21;
        this.infoLink.setTag(null);
        this.pouleGameCard.setTag(null);
        this.pouleGameTicketCode.setTag(null);
        this.shareInfo.setTag(null);
        this.pouleGameTicketType.setTag(null);
        ViewDataBinding prizeCheckerBinding = this.prizeChecker;
        if (prizeCheckerBinding != null) {
            prizeCheckerBinding.G = this;
        }
        this.prizeCheckerContainer.setTag(null);
        this.winningsAmount.setTag(null);
        this.ticketCard.setTag(null);
        this.singleRevealView.setTag(null);
        this.multipleRevealView.setTag(null);
        this.ticketTypeTitle.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding only after the tags of all
        // bound child views are cleared.
        view.setTag(R.id.dataBinding, this);
        // The ids given here are the values handleCallback switches on; see the comment above the
        // listener fields for which view each one is attached to.
        this.mCallback123 = new SourceIdClickListener(this, 7);
        this.mCallback120 = new SourceIdClickListener(this, 5);
        this.mCallback124 = new SourceIdClickListener(this, 8);
        this.mCallback121 = new SourceIdClickListener(this, 6);
        this.mCallback118 = new SourceIdClickListener(this, 3);
        this.mCallback119 = new SourceIdClickListener(this, 4);
        this.mCallback117 = new SourceIdClickListener(this, 1);
        this.mCallback122 = new SourceIdClickListener(this, 2);
        // Runs last, after every field that R0 and H0 read has been assigned.
        R0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        // Taking and zeroing the bits under one lock means any bit ORed in after this point stays
        // set for the next pass rather than being overwritten.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TicketDetailFooterViewModel footerViewModel = this.ticketDetailFooterViewModel;
        PrizeDigitAnimator resultViewModel = this.ticketResultViewModel;
        TicketResultDisclaimerViewModel disclaimerViewModel = this.ticketDisclaimerViewModel;
        TicketDetailViewModel detailViewModel = this.ticketDetailViewModel;
        String showResultText = null;
        androidx.lifecycle.MutableLiveData pouleGameData = null;
        int errorContainerVisibility;
        int showResultVisibility;
        int skipButtonVisibility;
        int loadingVisibility;
        // Footer view model state
        if ((0x43190L & dirtyFlags) != 0L) {
            // Each of the four sub-masks combines one LiveData bit with the footer setter bit
            // 0x2000 and the rebind bit 0x40000. Replacing the footer model therefore re-reads all
            // four LiveData values, while a single LiveData change re-reads only its own.
            long errorDirty = dirtyFlags & 0x42010L;
            if (errorDirty != 0L) {
                LiveData isError;
                if (footerViewModel != null) {
                    isError = footerViewModel.isError();
                } else {
                    isError = null;
                }
                b1(4, isError);
                boolean error = ViewDataBinding.Y0(isError != null ? (Boolean) isError.getValue() : null);
                if (errorDirty != 0L) {
                    // Records the outcome only in the local copy; none of the four footer outcome
                    // bits is tested later in this pass.
                    dirtyFlags |= error ? 274877906944L : 137438953472L;
                }
                if (!error) {
                    // The error container gets 8 (View.GONE) when error is false and 0
                    // (View.VISIBLE) when it is true.
                    errorContainerVisibility = 8;
                } else {
                    errorContainerVisibility = 0;
                }
            } else {
                // This default is never applied, because the errorContainer write is gated by the
                // same 0x42010 mask; the same holds for the other three footer defaults.
                errorContainerVisibility = 0;
            }
            long emptyDirty = dirtyFlags & 0x42080L;
            if (emptyDirty != 0L) {
                LiveData isEmpty;
                if (footerViewModel != null) {
                    isEmpty = footerViewModel.isEmpty();
                } else {
                    isEmpty = null;
                }
                b1(7, isEmpty);
                boolean empty = ViewDataBinding.Y0(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
                if (emptyDirty != 0L) {
                    dirtyFlags |= empty ? 268435456L : 134217728L;
                }
                if (!empty) {
                    // showResultButton is visible only while the footer's isEmpty value is true.
                    showResultVisibility = 8;
                } else {
                    showResultVisibility = 0;
                }
            } else {
                showResultVisibility = 0;
            }
            long visibleDirty = dirtyFlags & 0x42100L;
            if (visibleDirty != 0L) {
                LiveData isVisible;
                if (footerViewModel != null) {
                    isVisible = footerViewModel.isVisible();
                } else {
                    isVisible = null;
                }
                b1(8, isVisible);
                boolean visible = ViewDataBinding.Y0(isVisible != null ? (Boolean) isVisible.getValue() : null);
                if (visibleDirty != 0L) {
                    dirtyFlags |= visible ? 68719476736L : 34359738368L;
                }
                if (!visible) {
                    // skipPrizeCheckerButton is visible only while the footer's isVisible value is
                    // true.
                    skipButtonVisibility = 8;
                } else {
                    skipButtonVisibility = 0;
                }
            } else {
                skipButtonVisibility = 0;
            }
            long loadingDirty = dirtyFlags & 0x43000L;
            if (loadingDirty != 0L) {
                LiveData isLoading;
                if (footerViewModel != null) {
                    isLoading = footerViewModel.isLoading();
                } else {
                    isLoading = null;
                }
                b1(12, isLoading);
                boolean loading = ViewDataBinding.Y0(isLoading != null ? (Boolean) isLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= loading ? 1073741824L : 536870912L;
                }
                if (!loading) {
                    // loadingContainer is visible only while the footer's isLoading value is true.
                    loadingVisibility = 8;
                } else {
                    loadingVisibility = 0;
                }
            } else {
                loadingVisibility = 0;
            }
        } else {
            // When no footer bit is set, none of the four footer visibility writes below runs, so
            // these zeros stay unused.
            loadingVisibility = 0;
            errorContainerVisibility = 0;
            showResultVisibility = 0;
            skipButtonVisibility = 0;
        }
        String winnings;
        String prizeAmount;
        // Winnings text and prize amount text are each re-read when their own LiveData bit (0x40
        // or 0x200), the result setter bit 0x4000 or the rebind bit is set. A null result model or
        // a null LiveData leaves the text null.
        if ((0x44240L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x44040L) != 0L) {
                LiveData winningsData;
                if (resultViewModel != null) {
                    winningsData = resultViewModel.getWinningsText();
                } else {
                    winningsData = null;
                }
                b1(6, winningsData);
                if (winningsData != null) {
                    winnings = (String) winningsData.getValue();
                } else {
                    winnings = null;
                }
            } else {
                winnings = null;
            }
            if ((dirtyFlags & 0x44200L) != 0L) {
                LiveData prizeAmountData;
                if (resultViewModel != null) {
                    prizeAmountData = resultViewModel.getPrizeAmountText();
                } else {
                    prizeAmountData = null;
                }
                b1(9, prizeAmountData);
                if (prizeAmountData != null) {
                    prizeAmount = (String) prizeAmountData.getValue();
                } else {
                    prizeAmount = null;
                }
            } else {
                prizeAmount = null;
            }
        } else {
            winnings = null;
            prizeAmount = null;
        }
        Boolean pouleGameValue;
        int ticketCardVisibility;
        String shareInfoText;
        String drawDateText;
        String ticketCode;
        int pouleGameVisibility;
        String multipleRevealText;
        int twoTickets;
        int moreThanTwoTickets;
        String singleRevealText;
        SelectedNumberRow row;
        String scanTitleText;
        String ticketType;
        // Ticket detail view model state
        if ((0x60029L & dirtyFlags) != 0L) {
            // Mask 0x60029 combines the subtitle bit 0x1, the ball row data bit 0x8 and the title
            // bit 0x20 with the detail setter bit 0x20000 and the rebind bit.
            long pouleGameDirty = dirtyFlags & 0x60001L;
            if (pouleGameDirty != 0L) {
                if (detailViewModel != null) {
                    // The LiveData returned by getSubtitle holds a Boolean here, and true selects
                    // the pool game layout.
                    pouleGameData = detailViewModel.getSubtitle();
                } else {
                    pouleGameData = null;
                }
                b1(0, pouleGameData);
                if (pouleGameData != null) {
                    pouleGameValue = (Boolean) pouleGameData.getValue();
                } else {
                    pouleGameValue = null;
                }
                boolean isPouleGame = ViewDataBinding.Y0(pouleGameValue);
                if (pouleGameDirty != 0L) {
                    if (isPouleGame) {
                        // These outcome bits are not tested later; the reveal block reads the pool
                        // game flag again on its own.
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L;
                    }
                }
                // Only one of pouleGameCard and ticketCard is visible: true shows the pool game
                // card and hides the ticket card, and false does the reverse.
                pouleGameVisibility = isPouleGame ? 0 : 8;
                ticketCardVisibility = isPouleGame ? 8 : 0;
            } else {
                pouleGameValue = null;
                pouleGameData = null;
                pouleGameVisibility = 0;
                ticketCardVisibility = 0;
            }
            // Texts derived from the order are rebuilt only when the detail model is replaced or
            // on a full rebind, not when one of its LiveData values changes, and only for a
            // non-null model. On a full rebind with no model, the six text targets are passed
            // null.
            if ((dirtyFlags & 0x60000L) != 0L && detailViewModel != null) {
                Context context = A.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // checkNotNull throws when the order state holds no value, so a detail model needs
                // an order before it is bound or rebound.
                Object orderValue = detailViewModel.getOrderState().getValue();
                Intrinsics.checkNotNull(orderValue);
                // The ticket type fills both pouleGameTicketType and ticketTypeTitle.
                ticketType = TicketOverviewKt.getTicketType(ProductOrderOverviewsKt.ticketOverview((ProductOrderOverview) orderValue),
                        context);
                Context shareContext = A.getContext();
                Intrinsics.checkNotNullParameter(shareContext, "context");
                // The share text gets two arguments, number of shares then ticket count; 10 shares
                // and 3 tickets, for example, give [10, 3]. Either argument becomes null when the
                // order, its pool game information or its ticket list is absent.
                Object[] shareArgs = new Object[2];
                LiveData orderState = detailViewModel.getOrderState();
                ProductOrderOverview shareOverview = (ProductOrderOverview) orderState.getValue();
                PouleGameTicketInformation shareInformation;
                Integer numberOfShares;
                if (shareOverview != null && (shareInformation = shareOverview.getPouleGameTicketInformation()) != null) {
                    numberOfShares = shareInformation.getNumberOfShares();
                } else {
                    numberOfShares = null;
                }
                shareArgs[0] = numberOfShares;
                ProductOrderOverview ticketsOverview = (ProductOrderOverview) orderState.getValue();
                List<TicketOverview> tickets;
                Integer ticketsSize;
                if (ticketsOverview != null && (tickets = ticketsOverview.getTickets()) != null) {
                    ticketsSize = tickets.size();
                } else {
                    ticketsSize = null;
                }
                shareArgs[1] = ticketsSize;
                shareInfoText = shareContext.getString(R.string.PoolGameTicket_ShareInfoTitle_COPY, shareArgs);
                Intrinsics.checkNotNullExpressionValue(shareInfoText, "context.getString(R.stri\u2026iew.value?.tickets?.size)");
                ProductOrderOverview codeOverview = detailViewModel.getOrderState().getValue();
                PouleGameTicketInformation codeInformation;
                if (codeOverview != null && (codeInformation = codeOverview.getPouleGameTicketInformation()) != null) {
                    // The ticket code joins wager id and share index with a slash, so wager 4512
                    // and share 3 give "4512/3". Without pool game information the code is the
                    // empty string.
                    ticketCode = codeInformation.getWagerId() + "/" + codeInformation.getShareIndex();
                } else {
                    ticketCode = "";
                }
                Context drawContext = A.getContext();
                Intrinsics.checkNotNullParameter(drawContext, "context");
                Object[] drawArgs = new Object[1];
                Object drawOrderValue = detailViewModel.getOrderState().getValue();
                // A second required value: getDraw() is called on the order directly, so an order
                // whose draw is null throws here as well.
                Intrinsics.checkNotNull(drawOrderValue);
                drawArgs[0] = androidx.activity.s_2.V0(((ProductOrderOverview) drawOrderValue).getDraw().getDrawDateTime());
                drawDateText = drawContext.getString(R.string.draw_for_date, drawArgs);
                Intrinsics.checkNotNullExpressionValue(drawDateText, "context.getString(R.stri\u2026.toFormattedDateString())");
                Context titleContext = A.getContext();
                Intrinsics.checkNotNullParameter(titleContext, "context");
                ProductOrderOverview titleOverview = detailViewModel.getOrderState().getValue();
                Boolean scanResult;
                if (titleOverview != null) {
                    scanResult = titleOverview.getScanResult();
                } else {
                    scanResult = null;
                }
                // The toolbar title uses scan_ticket only when scanResult equals TRUE. FALSE, null
                // or a missing order all give scan_ticket_result.
                scanTitleText = titleContext.getString(Intrinsics.areEqual(scanResult, Boolean.TRUE) ? R.string.scan_ticket
                        : R.string.scan_ticket_result);
                Intrinsics.checkNotNullExpressionValue(scanTitleText, "context.getString(\n     \u2026t\n            }\n        )");
            } else {
                ticketType = null;
                scanTitleText = null;
                ticketCode = null;
                shareInfoText = null;
                drawDateText = null;
            }
            // The ball row's content comes from getDrawDate, which yields a SelectedNumberRow
            // here. It is re-read on bit 0x8 and handed to ticketDetailBallRow.setRow.
            if ((dirtyFlags & 0x60008L) != 0L) {
                LiveData selectedRow;
                if (detailViewModel != null) {
                    selectedRow = detailViewModel.getDrawDate();
                } else {
                    selectedRow = null;
                }
                b1(3, selectedRow);
                if (selectedRow != null) {
                    row = (SelectedNumberRow) selectedRow.getValue();
                } else {
                    row = null;
                }
            } else {
                row = null;
            }
            // Includes bit 0x1, so a change of the pool game flag also re-derives the count flags
            // that decide reveal visibility. The reveal texts just below are rebuilt only under
            // 0x60020.
            long countDirty = dirtyFlags & 0x60021L;
            if (countDirty != 0L) {
                LiveData countData;
                if (detailViewModel != null) {
                    countData = detailViewModel.getTitle();
                } else {
                    countData = null;
                }
                b1(5, countData);
                Integer count;
                if (countData != null) {
                    count = (Integer) countData.getValue();
                } else {
                    count = null;
                }
                if ((dirtyFlags & 0x60020L) != 0L) {
                    // All three labels use the same plural resource and count, so their text is
                    // the same; they differ only in which view shows them.
                    singleRevealText = mboundView18.getResources()
                            .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                            ViewDataBinding.X0(count));
                    multipleRevealText = mboundView22.getResources()
                            .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                            ViewDataBinding.X0(count));
                    showResultText = showResultButton.getResources()
                            .getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY,
                            ViewDataBinding.X0(count));
                } else {
                    singleRevealText = null;
                    multipleRevealText = null;
                }
                // Two flags come from the ticket count, exactly 2 and more than 2; a count of 0 or
                // 1 leaves both clear. A count of 3, for example, gives moreThanTwoTickets 1 and
                // twoTickets 0.
                int ticketCount = ViewDataBinding.X0(count);
                if (ticketCount > 2) {
                    moreThanTwoTickets = 1;
                } else {
                    moreThanTwoTickets = 0;
                }
                if (ticketCount == 2) {
                    twoTickets = 1;
                } else {
                    twoTickets = 0;
                }
                if (countDirty != 0L) {
                    // Sets 0x400000 for more than two tickets and 0x100000 for exactly two. These
                    // are the two bits the reveal block tests with 0x500000, so that block runs
                    // only for counts of 2 or more.
                    dirtyFlags |= moreThanTwoTickets != 0 ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x60021L) != 0L) {
                    dirtyFlags |= twoTickets != 0 ? 1048576L : 524288L;
                }
            } else {
                showResultText = null;
                singleRevealText = null;
                moreThanTwoTickets = 0;
                twoTickets = 0;
                multipleRevealText = null;
            }
        } else {
            multipleRevealText = null;
            row = null;
            showResultText = null;
            drawDateText = null;
            singleRevealText = null;
            scanTitleText = null;
            pouleGameValue = null;
            ticketType = null;
            shareInfoText = null;
            ticketCode = null;
            moreThanTwoTickets = 0;
            twoTickets = 0;
            ticketCardVisibility = 0;
            pouleGameVisibility = 0;
        }
        int multipleRevealVisibility;
        boolean showMultipleReveal;
        // Runs only when the count branch set 0x100000 or 0x400000 in this pass. Otherwise
        // showMultipleReveal stays false, and both reveals end up hidden.
        if ((dirtyFlags & 0x500000L) != 0L) {
            LiveData pouleGameLiveData;
            if (detailViewModel != null) {
                pouleGameLiveData = detailViewModel.getSubtitle();
                multipleRevealVisibility = 0;
            } else {
                multipleRevealVisibility = 0;
                pouleGameLiveData = pouleGameData;
            }
            b1(0, pouleGameLiveData);
            // Reads the pool game flag again, falling back to the earlier value when no LiveData
            // is available. Either reveal is allowed only when this is not a pool game.
            boolean isPouleGame = ViewDataBinding.Y0(pouleGameLiveData != null ? (Boolean) pouleGameLiveData.getValue() : pouleGameValue);
            if ((dirtyFlags & 0x60001L) != 0L) {
                if (isPouleGame) {
                    dirtyFlags = dirtyFlags | 0x1000000L | 0x100000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800000L | 0x80000000L;
                }
            }
            showMultipleReveal = !isPouleGame;
        } else {
            multipleRevealVisibility = 0;
            showMultipleReveal = false;
        }
        // Final reveal choice. Two tickets and not a pool game shows the single reveal views and
        // hides the multiple ones. Three tickets shows the multiple views and hides the single
        // ones. One ticket, or any pool game, hides both.
        long countDirty = dirtyFlags & 0x60021L;
        int singleRevealVisibility;
        if (countDirty != 0L) {
            boolean showSingleReveal;
            if (twoTickets != 0) {
                showSingleReveal = showMultipleReveal;
            } else {
                showSingleReveal = false;
            }
            if (moreThanTwoTickets == 0) {
                showMultipleReveal = false;
            }
            if (countDirty != 0L) {
                // Recorded only in the local copy and not tested afterwards.
                dirtyFlags |= showSingleReveal ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x60021L) != 0L) {
                dirtyFlags |= showMultipleReveal ? 67108864L : 33554432L;
            }
            if (showSingleReveal) {
                singleRevealVisibility = 0;
            } else {
                singleRevealVisibility = 8;
            }
            multipleRevealVisibility = showMultipleReveal ? 0 : 8;
        } else {
            // When the count mask is clear these values are not applied, because the reveal
            // visibility writes use the same 0x60021 mask.
            singleRevealVisibility = 0;
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            // Second phase: each write below is gated by the mask its value was computed under, so
            // a value left at its default in the first phase is never written.
            ticketDetailBallRow.setRow(row);
        }
        if ((dirtyFlags & 0x42010L) != 0L) {
            errorContainer.setVisibility(errorContainerVisibility);
        }
        // Static bindings, only on the first pass
        if ((dirtyFlags & 0x40000L) != 0L) {
            // Only R0 sets 0x40000, so listeners and underline are attached once per rebind,
            // not on every data change.
            ViewBindings.setUnderlined(skipPrizeCheckerButton, true);
            // The eight listeners go onto their views here, so they are attached only on a pass
            // that carries the rebind bit.
            skipPrizeCheckerButton.setOnClickListener(mCallback124);
            showResultButton.setOnClickListener(mCallback120);
            // Sets the close icon and its content description on the toolbar, also only on a full
            // rebind.
            toolbar.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(A.getContext(), R.drawable.ic_close_white_24dp));
            toolbar.setNavigationDescription(A.getResources().getString(R.string.content_description_close));
            mboundView10.setOnClickListener(mCallback118);
            ViewBindings.setUnderlined(mboundView18, true);
            mboundView18.setOnClickListener(mCallback119);
            mboundView21.setOnClickListener(mCallback121);
            ViewBindings.setUnderlined(mboundView22, true);
            mboundView22.setOnClickListener(mCallback123);
            mboundView5.setOnClickListener(mCallback117);
            ViewBindings.setUnderlined(infoLink, true);
            infoLink.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0x42100L) != 0L) {
            skipPrizeCheckerButton.setVisibility(skipButtonVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            // These three views receive the same plural label computed for the current ticket
            // count.
            e4.d_2.b(showResultButton, showResultText);
            e4.d_2.b(mboundView18, singleRevealText);
            e4.d_2.b(mboundView22, multipleRevealText);
        }
        if ((0x42080L & dirtyFlags) != 0L) {
            showResultButton.setVisibility(showResultVisibility);
        }
        if ((0x43000L & dirtyFlags) != 0L) {
            loadingContainer.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x60000L) != 0L) {
            // scanTitleText becomes the toolbar title; the other texts go to TextViews, with
            // ticketType filling two of them.
            e4.d_2.b(drawDate, drawDateText);
            toolbar.setTitle(scanTitleText);
            e4.d_2.b(pouleGameTicketCode, ticketCode);
            e4.d_2.b(shareInfo, shareInfoText);
            e4.d_2.b(pouleGameTicketType, ticketType);
            e4.d_2.b(ticketTypeTitle, ticketType);
        }
        if ((0x48000L & dirtyFlags) != 0L) {
            // The disclaimer include gets its model only when its setter bit 0x8000 or the rebind
            // bit is set; the prize checker below works the same way with 0x4000.
            ticketResultDisclaimer.setViewModel(disclaimerViewModel);
        }
        if ((dirtyFlags & 0x60021L) != 0L) {
            mboundView2.setVisibility(multipleRevealVisibility);
            mboundView3.setVisibility(singleRevealVisibility);
            singleRevealView.setVisibility(singleRevealVisibility);
            multipleRevealView.setVisibility(multipleRevealVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            pouleGameCard.setVisibility(pouleGameVisibility);
            ticketCard.setVisibility(ticketCardVisibility);
        }
        if ((0x44000L & dirtyFlags) != 0L) {
            prizeChecker.setViewModel(resultViewModel);
        }
        // The prize amount is used only as the container's content description, never as visible
        // text here, and it is further gated by the K check.
        if ((dirtyFlags & 0x44200L) != 0L && ViewDataBinding.K >= 4) {
            prizeCheckerContainer.setContentDescription(prizeAmount);
        }
        if ((dirtyFlags & 0x44040L) != 0L) {
            // The winnings text is refreshed on its LiveData bit 0x40, the result setter bit or a
            // full rebind.
            e4.d_2.b(winningsAmount, winnings);
        }
        // Unlike every write above, these four calls run on every pass whatever dirtyFlags holds,
        // in toolbar, ball row, prize checker, disclaimer order.
        toolbar.I0();
        ticketDetailBallRow.I0();
        prizeChecker.I0();
        ticketResultDisclaimer.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.P0()) {
            return true;
        }
        if (this.ticketDetailBallRow.P0()) {
            return true;
        }
        if (this.prizeChecker.P0()) {
            return true;
        }
        if (this.ticketResultDisclaimer.P0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R0() {
        synchronized (this) {
            this.mDirtyFlags = 262144L;
        }
        this.toolbar.R0();
        this.ticketDetailBallRow.R0();
        this.prizeChecker.R0();
        this.ticketResultDisclaimer.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                PrizeCheckerBinding binding = (PrizeCheckerBinding) object;
                return onChangePrizeChecker(fieldId);
            }
            case 2: {
                DisclaimerBinding binding = (DisclaimerBinding) object;
                return onChangeTicketResultDisclaimer(fieldId);
            }
            case 3: {
                LiveData data = (LiveData) object;
                return onChangeSelectedRow(fieldId);
            }
            case 4: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeFooterIsError(fieldId);
            }
            case 5: {
                LiveData data = (LiveData) object;
                return onChangeTicketDetailTitle(fieldId);
            }
            case 6: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeWinningsText(fieldId);
            }
            case 7: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeFooterIsEmpty(fieldId);
            }
            case 8: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeFooterIsVisible(fieldId);
            }
            case 9: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangePrizeAmountText(fieldId);
            }
            case 10: {
                BallRowResultBinding binding = (BallRowResultBinding) object;
                return onChangeTicketDetailBallRow(fieldId);
            }
            case 11: {
                TicketsFooterBinding binding = (TicketsFooterBinding) object;
                return onChangeToolbar(fieldId);
            }
            case 12: {
                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                return onChangeFooterIsLoading(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        this.toolbar.Z0(lifecycleOwner);
        this.ticketDetailBallRow.Z0(lifecycleOwner);
        this.prizeChecker.Z0(lifecycleOwner);
        this.ticketResultDisclaimer.Z0(lifecycleOwner);
    }

    @Override
    public final boolean setHomeModel(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final void setDisclaimerViewModel(TicketResultDisclaimerViewModel ticketDisclaimerViewModel) {
        // Stores the model and ORs in 0x8000, which only the disclaimer include's model write
        // tests. The views change later in H0, not in this setter.
        this.ticketDisclaimerViewModel = ticketDisclaimerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        a0(6);
        W0();
    }

    @Override
    public final void setFooterViewModel(TicketDetailFooterViewModel ticketDetailFooterViewModel) {
        // Bit 0x2000 is part of all four footer sub-masks, so a new footer model causes isError,
        // isEmpty, isVisible and isLoading to be re-read and re-applied.
        this.ticketDetailFooterViewModel = ticketDetailFooterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        a0(14);
        W0();
    }

    @Override
    public final void setTicketResultViewModel(PrizeDigitAnimator prizeDigitAnimator) {
        // Bit 0x4000 refreshes the winnings text, the prize amount description and the prize
        // checker include's model.
        this.ticketResultViewModel = prizeDigitAnimator;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        a0(42);
        W0();
    }

    @Override
    public final void setTicketDetailViewModel(TicketDetailViewModel ticketDetailViewModel) {
        // Bit 0x20000 refreshes every value derived from the detail model, including the order
        // texts, which only this bit or a full rebind can refresh.
        this.ticketDetailViewModel = ticketDetailViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        a0(62);
        W0();
    }

    public final boolean onChangeTicketDetailBallRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Like every onChange method here, it sets its bit only for fieldId 0 and returns
                // whether it did.
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooterIsEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x80 re-derives only showResultButton's visibility.
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooterIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1000 re-derives only loadingContainer's visibility.
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleCallback(int sourceId) {
        View root = A;
        switch (sourceId) {
            case 1: {
                TicketDetailViewModel ticketDetailViewModel = this.ticketDetailViewModel;
                if (ticketDetailViewModel != null) {
                    ticketDetailViewModel.getErrorEvents().setValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                TicketDetailViewModel ticketDetailViewModel = this.ticketDetailViewModel;
                if (ticketDetailViewModel != null) {
                    // Source 2 comes from infoLink and sets the detail model's isLoading to TRUE.
                    ticketDetailViewModel.isLoading().setValue(Boolean.TRUE);
                }
                break;
            }
            case 3: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                if (ticketDetailFooterViewModel != null) {
                    Context context = root.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String string = context.getString(R.string.play_with_same_numbers);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.play_with_same_numbers)");
                    // Source 3 comes from mboundView10. It tracks the play_with_same_numbers label
                    // with view info type 1, then posts null to the footer's message events.
                    ticketDetailFooterViewModel.trackButtonClick(new AnalyticsTracker.ViewInfo(1, string));
                    int startVersion = SingleEventLiveData.START_VERSION;
                    ticketDetailFooterViewModel.getMessageEvents().setValue(null);
                }
                break;
            }
            case 4: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                TicketDetailViewModel ticketDetailViewModel = this.ticketDetailViewModel;
                if (ticketDetailFooterViewModel != null && ticketDetailViewModel != null) {
                    // Source 4 comes from mboundView18. It hands the current ticket count to
                    // showQuantityMessage, and nothing happens if the title LiveData is null.
                    LiveData title = ticketDetailViewModel.getTitle();
                    if (title != null) {
                        // Cases 4 and 7 act the same way. The ticket count may be null here and is
                        // passed on as 0.
                        Integer value = (Integer) title.getValue();
                        ticketDetailFooterViewModel.showQuantityMessage(root.getContext(), ViewDataBinding.X0(value));
                    }
                }
                break;
            }
            case 5: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                TicketDetailViewModel ticketDetailViewModel = this.ticketDetailViewModel;
                if (ticketDetailFooterViewModel != null && ticketDetailViewModel != null) {
                    LiveData title = ticketDetailViewModel.getTitle();
                    if (title != null) {
                        Integer num = (Integer) title.getValue();
                        Context context = root.getContext();
                        int intValue = ViewDataBinding.X0(num);
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Source 5 comes from showResultButton. It tracks the same plural label
                        // the button displays for this count, then posts the footer's current
                        // order to its order events.
                        String quantityString = context.getResources().getQuantityString(R.plurals.RevealAnimation_ShowResult_COPY, intValue);
                        Intrinsics.checkNotNullExpressionValue(quantityString, "context.resources.getQua\u2026on_ShowResult_COPY, size)");
                        ticketDetailFooterViewModel.trackButtonClick(new AnalyticsTracker.ViewInfo(1, quantityString));
                        ticketDetailFooterViewModel.getOrderEvents().setValue(ticketDetailFooterViewModel.getOrder());
                    }
                }
                break;
            }
            case 6: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                if (ticketDetailFooterViewModel != null) {
                    Context context = root.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String string = context.getString(R.string.scan_another_ticket);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.scan_another_ticket)");
                    // Source 6 comes from mboundView21. It tracks the scan_another_ticket label,
                    // then posts null to the footer's share events.
                    ticketDetailFooterViewModel.trackButtonClick(new AnalyticsTracker.ViewInfo(1, string));
                    int startVersion = SingleEventLiveData.START_VERSION;
                    ticketDetailFooterViewModel.getShareEvents().setValue(null);
                }
                break;
            }
            case 7: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                TicketDetailViewModel ticketDetailViewModel = this.ticketDetailViewModel;
                if (ticketDetailFooterViewModel != null && ticketDetailViewModel != null) {
                    LiveData title = ticketDetailViewModel.getTitle();
                    if (title != null) {
                        // Source 7 comes from mboundView22 and shows the quantity message for the
                        // current ticket count.
                        Integer value = (Integer) title.getValue();
                        ticketDetailFooterViewModel.showQuantityMessage(root.getContext(), ViewDataBinding.X0(value));
                    }
                }
                break;
            }
            case 8: {
                TicketDetailFooterViewModel ticketDetailFooterViewModel = this.ticketDetailFooterViewModel;
                if (ticketDetailFooterViewModel != null) {
                    Context context = root.getContext();
                    Intrinsics.checkNotNullParameter(context, "context");
                    String string = context.getString(R.string.skip_prize_checker);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.skip_prize_checker)");
                    // Source 8 comes from skipPrizeCheckerButton. It tracks with view info type 2
                    // rather than 1, then posts null to the footer's copy events.
                    ticketDetailFooterViewModel.trackButtonClick(new AnalyticsTracker.ViewInfo(2, string));
                    int startVersion = SingleEventLiveData.START_VERSION;
                    ticketDetailFooterViewModel.getCopyEvents().setValue(null);
                }
                break;
            }
            default:
                // Ids outside 1 to 8 are ignored.
                break;
        }
    }

    public final boolean onChangeFooterIsError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x10 re-derives only the error container's visibility.
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeFooterIsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x100 re-derives only skipPrizeCheckerButton's visibility.
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketResultDisclaimer(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeChecker(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangePrizeAmountText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x200 refreshes only the prize checker container's content description.
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeWinningsText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x40 refreshes only the winnings text.
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSelectedRow(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x8 re-reads the row and passes it to the ball row include.
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeTicketDetailTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x20 rebuilds the reveal labels (mask 0x60020) and the reveal visibilities
                // (mask 0x60021).
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}
