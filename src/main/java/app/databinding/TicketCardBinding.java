/*
 * Binds a pool-game ticket result card. Ticket texts come from a PouleTicketResultViewModel, while
 * the visibility of the winnings views and the share button follows the isPublished LiveData of a
 * DrawResultStatusViewModel. Bits are 0x1 for an isPublished change, 0x2 for the ticket view
 * model, 0x4 for the draw result model and 0x8 for a full invalidate. executeBindings takes and
 * clears them under the lock, recomputes only the groups those bits touch, then writes the views.
 * The share button's single listener sets the ticket model's showShareInfo to true.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.draw2.DrawResultStatusViewModel;
import callback.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import poule.result.PouleTicketResultViewModel;

public class TicketCardBinding extends ItemTicketPoulespelMyticketsBinding implements SourceIdClickListener.ClickHandler {

  /**
   * Views that have ids but no bindings fill slots 9 to 13 of the 14-slot array. Of these, only
   * draw_for_date (9) and card_body (10) are passed to the base.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.draw_for_date, 9);
    sViewsWithIds.put(R.id.card_body, 10);
    sViewsWithIds.put(R.id.poulegame_ticket_code_title, 11);
    sViewsWithIds.put(R.id.vertical_divider, 12);
    sViewsWithIds.put(R.id.ticket_3_or_more_space, 13);
  }
  /**
   * Source id 1, set on shareButton on a full invalidate. onClick ignores the id because this is
   * the only listener.
   */
  public final SourceIdClickListener mcallback24;

  public TicketCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private TicketCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[10]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (ConstraintLayout) bindings[8]
        );
    this.winningsContainer.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.shareIdText.setTag(null);
    this.shareInfoTitleText.setTag(null);
    this.ticketNumberText.setTag(null);
    this.ticketTypeText.setTag(null);
    this.winningsLayout.setTag(null);
    this.winningsText.setTag(null);
    this.shareButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mcallback24 = new SourceIdClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x8, which every group below tests, so one pass rebuilds the
        // whole card.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setViewModel(PouleTicketResultViewModel PouleTicketResultViewModel) {
    this.ticketResultViewModel = PouleTicketResultViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }
  @Override
  public final void setDrawResultViewModel(DrawResultStatusViewModel DrawResultViewModel) {
    this.drawResultModel = DrawResultViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    requestRebind();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // field 0 is drawResultModel.isPublished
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
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    PouleTicketResultViewModel ticketResultViewModel = this.ticketResultViewModel;
    DrawResultStatusViewModel drawResultModel = this.drawResultModel;
    java.lang.String ticketResultViewModelShareInfoTitleRootContext0;
    java.lang.String ticketResultViewModelShareIdText0;
    Spanned ticketResultViewModelWinningsText1;
    java.lang.String ticketResultViewModelTicketTypeText0;
    java.lang.String ticketResultViewModelTicketNumberText0;
    int winningsTextVisibility = 0;
    boolean drawResultModelIsPublishedValue;
    int winningsContainerVisibility;
    int winningsLayoutVisibility;
    int shareButtonVisibility;

    // Texts need the ticket model (0x2) or a full pass (0x8). With no ticket model, all five texts
    // are null and, when 0xa is set, are written as null, which clears the views.
    if ((dirtyFlags & 0xaL) != 0 && ticketResultViewModel != null) {
        // Each getter that takes a Context gets the root view's context, so the texts come from
        // this card's resources.
        ticketResultViewModelTicketNumberText0 = ticketResultViewModel.getTicketNumberText(getRoot().getContext());
        ticketResultViewModelWinningsText1 = ticketResultViewModel.getWinningsSpanned(getRoot().getContext());
        ticketResultViewModelShareIdText0 = ticketResultViewModel.getShareId();
        ticketResultViewModelTicketTypeText0 = ticketResultViewModel.getTicketType(getRoot().getContext());
        ticketResultViewModelShareInfoTitleRootContext0 = ticketResultViewModel.getShareInfoTitle(getRoot().getContext());
    }
    else {
        ticketResultViewModelTicketNumberText0 = null;
        ticketResultViewModelWinningsText1 = null;
        ticketResultViewModelShareIdText0 = null;
        ticketResultViewModelTicketTypeText0 = null;
        ticketResultViewModelShareInfoTitleRootContext0 = null;
    }
    if ((dirtyFlags & 0xfL) != 0) {
        LiveData<Boolean> drawResultModelIsPublished = null;
        if (drawResultModel != null) {
            // read drawResultModel.isPublished
            drawResultModelIsPublished = drawResultModel.isPublished();
        }
        // Registered again on each pass through this block, so a new draw result model replaces
        // the old LiveData. Its changes come back through U0 as bit 0x1.
        updateLiveDataRegistration(0, drawResultModelIsPublished);

        // read drawResultModel.isPublished.getValue()
        drawResultModelIsPublishedValue = safeUnbox(drawResultModelIsPublished != null ? drawResultModelIsPublished.getValue() : null);
        if((dirtyFlags & 0xfL) != 0) {
            if(drawResultModelIsPublishedValue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            if(drawResultModelIsPublishedValue) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0xdL) != 0) {
            // Example: published true gives winningsText VISIBLE, winningsContainer INVISIBLE and
            // winningsLayout GONE; published false gives INVISIBLE, VISIBLE and VISIBLE.
            winningsTextVisibility = ((drawResultModelIsPublishedValue) ? (View.VISIBLE) : (View.INVISIBLE));
            winningsContainerVisibility = ((drawResultModelIsPublishedValue) ? (View.INVISIBLE) : (View.VISIBLE));
            winningsLayoutVisibility = ((drawResultModelIsPublishedValue) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // Reached only when bit 0x2 alone is set. These values are never written, because the
            // setVisibility calls below also need 0xd.
            winningsContainerVisibility = 0;
            winningsLayoutVisibility = 0;
        }
    }
    else {
        drawResultModelIsPublishedValue = false;
        winningsContainerVisibility = 0;
        winningsLayoutVisibility = 0;
    }
    // the share button is only shown for a published draw with winnings
    boolean ticket3OrMoreText = (dirtyFlags & 0x20L) != 0
            && (ticketResultViewModel != null ? ticketResultViewModel.getWinnings() : 0L) > 0L;
    // The share check also depends on the ticket model's winnings, so it runs for 0x2 as well as
    // for 0xd. Example: published with getWinnings() 500 shows the button; published with 0, not
    // published, or no ticket model makes it INVISIBLE.
    if ((dirtyFlags & 0xfL) != 0) {
        if (!drawResultModelIsPublishedValue) {
            ticket3OrMoreText = false;
        }
        if((dirtyFlags & 0xfL) != 0) {
            if(ticket3OrMoreText) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        shareButtonVisibility = ((ticket3OrMoreText) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    else {
        shareButtonVisibility = 0;
    }
    // Written only when the published state or the draw result model changed, or on a full pass. A
    // ticket model change alone leaves these three visibilities as they were.
    if ((dirtyFlags & 0xdL) != 0) {
        this.winningsContainer.setVisibility(winningsContainerVisibility);
        this.winningsLayout.setVisibility(winningsLayoutVisibility);
        this.winningsText.setVisibility(winningsTextVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.shareIdText, ticketResultViewModelShareIdText0);
        TextViewBindingAdapter.setText(this.shareInfoTitleText, ticketResultViewModelShareInfoTitleRootContext0);
        TextViewBindingAdapter.setText(this.ticketNumberText, ticketResultViewModelTicketNumberText0);
        TextViewBindingAdapter.setText(this.ticketTypeText, ticketResultViewModelTicketTypeText0);
        TextViewBindingAdapter.setText(this.winningsText, ticketResultViewModelWinningsText1);
    }
    // The listener never changes, so it is attached only on the full-invalidate pass.
    if ((dirtyFlags & 0x8L) != 0) {
        this.shareButton.setOnClickListener(mcallback24);
    }
    if ((dirtyFlags & 0xfL) != 0) {
        this.shareButton.setVisibility(shareButtonVisibility);
    }
  }
  @Override
  public final void onClick(int sourceId) {
    // Reads the ticket model at click time; with none set, a tap does nothing.
    PouleTicketResultViewModel ticketResultViewModel = this.ticketResultViewModel;
    if (ticketResultViewModel != null) {
        ticketResultViewModel.getShowShareInfo().setValue(Boolean.TRUE);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
