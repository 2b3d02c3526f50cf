/*
 * Binds a layout of three stacked ticket images that has no variables or observed fields. The
 * constructor maps six slots by view id and passes the bottom, center and top images to the
 * superclass. The dirty mask only records that a first pass is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import nl.jalsatra.android.home.HomeViewModel;

public final class TicketsBinding extends TicketsBaseBinding {
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(nl.delotto.eurojackpot.R.id.guidelineCounterCenter, 1);
		viewIdMap.put(nl.delotto.eurojackpot.R.id.ticket_container, 2);
		viewIdMap.put(nl.delotto.eurojackpot.R.id.top_ticket, 3);
		viewIdMap.put(nl.delotto.eurojackpot.R.id.center_ticket, 4);
		viewIdMap.put(nl.delotto.eurojackpot.R.id.bottom_ticket, 5);
	}

	public TicketsBinding(c_2 component, View view) {
		// No includes are passed; the array is indexed by the viewIdMap slots, with 0 as the root.
		this(component, view, ViewDataBinding.T0(component, view, 6, null, viewIdMap));
	}

	// Views are mapped once and handed on to the super constructor.
	private TicketsBinding(c_2 component, View view, Object[] bindings) {
		super(component, view, (ImageView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3]);
		Guideline guideline = (Guideline) bindings[1];
		RelativeLayout ticketContainer = (RelativeLayout) bindings[2];
		((FrameLayout) bindings[0]).setTag(null);
		view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
		R0();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void H0() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean P0() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void R0() {
		// Bit 1 makes P0 report pending work until the next H0 clears it.
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		W0();
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean U0(int i, int i2, Object obj) {
		// With no observed fields, every change notice is ignored.
		return false;
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean a1(HomeViewModel homeViewModel) {
		// Returns true without reading or storing the argument.
		return true;
	}
}
