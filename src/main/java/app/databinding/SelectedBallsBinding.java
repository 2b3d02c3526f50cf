/*
 * Binds a row of seven ball views to a SelectedNumberRow. The constructor takes the root and seven
 * included ball-row bindings from the mapped layout, and dirtyFlags records what changed since the
 * last pass. setSelectedNumberRow sets bit 128, R0 sets bit 256 for a full refresh, and U0 sets
 * bits 1 to 64 for seven observed fields. H0 then takes and clears the mask under the lock. It
 * writes the row's numbers and accessibility text, marks the last two balls as bonus on a full
 * refresh, and lets every ball run its own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.play.SelectedNumberRow;

public final class SelectedBallsBinding extends SelectedNumbersBinding {
	public static final d_2 includes = new d_2(9);
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts with every bit set; the R0 call at the end of the constructor narrows it to 256.
	 */
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;

	static {
		// Places seven ball-row layouts under slot 0, the root, in slots 1 to 7; these are the
		// slots the constructor casts to BallRowBinding.
		includes.a(0, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success, nl.delotto.eurojackpot.R.layout.ball_row_ball_subscription_order_success}, new String[]{"ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success", "ball_row_ball_subscription_order_success"});
		viewIdMap = new SparseIntArray();
		// bal_space is mapped by id only, to slot 8, the last of the 9 slots.
		viewIdMap.put(nl.delotto.eurojackpot.R.id.bal_space, 8);
	}

	public SelectedBallsBinding(c_2 component, View view) {
		// The returned array is indexed by the static block's slots: 0 root, 1 to 7 ball rows, 8
		// bal_space.
		this(component, view, ViewDataBinding.T0(component, view, 9, includes, viewIdMap));
	}

	// Views are mapped once and handed on to the super constructor.
	private SelectedBallsBinding(c_2 component, View view, Object[] bindings) {
		super(component, view, (BallRowBinding) bindings[1], (BallRowBinding) bindings[2], (BallRowBinding) bindings[3], (BallRowBinding) bindings[4], (BallRowBinding) bindings[5], (BallRowBinding) bindings[6], (BallRowBinding) bindings[7]);
		FrameLayout balSpace = (FrameLayout) bindings[8];
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		if (this.ballOne != null) {
			this.ballOne.G = this;
		}
		if (this.ballTwo != null) {
			this.ballTwo.G = this;
		}
		if (this.ballThree != null) {
			this.ballThree.G = this;
		}
		if (this.ballFour != null) {
			this.ballFour.G = this;
		}
		if (this.ballFive != null) {
			this.ballFive.G = this;
		}
		if (this.ballSix != null) {
			this.ballSix.G = this;
		}
		if (this.ballSeven != null) {
			this.ballSeven.G = this;
		}
		// Stores this binding on the root under the dataBinding id, so it can be read back with
		// getTag on that id.
		view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
		// Runs last because R0 calls into every ball row, so all seven must already be assigned.
		R0();
	}

	/**
	 * Each markFieldNDirty sets bit 1<<N only when the change id is 0 and returns whether it did;
	 * any other id is ignored.
	 */
	public final boolean markField6Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 64;
				return true;
			}
		}
		return false;
	}

	public final boolean markField3Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8;
				return true;
			}
		}
		return false;
	}

	public final boolean markField2Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
				return true;
			}
		}
		return false;
	}

	public final boolean markField5Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 32;
				return true;
			}
		}
		return false;
	}

	public final boolean markField4Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16;
				return true;
			}
		}
		return false;
	}

	public final boolean markField1Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2;
				return true;
			}
		}
		return false;
	}

	/**
	 * The mask is read and zeroed in one locked step, so a change that arrives during the pass
	 * sets its bit again for the next pass instead of being lost.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final void H0() {
		long j;
		int i;
		String str;
		int i2;
		int i3;
		int i4;
		int i5;
		int i6;
		int i7;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SelectedNumberRow selectedNumberRow = this.mSelectedNumberRow;
		// Bits 128 (new row) and 256 (full refresh) both rewrite the numbers. With no row, each
		// ball gets 0 and the description is null, as in the first pass after construction, where
		// the mask is 256.
		if ((j & 384) == 0 || selectedNumberRow == null) {
			str = null;
			i = 0;
			i2 = 0;
			i3 = 0;
			i4 = 0;
			i5 = 0;
			i6 = 0;
			i7 = 0;
		} else {
			i = selectedNumberRow.getFourthNumber();
			i2 = selectedNumberRow.getSecondNumber();
			i3 = selectedNumberRow.getFirstNumber();
			i4 = selectedNumberRow.getThirdNumber();
			i5 = selectedNumberRow.getSecondBonusNumber();
			str = selectedNumberRow.formatForAccessibility(this.A.getContext());
			i6 = selectedNumberRow.getFirstBonusNumber();
			i7 = selectedNumberRow.getFifthNumber();
		}
		if ((j & 384) != 0) {
			if (K >= 4) {
				this.rootLayout.setContentDescription(str);
			}
			// Balls one to five take the first to fifth numbers, and balls six and seven take the
			// first and second bonus numbers. The locals are filled out of order, so match them by
			// getter when editing.
			this.ballOne.setNumber(i3);
			this.ballTwo.setNumber(i2);
			this.ballThree.setNumber(i4);
			this.ballFour.setNumber(i);
			this.ballFive.setNumber(i7);
			this.ballSix.setNumber(i6);
			this.ballSeven.setNumber(i5);
		}
		// Only bit 256 applies the bonus setting, so a pass with just bit 128 does not repeat it.
		if ((256 & j) != 0) {
			this.ballSix.setBonus(true);
			this.ballSeven.setBonus(true);
		}
		this.ballOne.I0();
		this.ballTwo.I0();
		this.ballThree.I0();
		this.ballFour.I0();
		this.ballFive.I0();
		this.ballSix.I0();
		this.ballSeven.I0();
	}

	/**
	 * Reports pending work when this mask is non-zero, or else when the first ball row in order
	 * reports some.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final boolean P0() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (!this.ballOne.P0()) {
			if (!this.ballTwo.P0()) {
				if (!this.ballThree.P0()) {
					if (!this.ballFour.P0()) {
						if (!this.ballFive.P0()) {
							if (!this.ballSix.P0()) {
								if (!this.ballSeven.P0()) {
									return false;
								}
							}
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * Replaces the mask with exactly 256, which H0 treats as both a number rewrite and the bonus
	 * setup. Each ball row is reset before W0.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final void R0() {
		synchronized (this) {
			this.dirtyFlags = 256L;
		}
		this.ballOne.R0();
		this.ballTwo.R0();
		this.ballThree.R0();
		this.ballFour.R0();
		this.ballFive.R0();
		this.ballSix.R0();
		this.ballSeven.R0();
		W0();
	}

	/**
	 * Field i (0 to 6) maps to bit 1<<i for change id 0. For example, U0(3, 0, x) sets bit 8,
	 * while U0(3, 1, x) or U0(7, 0, x) returns false; obj is never read.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final boolean U0(int i, int i2, Object obj) {
		if (i == 0) {
			boolean changed = false;
			if (i2 == 0) {
				synchronized (this) {
					this.dirtyFlags |= 1;
					changed = true;
				}
			}
			return changed;
		}
		if (i == 1) {
			return markField1Dirty(i2);
		}
		if (i == 2) {
			return markField2Dirty(i2);
		}
		if (i == 3) {
			return markField3Dirty(i2);
		}
		if (i == 4) {
			return markField4Dirty(i2);
		}
		if (i == 5) {
			return markField5Dirty(i2);
		}
		if (i != 6) {
			return false;
		}
		return markField6Dirty(i2);
	}

	/**
	 * The owner goes to the base class first, then to the seven ball rows in order.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final void Z0(LifecycleOwner owner) {
		super.Z0(owner);
		this.ballOne.Z0(owner);
		this.ballTwo.Z0(owner);
		this.ballThree.Z0(owner);
		this.ballFour.Z0(owner);
		this.ballFive.Z0(owner);
		this.ballSix.Z0(owner);
		this.ballSeven.Z0(owner);
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean a1(HomeViewModel homeViewModel) {
		return false;
	}

	/**
	 * The row field is written outside the lock; only setting bit 128, which makes the next H0
	 * rewrite all numbers and the description, is synchronized.
	 */
	@Override
	public final void setSelectedNumberRow(SelectedNumberRow selectedNumberRow) {
		this.mSelectedNumberRow = selectedNumberRow;
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		a0(32);
		W0();
	}
}
