/*
 * Binds a home tile's action button, title and description text to a HomeViewModel, updating only
 * the outputs whose inputs changed. setModel, R0 and the LiveData callbacks routed through U0 set
 * bits in mDirtyFlags. H0 takes and clears those bits under the lock, rereads the matching
 * LiveData and writes only the affected views. The description combines the jackpot amount with a
 * prefix chosen by the jackpot-empty flag and filled with the draw time. A click on the button
 * comes back through onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.SourceIdClickListener;
import app.format.ElapsedTime;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import app.ui.binding.LotteryTextBindings;

public final class IncludeTileHomeDutchWinningsBinding extends HomeBaseBinding
		implements SourceIdClickListener.ClickHandler {

	/**
	 * Maps the two layout view IDs that have no field in the base binding to their slots 4 and 5
	 * in the array the constructor unpacks.
	 */
	public static final SparseIntArray JACKPOT_ID_TO_INDEX;

	static {
		SparseIntArray sparseintarray = new SparseIntArray();
		JACKPOT_ID_TO_INDEX = sparseintarray;
		sparseintarray.put(R.id.spacer, 4);
		JACKPOT_ID_TO_INDEX.put(R.id.txt_dutch_wins_title, 5);
	}

	/**
	 * Bits 1, 2, 4 and 8 mark changes in the LiveData registered under local ids 0 to 3, bit 16 a
	 * new view model and bit 32 a full rebind. Bits 64 and 128 are set only on H0's local copy.
	 * Starting at -1 makes every bit dirty.
	 */
	public long mDirtyFlags = -1L;
	public final SourceIdClickListener jackpotClickListener;

	public IncludeTileHomeDutchWinningsBinding(c_2 bindingcomponent, View view) {
		this(bindingcomponent, view, ViewDataBinding.T0(bindingcomponent, view, 6,
				null,
				JACKPOT_ID_TO_INDEX));
	}

	private IncludeTileHomeDutchWinningsBinding(c_2 bindingcomponent, View view, Object aobj[]) {
		super(bindingcomponent, view,
				(Button) aobj[2],
				(TextView) aobj[1],
				(TextView) aobj[3]);
		View spacer = (View) aobj[4];
		TextView txtDutchWinsTitle = (TextView) aobj[5];

		actionButton.setTag((Object) null);
		ConstraintLayout root = (ConstraintLayout) aobj[0];
		root.setTag((Object) null);
		titleText.setTag((Object) null);
		descriptionText.setTag((Object) null);
		view.setTag(R.id.dataBinding, this);
		jackpotClickListener = new SourceIdClickListener(this, 1);
		R0();
	}

	@Override
	public final boolean setModel(HomeViewModel homeviewmodel) {
		mViewModel = homeviewmodel;
		synchronized (this) {
			mDirtyFlags |= 16L;
		}
		a0(62);
		W0();
		return true;
	}

	@Override
	public final void R0() {
		synchronized (this) {
			// Assigns rather than ORs, replacing any pending bits with 32. Because 32 is in masks
			// 55 and 56, H0 still recomputes every output, and only this bit installs the click
			// listener.
			mDirtyFlags = 32L;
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
				return onChangeJackpotDraws(fieldId);
			case 2:
				return onChangeJackpotLabel(fieldId);
			case 3:
				return onChangeJackpotTitle(fieldId);
		}
		return false;
	}

	public final boolean onChangeJackpotTitle(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 8;
		}
		return true;
	}

	public final boolean onChangeJackpotDraws(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 2;
		}
		return true;
	}

	public final boolean onChangeJackpotLabel(int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 4;
		}
		return true;
	}

	@Override
	public final void H0() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			mDirtyFlags = 0;
		}
		HomeViewModel homeViewModel = mViewModel;
		boolean isJackpotEmpty = false;

		ElapsedTime jackpotAmountValue = null;
		String quickBuySelection = null;
		String drawTime = null;
		String minimalJackpotText = null;
		String jackpotText = null;
		// Mask 63 covers all six input bits. Mask 55 (1, 2, 4, 16, 32) gathers the description
		// inputs. For example, a jackpotEmpty change sets bit 1; 1 & 55 is nonzero, so the flag is
		// reread and 128 or 64 is added. A draw time change (bit 4) takes the same path.
		if ((dirtyFlags & 63L) != 0L) {
			if ((dirtyFlags & 55L) != 0L) {
				LiveData<Boolean> jackpotEmpty = null;
				LiveData<ElapsedTime> jackpotAmount = null;
				if (homeViewModel != null) {
					jackpotEmpty = homeViewModel.getJackpotEmpty();
					jackpotAmount = homeViewModel.getJackpotAmount();
				}
				b1(0, jackpotEmpty);
				b1(1, jackpotAmount);
				Boolean jackpotEmptyValue = null;
				if (jackpotEmpty != null) {
					jackpotEmptyValue = jackpotEmpty.getValue();
				}
				if (jackpotAmount != null) {
					jackpotAmountValue = jackpotAmount.getValue();
				}
				isJackpotEmpty = ViewDataBinding.Y0(jackpotEmptyValue);
				if ((dirtyFlags & 55L) != 0L) {
					if (isJackpotEmpty) {
						dirtyFlags |= 128L;
					} else {
						dirtyFlags |= 64L;
					}
				}
			}
			if ((dirtyFlags & 56L) != 0L) {
				LiveData<Integer> quickBuySelectionData = null;
				if (homeViewModel != null) {
					quickBuySelectionData = homeViewModel.getQuickBuySelection();
				}
				b1(3, quickBuySelectionData);
				Integer quickBuySelectionInt = null;
				if (quickBuySelectionData != null) {
					quickBuySelectionInt = quickBuySelectionData.getValue();
				}
				quickBuySelection = titleText.getResources().getString(R.string.draw_result_jackpot_nth_home_title, new Object[]{
						quickBuySelectionInt
				});
			}
		}
		// Only the prefix chosen by bit 64 or 128 is formatted, with the draw time text, which
		// stays null if there is no view model or value.
		if ((dirtyFlags & 192L) != 0L) {
			LiveData<String> drawTimeData = null;
			if (homeViewModel != null) {
				drawTimeData = homeViewModel.getDrawTimeText();
			}
			b1(2, drawTimeData);
			if (drawTimeData != null) {
				drawTime = drawTimeData.getValue();
			}
			if ((dirtyFlags & 128L) != 0L) {
				minimalJackpotText = descriptionText.getResources().getString(R.string.minimal_jackpot_prefix, drawTime);
			}
			if ((dirtyFlags & 64L) != 0L) {
				jackpotText = descriptionText.getResources().getString(R.string.expected_jackpot_prefix, drawTime);
			}
		}
		// Keeps the expected text, or swaps in the minimal text when the jackpot is empty. Outside
		// mask 55 the text is cleared, but it is not applied either.
		if ((dirtyFlags & 55L) != 0L) {
			if (isJackpotEmpty) {
				jackpotText = minimalJackpotText;
			}
		} else {
			jackpotText = null;
		}
		if ((dirtyFlags & 32L) != 0L) {
			actionButton.setOnClickListener(jackpotClickListener);
		}
		if ((dirtyFlags & 56L) != 0L) {
			TextViewBindingAdapter.setText(titleText, quickBuySelection);
		}
		if ((dirtyFlags & 55L) != 0L) {
			LotteryTextBindings.setCurrencyText(descriptionText, jackpotAmountValue, jackpotText, false, true);
		}
	}

	@Override
	public final void onClick(int sourceId) {
		// Whatever the source id, sets HomeAction.Empty on the draw state input, but only when a
		// view model is set.
		HomeViewModel homeviewmodel = mViewModel;
		if ((homeviewmodel != null ? 1 : 0) != 0) {
			homeviewmodel.getDrawLiteStateInput().setValue(HomeViewModel.HomeAction.Empty.INSTANCE);
		}
	}
}
