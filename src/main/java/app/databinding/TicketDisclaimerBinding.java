/*
 * Binds a TicketResultDisclaimerViewModel to a disclaimer block: a winner container, a claim title
 * text, a claim link with its divider, and a disclaimer text. Three dirty bits drive H0: 0x1 when
 * the model's isChecked live data changes (routed through U0 to onChangeIsChecked), 0x2 from
 * setViewModel and 0x4 from R0. H0 derives winner visibility, the title string, and the disclaimer
 * text and link from the model, and claim link visibility from isChecked. The click listener is
 * attached only on the R0 pass. The binding is its own click handler: onClick passes a ViewInfo to
 * trackButtonClick and sets the model's accept event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.SingleEventLiveData;
import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import config.model.AppConfig;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.detail.ticketresult.TicketResultDisclaimerViewModel;
import app.tracking.AnalyticsTracker;

public final class TicketDisclaimerBinding extends DisclaimerBinding  implements SourceIdClickListener.ClickHandler {


    public static final SparseIntArray sViewsWithIds;

    static {
        // claim_link is the only id listed, at slot 6 of the 7-slot array requested from T0; the
        // constructor reads slots 0 to 5 by index.
        SparseIntArray includedLayouts = new SparseIntArray();
        sViewsWithIds = includedLayouts;
        includedLayouts.put(R.id.claim_link, 6);
    }

    /**
     * Starts all ones and is overwritten with 0x4 by R0; 0x1 means isChecked changed, 0x2 a new
     * view model, 0x4 a full rebind.
     */
    public long dirtyFlags = -1L;
    public final SourceIdClickListener clickCallback;


    public TicketDisclaimerBinding(androidx.databinding.c_2 root, View view) {
        this(root, view, ViewDataBinding.T0(root, view, 7, null, sViewsWithIds));
    }

    private TicketDisclaimerBinding(androidx.databinding.c_2 root, View view, Object[] bindings) {
        super(root,
                view,
                (View) bindings[5],
                (TextView) bindings[2],
                (ConstraintLayout) bindings[1],
                (View) bindings[3],
                (TextView) bindings[4]);

        ImageView claimImageView = (ImageView) bindings[6];

        View winnerContainerView = (View) bindings[5];


        winnerContainerView.setTag(null);

        TextView claimTextView = (TextView) bindings[2];


        claimTextView.setTag(null);

        ConstraintLayout claimLinkView = (ConstraintLayout) bindings[1];
        claimLinkView.setTag(null);

        View claimDividerView = (View) bindings[3];
        claimDividerView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        TextView disclaimerTextView = (TextView) bindings[4];

        disclaimerTextView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Built before R0 so the field exists whenever a full-rebind pass attaches it; onClick
        // ignores the index it receives.
        this.clickCallback = new SourceIdClickListener(this, 1);

        R0();
    }

    @Override
    public final void H0() {

        String linkForDisclaimer;
        String titleText;
        int titleVisibility;
        String textForDisclaimer;
        int claimLinkVisibility;

        long localFlags;
        // Snapshot and clear share the lock with the setters, so a change arriving mid-pass keeps
        // its bit for the next pass.
        synchronized(this) {
            localFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        TicketResultDisclaimerViewModel model = this.viewModel;


        // 7 covers every dirty bit; 6 leaves out 0x1, so an isChecked change alone skips the
        // winner, published and ticket reads and only recomputes claim link visibility.
        if ((localFlags & 7L) != 0L) {

            if ((localFlags & 6L) != 0L) {

                boolean isWinner;

                boolean isPublished;

                if (model != null) {

                    isWinner = model.isWinner();

                    isPublished = model.isPublished();

                    AppConfig ticket = model.getTicket();
                    // The game's disclaimer and gambling tax texts are joined with one space into
                    // a single disclaimer string.
                    textForDisclaimer = ticket.getGame().getDisclaimer() + " " + ticket.getGame().getGamblingTax();
                    linkForDisclaimer = model.getTicket().getLinks().getDisclaimer();
                } else {
                    // With no model, the disclaimer text and link are null and both flags are
                    // false.
                    textForDisclaimer = null;
                    linkForDisclaimer = null;
                    isWinner = false;
                    isPublished = false;
                }

                boolean winner = ViewDataBinding.Y0(isWinner);

                boolean published = ViewDataBinding.Y0(isPublished);

                if ((localFlags & 6L) != 0L) {

                    localFlags = localFlags | (winner ? 16L : 8L);
                }

                if ((localFlags & 6L) != 0L) {

                    localFlags = localFlags | (published ? 64L : 32L);
                }

                // The winner container is VISIBLE only for a winning ticket, otherwise GONE.
                titleVisibility = winner ? 0 : 8;

                // A published result uses the scan result wording and any other the draw result
                // wording; onClick picks the same resource, so the tracked text matches the title
                // shown.
                titleText = claimText.getResources().getString(published
                        ? R.string.draw_scan_result_how_can_i_get_my_prize
                        : R.string.draw_result_how_can_i_get_my_prize);
            } else {
                textForDisclaimer = null;
                linkForDisclaimer = null;
                titleText = null;
                titleVisibility = 0;
            }

            LiveData<Boolean> isChecked;
            if (model != null) {
                isChecked = model.isChecked();
            } else {
                isChecked = null;
            }

            // Uses local field id 0, the id U0 routes to onChangeIsChecked, with the current
            // isChecked live data, which is null when there is no model.
            b1(0, isChecked);
            boolean checked = ViewDataBinding.Y0(isChecked != null ?
                    (Boolean) isChecked.getValue() : null);

            if ((localFlags & 7L) != 0L) {

                localFlags = localFlags | (checked ? 256L : 128L);
            }

            // The claim link and its divider share this value, so they are always shown or hidden
            // together.
            claimLinkVisibility = checked ? View.VISIBLE : View.GONE;
        } else {
            textForDisclaimer = null;
            linkForDisclaimer = null;
            titleText = null;
            titleVisibility = 0;
            claimLinkVisibility = 0;
        }

        if ((localFlags & 6L) != 0L) {


            this.winnerContainer.setVisibility(titleVisibility);


            TextViewBindingAdapter.setText(this.claimText, titleText);


            TextViewBindingAdapter.setText(this.disclaimerText, textForDisclaimer);


            // The link is applied alongside the disclaimer text, so both change only when the
            // model or a full rebind does.
            ViewBindings.setClickAction(this.disclaimerText, linkForDisclaimer);
        }

        // The callback object never changes, so it is attached only on the full-rebind pass.
        if ((localFlags & 4L) != 0L) {


            this.claimLink.setOnClickListener(this.clickCallback);
        }

        if ((localFlags & 7L) != 0L) {
            this.claimLink.setVisibility(claimLinkVisibility);
            this.claimDivider.setVisibility(claimLinkVisibility);
        }
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object o) {
        switch(localFieldId) {
            case 0:
                // Local field 0 is the isChecked live data; any other id is declined.
                return onChangeIsChecked((androidx.lifecycle.MutableLiveData) o, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsChecked(androidx.lifecycle.MutableLiveData isChecked, int fieldId) {
        switch(fieldId) {
            // Field id 0 sets bit 0x1, which lies only in mask 7 of H0, so the next pass rewrites
            // just the claim link and divider visibility.
            case 0:
            synchronized(this) {
                this.dirtyFlags = (this.dirtyFlags | 1L);
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns 0x4, dropping the all-ones start; 0x4 is in masks 4, 6 and 7, so every view
            // is written and the listener attached.
            this.dirtyFlags = 4L;
        }

        W0();
    }

    @Override
    public final void setViewModel(TicketResultDisclaimerViewModel viewModel) {
        this.viewModel = viewModel;


        synchronized (this) {
            // Bit 0x2 is in masks 6 and 7 but not 4, so a new model rewrites texts and
            // visibilities without reattaching the click listener.
            this.dirtyFlags = (this.dirtyFlags | 2L);
        }

        a0(62);

        W0();
    }

    @Override
    public final void onClick(int buttonClickIndex) {

        TicketResultDisclaimerViewModel model = viewModel;

        // A click with no model does nothing.
        if (model != null) {

            boolean isPublished = ViewDataBinding.Y0(model.isPublished());

            SingleEventLiveData<Boolean> trackingSendEvent = model.getAcceptEvents();

            View claimView = claimLink;

            // The two branches differ only in the string resource: the title wording for that
            // published state goes with the constant 2 into a ViewInfo for trackButtonClick, then
            // the accept event is set to null.
            if (isPublished) {

                String textButton = claimView.getResources().getString(R.string.draw_scan_result_how_can_i_get_my_prize);
                AnalyticsTracker.ViewInfo info = new AnalyticsTracker.ViewInfo(2, textButton);

                model.trackButtonClick(info);

                trackingSendEvent.setValue(null);
            } else {

                String textButton2 = claimView.getResources().getString(R.string.draw_result_how_can_i_get_my_prize);
                AnalyticsTracker.ViewInfo info2 = new AnalyticsTracker.ViewInfo(2, textButton2);

                model.trackButtonClick(info2);

                trackingSendEvent.setValue(null);
            }

        }

    }
}
