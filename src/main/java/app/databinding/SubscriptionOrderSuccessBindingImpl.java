/*
 * Binds the subscription order success screen to a SubscriptionOrderSuccessViewModel.
 * setViewModel, R0 and the LiveData callbacks routed through U0 set bits in mDirtyFlags. H0 takes
 * and clears those bits under the lock, rereads only the LiveData whose masks intersect them, and
 * then writes texts, visibilities and click listeners to the binding's views. Plural strings are
 * sized by the ticket count, the draw count and the number of playing days. The footer switches
 * between a hide wording and a show wording according to the loading flag. The two nested
 * listeners hold the view model that H0 gives them and forward clicks to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.success.SubscriptionOrderSuccessViewModel;
import app.play.DrawSelectionViewModel;
import app.tracking.AnalyticsTracker;
import app.ui.binding.SingleEventLiveData;
import app.ui.binding.ViewBindings;

public final class SubscriptionOrderSuccessBindingImpl extends SubscriptionOrderSuccessBinding {

	/**
	 * Maps the view IDs not passed to the base constructor, plus ticket_container and ticket_list,
	 * which are passed, to their slots in the array the constructor unpacks.
	 */
	public static final SparseIntArray SUBSCRIPTION_SUCCESS_ID_TO_INDEX;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX = sparseintarray;
		sparseintarray.put(R.id.order_success_scrollview, 12);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.title, 13);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.confirmation_logo, 14);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.info_card, 15);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.ticket_container, 16);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.ejp_logo, 17);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.ticket_list, 18);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.confirmation_details_cardview, 19);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.confirmation_details_container, 20);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.starting_from_icon2, 21);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.starting_from, 22);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.subscription_details_section_2_divider, 23);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.starting_from_icon, 24);
		SUBSCRIPTION_SUCCESS_ID_TO_INDEX.put(R.id.go_to_my_tickets_button_container, 25);
	}
	public OrderClickListener ticketsClickListener;
	public DetailsClickListener detailsClickListener;
	/**
	 * Bits 1 to 64 mark changes in the LiveData registered under local ids 0 to 6, bit 256 a new
	 * view model and bit 1024 a full rebind. Bits 2048 to 65536 are set only on H0's local copy,
	 * to record which branch of a flag was taken. Starting at -1 makes every bit dirty.
	 */
	public long mDirtyFlags = -1L;

	public SubscriptionOrderSuccessBindingImpl(c_2 bindingcomponent, View view) {
		this(bindingcomponent, view, ViewDataBinding.T0(
				bindingcomponent,
				view,
				26,
				null,
				SUBSCRIPTION_SUCCESS_ID_TO_INDEX));
	}

	/**
	 * Each cast index must match the view's slot in the array. Slots 0 to 11, 16 and 18 go to the
	 * base constructor in its parameter order, and slots 12 to 25 follow the id map above.
	 */
	private SubscriptionOrderSuccessBindingImpl(c_2 bindingcomponent, View view, Object[] aobj) {
		super(bindingcomponent, view,
				(TextView) aobj[6],
				(TextView) aobj[5],
				(ConstraintLayout) aobj[7],
				(Button) aobj[11],
				(ConstraintLayout) aobj[0],
				(TextView) aobj[1],
				(ImageView) aobj[3],
				(TextView) aobj[4],
				(Button) aobj[10],
				(TextView) aobj[9],
				(TextView) aobj[8],
				(ConstraintLayout) aobj[16],
				(RecyclerView) aobj[18],
				(TextView) aobj[2]);

		CardView confirmationDetailsCardView = (CardView) aobj[19];
		ConstraintLayout confirmationDetailsContainer = (ConstraintLayout) aobj[20];
		ImageView confirmationLogo = (ImageView) aobj[14];
		ImageView ejpLogo = (ImageView) aobj[17];
		ConstraintLayout goToMyTicketsButtonContainer = (ConstraintLayout) aobj[25];
		CardView infoCard = (CardView) aobj[15];
		NestedScrollView orderSuccessScrollView = (NestedScrollView) aobj[12];
		TextView startingFrom = (TextView) aobj[22];
		ImageView startingFromIcon = (ImageView) aobj[24];
		ImageView startingFromIcon2 = (ImageView) aobj[21];
		View subscriptionDetailsSection2Divider = (View) aobj[23];
		TextView title = (TextView) aobj[13];

		titleText.setTag((Object) null);
		subtitleText.setTag((Object) null);
		headerContainer.setTag((Object) null);
		actionButton.setTag((Object) null);
		detailsContainer.setTag((Object) null);
		priceText.setTag((Object) null);
		iconImage.setTag((Object) null);
		dateText.setTag((Object) null);
		secondaryButton.setTag((Object) null);
		statusText.setTag((Object) null);
		summaryText.setTag((Object) null);
		footerText.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		R0();
	}

	@Override
	public final void setOrder(DrawSelectionViewModel order) {
	}

	@Override
	public final void setOnDismiss() {
	}

	@Override
	public final boolean setModel(HomeViewModel viewModel) {
		// This layout has no home view model variable, so the value is not bound here.
		return false;
	}

	@Override
	public final void setViewModel(SubscriptionOrderSuccessViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// Bit 256 is in every H0 input mask, so a new view model rereads all LiveData and
			// rebinds both click listeners.
			mDirtyFlags |= 256;
		}
		a0(62);
		W0();
	}

	@Override
	public final void R0() {
		synchronized (this) {
			// Assigns 1024 rather than ORing it, which drops pending bits. H0 still refreshes
			// everything, because 1024 is also in every input mask.
			mDirtyFlags = 1024;
		}
		W0();
	}

	@Override
	public final boolean P0() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean U0(int localFieldId, int fieldId, Object obj) {
		switch (localFieldId) {
			case 0: {
				boolean changed = false;
				if (fieldId == 0) {
					synchronized (this) {
						mDirtyFlags |= 1;
						changed = true;
					}
				}
				return changed;
			}
			case 1:
				return onChangeDrawsPerInterval(fieldId);
			case 2:
				return onChangeShowTicketsFlag(fieldId);
			case 3:
				return onChangeConfirmationDetails(fieldId);
			case 4:
				return onChangeSubscriptionFlag(fieldId);
			case 5:
				return onChangeSectionTitle(fieldId);
			case 6:
				return onChangeDrawsGapList(fieldId);
		}
		return false;
	}

	public final boolean onChangeDrawsPerInterval(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	public final boolean onChangeShowTicketsFlag(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		return true;
	}

	public final boolean onChangeConfirmationDetails(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 8;
		}
		return true;
	}

	public final boolean onChangeSubscriptionFlag(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 16;
		}
		return true;
	}

	public final boolean onChangeSectionTitle(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 32;
		}
		return true;
	}

	public final boolean onChangeDrawsGapList(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 64;
		}
		return true;
	}

	@Override
	public final void H0() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int visibilitySingleTicketBindings = 0;
		int visibilityDrawsGapContainer = 0;
		OrderClickListener actionListener = null;
		DetailsClickListener detailsListener = null;
		String ticketsText = null;
		String subscriptionString = null;
		String dateString = null;
		String sectionTitleText = null;
		String drawsGapMessage = null;
		String drawsGapTitle = null;
		boolean isLoadingFlag = false;
		LiveData<Integer> ticketCount = null;
		Integer ticketCountValue = null;
		SubscriptionOrderSuccessViewModel viewModel = this.mViewModel;
		// Mask 1407 is the union of every input bit. Each inner mask is 1280 (view model plus
		// rebind) plus the bit of the LiveData it reads. For example, 1288 = 1024 + 256 + 8
		// refreshes the playing days text. Mask 1297 also includes bit 1, because the footer
		// wording uses the ticket count.
		if ((dirtyFlags & 1407L) != 0L) {
			if ((dirtyFlags & 1281L) != 0L) {
				if (viewModel != null) {
					ticketCount = viewModel.getTicketCount();
				}
				b1(0, ticketCount);
				if (ticketCount != null) {
					ticketCountValue = ticketCount.getValue();
				}
				// The count both selects the plural form and fills the format argument.
				ticketsText = priceText.getResources().getQuantityString(R.plurals.CheckOut_Tickets_COPY, ticketCountValue.intValue(), new Object[]{
						ticketCountValue
				});
			}
			if ((dirtyFlags & 1282L) != 0L) {
				LiveData<Integer> drawCount = null;
				if (viewModel != null) {
					drawCount = viewModel.getDrawCount();
				}
				b1(1, drawCount);
				Integer drawCountValue = null;
				if (drawCount != null) {
					drawCountValue = drawCount.getValue();
				}
				subscriptionString = subtitleText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_DrawsPerInterval_COPY, drawCountValue.intValue(), new Object[]{
						drawCountValue
				});
			}
			if ((dirtyFlags & 1284L) != 0L) {
				LiveData<Boolean> isSingleTicket = null;
				if (viewModel != null) {
					isSingleTicket = viewModel.isSingleTicket();
				}
				b1(2, isSingleTicket);
				Boolean isSingleTicketValue = null;
				if (isSingleTicket != null) {
					isSingleTicketValue = isSingleTicket.getValue();
				}
				boolean isSingleTicketUnbox = ViewDataBinding.Y0(isSingleTicketValue);
				// A single ticket gives visibility 8 (View.GONE), which later hides the icon and
				// the footer; otherwise the value is 0 (View.VISIBLE). Bits 65536 and 32768 record
				// the branch on the local copy only.
				if ((dirtyFlags & 1284L) != 0L) {
					if (isSingleTicketUnbox) {
						dirtyFlags |= 65536L;
					} else {
						dirtyFlags |= 32768L;
					}
				}
				if (isSingleTicketUnbox) {
					visibilitySingleTicketBindings = 8;
				} else {
					visibilitySingleTicketBindings = 0;
				}
			}
			if ((dirtyFlags & 1288L) != 0L) {
				LiveData<String> playingDaysText = null;
				if (viewModel != null) {
					playingDaysText = viewModel.getPlayingDaysText();
				}
				b1(3, playingDaysText);
				if (playingDaysText != null) {
					dateString = playingDaysText.getValue();
				}
			}
			if ((dirtyFlags & 1297L) != 0L) {
				LiveData<Boolean> isLoading = null;
				if (viewModel != null) {
					isLoading = viewModel.isLoading();
				}
				b1(4, isLoading);
				Boolean isLoadingValue = null;
				if (isLoading != null) {
					isLoadingValue = isLoading.getValue();
				}
				isLoadingFlag = ViewDataBinding.Y0(isLoadingValue);
				// Bit 16384 marks loading and bit 8192 not loading; the 24576 block below builds
				// only the string for the branch that was marked.
				if ((dirtyFlags & 1297L) != 0L) {
					if (isLoadingFlag) {
						dirtyFlags |= 16384L;
					} else {
						dirtyFlags |= 8192L;
					}
				}
			}
			// Both listeners are created once and reused, and each pass points them at the current
			// view model. With no view model the locals stay null, so both buttons get null
			// listeners.
			if ((dirtyFlags & 1280L) != 0L) {
				if (viewModel != null) {
					if (ticketsClickListener == null) {
						ticketsClickListener = new OrderClickListener();
					}
					actionListener = ticketsClickListener;
					actionListener.viewModel = viewModel;
					if (detailsClickListener == null) {
						detailsClickListener = new DetailsClickListener();
					}
					detailsListener = detailsClickListener;
					detailsListener.viewModel = viewModel;
				}
			}
			if ((dirtyFlags & 1312L) != 0L) {
				LiveData<String> sectionTitle = null;
				if (viewModel != null) {
					sectionTitle = viewModel.getTitle();
				}
				b1(5, sectionTitle);
				if (sectionTitle != null) {
					sectionTitleText = sectionTitle.getValue();
				}
			}
			if ((dirtyFlags & 1344L) != 0L) {
				LiveData<? extends List<?>> playingDays = null;
				if (viewModel != null) {
					playingDays = viewModel.getPlayingDays();
				}
				b1(6, playingDays);
				List<?> playingDaysValue = null;
				if (playingDays != null) {
					playingDaysValue = playingDays.getValue();
				}
				// A null list counts as size 0. Example: three playing days give size 3, both
				// plural strings are formatted with 3, bit 4096 is set and the container shows
				// (0). An empty list gives 2048 and visibility 8.
				int size;
				if (playingDaysValue != null) {
					size = playingDaysValue.size();
				} else {
					size = 0;
				}
				drawsGapMessage = statusText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DrawsGap_Message_COPY, size, new Object[]{
						size
				});
				boolean hasDrawsGap = size > 0;
				drawsGapTitle = summaryText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_DrawsGap_Title_COPY, size, new Object[]{
						size
				});
				if ((dirtyFlags & 1344L) != 0L) {
					if (hasDrawsGap) {
						dirtyFlags |= 4096L;
					} else {
						dirtyFlags |= 2048L;
					}
				}
				if (hasDrawsGap) {
					visibilityDrawsGapContainer = 0;
				} else {
					visibilityDrawsGapContainer = 8;
				}
			}
		}
		String hideTicketsText = null;
		String toggleTicketsText = null;
		// Runs when the loading block set 8192 or 16384, which a ticket count change alone (bit 1,
		// via mask 1297) also causes. The count is reread and re-registered under id 0, because
		// the 1281 block may have been skipped.
		if ((dirtyFlags & 24576L) != 0L) {
			if (viewModel != null) {
				ticketCount = viewModel.getTicketCount();
			}
			b1(0, ticketCount);
			if (ticketCount != null) {
				ticketCountValue = ticketCount.getValue();
			}
			if ((dirtyFlags & 16384L) != 0L) {
				hideTicketsText = footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_HideTickets_COPY, ticketCountValue.intValue(), new Object[]{
						ticketCountValue
				});
			}
			if ((dirtyFlags & 8192L) != 0L) {
				toggleTicketsText = footerText.getResources().getQuantityString(R.plurals.SubscriptionCheckoutSuccess_Success_ShowTickets_COPY, ticketCountValue.intValue(), new Object[]{
						ticketCountValue
				});
			}
		}
		// Within mask 1297, loading selects the hide wording and otherwise the show wording stays.
		// Outside the mask the text is cleared, but it is not applied either.
		if ((dirtyFlags & 1297L) != 0L) {
			if (isLoadingFlag) {
				toggleTicketsText = hideTicketsText;
			}
		} else {
			toggleTicketsText = null;
		}
		if ((dirtyFlags & 1288L) != 0L) {
			TextViewBindingAdapter.setText(titleText, dateString);
		}
		if ((dirtyFlags & 1282L) != 0L) {
			TextViewBindingAdapter.setText(subtitleText, subscriptionString);
		}
		if ((dirtyFlags & 1344L) != 0L) {
			// The header container's visibility follows the playing-days count, and the status and
			// summary texts get the two plural strings built from that count.
			headerContainer.setVisibility(visibilityDrawsGapContainer);
			TextViewBindingAdapter.setText(statusText, drawsGapMessage);
			TextViewBindingAdapter.setText(summaryText, drawsGapTitle);
		}
		if ((dirtyFlags & 1280L) != 0L) {
			actionButton.setOnClickListener(actionListener);
			secondaryButton.setOnClickListener(detailsListener);
		}
		if ((dirtyFlags & 1281L) != 0L) {
			TextViewBindingAdapter.setText(priceText, ticketsText);
		}
		if ((dirtyFlags & 1284L) != 0L) {
			iconImage.setVisibility(visibilitySingleTicketBindings);
			footerText.setVisibility(visibilitySingleTicketBindings);
		}
		if ((dirtyFlags & 1312L) != 0L) {
			TextViewBindingAdapter.setText(dateText, sectionTitleText);
		}
		if ((dirtyFlags & 1297L) != 0L) {
			TextViewBindingAdapter.setText(footerText, toggleTicketsText);
		}
		// The underline is applied only on a full rebind, never on later data changes.
		if ((dirtyFlags & 1024L) != 0L) {
			ViewBindings.setUnderlined(footerText, true);
		}
	}

	/**
	 * Uses the view model H0 last assigned: reports the click with a ViewInfo built from the
	 * clicked view, then sets null on the navigate event.
	 */
	public static final class OrderClickListener
			implements View.OnClickListener {

		public SubscriptionOrderSuccessViewModel viewModel;

		@Override
		public final void onClick(View view) {
			SubscriptionOrderSuccessViewModel subscriptionordersuccessviewmodel = viewModel;
			AnalyticsTracker.ViewInfo viewinfo = new AnalyticsTracker.ViewInfo(view);
			subscriptionordersuccessviewmodel.trackButtonClick(viewinfo);
			int i = SingleEventLiveData.START_VERSION;
			subscriptionordersuccessviewmodel.getNavigateEvent().setValue(null);
		}
	}

	/**
	 * Follows the same steps as OrderClickListener, except that the null value goes to the pending
	 * events LiveData.
	 */
	public static final class DetailsClickListener
			implements View.OnClickListener {

		public SubscriptionOrderSuccessViewModel viewModel;

		@Override
		public final void onClick(View view) {
			SubscriptionOrderSuccessViewModel subscriptionordersuccessviewmodel = viewModel;
			AnalyticsTracker.ViewInfo viewinfo = new AnalyticsTracker.ViewInfo(view);
			subscriptionordersuccessviewmodel.trackButtonClick(viewinfo);
			int i = SingleEventLiveData.START_VERSION;
			subscriptionordersuccessviewmodel.getPendingEvents().setValue(null);
		}

	}

}
