/*
 * Binds a debug settings screen made of a toolbar and three settings sections included into the
 * root layout, with dirtyFlags tracking what must be redrawn. R0 sets bit 32, which makes H0 write
 * the fixed title, labels and link icons. setViewModel sets bit 16, and either bit makes H0
 * rebuild the endpoint section's label from the current endpoint name. U0 sets bits 1 to 8 for
 * four observed fields, and each pass ends with every include running its own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LifecycleOwner;

import app.ui.LabelStyle;

import nl.jalsatra.android.home.HomeViewModel;

import debug.DebugSettingsViewModel;
import debug.EndpointConfig;

public final class SettingsScreenBinding extends SettingsBaseBinding {
	public static final d_2 includes = new d_2(6);
	public static final SparseIntArray viewIdMap;
	public long dirtyFlags = -1L;

	static {
		// Slot 1 holds the toolbar layout and slots 2 to 4 one settings section each, all under
		// slot 0; slot 5, the toast holder, is mapped by id below.
		includes.a(0, new int[]{1, 2, 3, 4}, new int[]{nl.delotto.eurojackpot.R.layout.include_toolbar, nl.delotto.eurojackpot.R.layout.include_settings_section, nl.delotto.eurojackpot.R.layout.include_settings_section, nl.delotto.eurojackpot.R.layout.include_settings_section}, new String[]{"include_toolbar", "include_settings_section", "include_settings_section", "include_settings_section"});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(nl.delotto.eurojackpot.R.id.toast_holder, 5);
	}

	public SettingsScreenBinding(c_2 component, View view) {
		this(component, view, ViewDataBinding.T0(component, view, 6, includes, viewIdMap));
	}

	// Views are mapped once and handed on to the super constructor.
	private SettingsScreenBinding(c_2 component, View view, Object[] bindings) {
		// Slots go to the superclass as 1, 3, 4, 2, 5, so which section lands in which field
		// follows this order, not the slot number.
		super(component, view, (CodesEmptyBinding) bindings[1], (SettingsToggleBinding) bindings[3], (SettingsToggleBinding) bindings[4], (SettingsToggleBinding) bindings[2], (CoordinatorLayout) bindings[5]);
		// Each include is linked back to this binding through its G, and a null include is
		// skipped.
		if (this.toolbar != null) {
			this.toolbar.G = this;
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		if (this.clearCachedInfoSection != null) {
			this.clearCachedInfoSection.G = this;
		}
		if (this.clearViewedHintsSection != null) {
			this.clearViewedHintsSection.G = this;
		}
		if (this.endpointSection != null) {
			this.endpointSection.G = this;
		}
		view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
		// Runs last because R0 calls into all four includes.
		R0();
	}

	/**
	 * Sets bit 1<<N only for change id 0 and returns whether it did; the same holds for the two
	 * methods below.
	 */
	public final boolean markField2Dirty(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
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
	 * The mask is read and zeroed together under the lock, so changes made during the pass stay
	 * pending.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final void H0() {
		long j;
		String str;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		EndpointConfig endpointConfig = this.viewModel;
		String str2 = null;
		// Bit 16 (new view model) or bit 32 (full refresh) rebuilds the endpoint text by
		// formatting name() of the repository's current endpoint into the section string. With no
		// view model, null is the single format argument.
		if ((48 & j) != 0) {
			Object[] objArr = new Object[1];
			if (endpointConfig != null) {
				str2 = endpointConfig.endpointRepository.getEndpoint().name();
			}
			objArr[0] = str2;
			str = this.A.getResources().getString(nl.delotto.eurojackpot.R.string.debug_settings_section_endpoint, objArr);
		} else {
			str = null;
		}
		// Fixed text and icons are written only on a full refresh. The endpoint section gets its
		// icon here, but its label comes from the block below.
		if ((32 & j) != 0) {
			this.toolbar.setTitle(this.A.getResources().getString(nl.delotto.eurojackpot.R.string.debug_settings_title));
			this.clearCachedInfoSection.setSecondLabel(this.A.getResources().getString(nl.delotto.eurojackpot.R.string.debug_settings_section_clear_cached_info));
			this.clearCachedInfoSection.setIcon(LabelStyle.Link);
			this.clearViewedHintsSection.setSecondLabel(this.A.getResources().getString(nl.delotto.eurojackpot.R.string.debug_settings_section_clear_viewed_hints));
			this.clearViewedHintsSection.setIcon(LabelStyle.Link);
			this.endpointSection.setIcon(LabelStyle.Link);
		}
		if ((j & 48) != 0) {
			this.endpointSection.setSecondLabel(str);
		}
		this.toolbar.I0();
		this.endpointSection.I0();
		this.clearCachedInfoSection.I0();
		this.clearViewedHintsSection.I0();
	}

	/**
	 * True when this mask is non-zero, otherwise when any include reports pending work, checked in
	 * order and stopping at the first.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final boolean P0() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.toolbar.P0() || this.endpointSection.P0() || this.clearCachedInfoSection.P0() || this.clearViewedHintsSection.P0()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces the mask with 32. Since 48 includes 32, the next H0 both writes the fixed text and
	 * rebuilds the endpoint label.
	 */
	@Override // androidx.databinding.ViewDataBinding
	public final void R0() {
		synchronized (this) {
			this.dirtyFlags = 32L;
		}
		this.toolbar.R0();
		this.endpointSection.R0();
		this.clearCachedInfoSection.R0();
		this.clearViewedHintsSection.R0();
		W0();
	}

	/**
	 * Field i (0 to 3) maps to bit 1<<i for change id 0. For example, U0(2, 0, x) sets bit 4, and
	 * any i above 3 returns false.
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
		if (i != 3) {
			return false;
		}
		return markField3Dirty(i2);
	}

	@Override // androidx.databinding.ViewDataBinding
	public final void Z0(LifecycleOwner owner) {
		super.Z0(owner);
		this.toolbar.Z0(owner);
		this.endpointSection.Z0(owner);
		this.clearCachedInfoSection.Z0(owner);
		this.clearViewedHintsSection.Z0(owner);
	}

	@Override // androidx.databinding.ViewDataBinding
	public final boolean a1(HomeViewModel homeViewModel) {
		// This layout has no home view model variable, so the value is not bound here.
		return false;
	}

	/**
	 * Bit 16 alone makes the next H0 redo only the endpoint label, not the fixed text.
	 */
	@Override
	public final void setViewModel(DebugSettingsViewModel debugSettingsViewModel) {
		this.viewModel = debugSettingsViewModel;
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		a0(62);
		W0();
	}
}
