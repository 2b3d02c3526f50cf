/*
 * Fills a game info overview screen, made of an included toolbar binding and three included tile
 * card bindings, with fixed resource strings and icons. The four child bindings report changes
 * through U0, each onto its own bit in mDirtyFlags: 0x1 first tile, 0x2 second, 0x4 third, 0x8
 * toolbar. H0 writes texts and icons only when bit 0x20, set by R0, is present, so a child change
 * only marks this binding dirty. Invalidation, pending-change checks and lifecycle owners are
 * passed on to all four children in one fixed order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class GameInfoOverviewBindingImpl extends GameInfoOverviewBinding {
  public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(6);

  /**
   * Starts with every bit set until the constructor's R0 call replaces it with 0x20.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes.a(0, new int[]{2}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    sIncludes.a(1, new int[]{3, 4, 5}, new int[]{R.layout.tile_game_info_generic_card, R.layout.tile_game_info_generic_card, R.layout.tile_game_info_generic_card}, new String[]{"tile_game_info_generic_card", "tile_game_info_generic_card", "tile_game_info_generic_card"});
  }

  public GameInfoOverviewBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 6, sIncludes, null));
  }

  private GameInfoOverviewBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
    // Binding indices 3, 4 and 5 become the three tile rows and index 2 the toolbar, the same
    // numbers registered in sIncludes; indices 0 and 1 are the two LinearLayouts whose tags are
    // cleared below.
    super(bindingComponent, root, ((TileGameInfoGenericCardBinding) bindings[3]), ((TileGameInfoGenericCardBinding) bindings[4]), ((TileGameInfoGenericCardBinding) bindings[5]), ((CodesEmptyBinding) bindings[2]));
    if (firstRow != null) {
      firstRow.G = this;
    }
    if (secondRow != null) {
      secondRow.G = this;
    }
    if (thirdRow != null) {
      thirdRow.G = this;
    }
    if (includedRow != null) {
      includedRow.G = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    R0();
  }

  @Override
  public final void H0() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so changes arriving during this pass set bits for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // the tiles only hold static texts and icons, set once after a full invalidation
    if ((dirtyFlags & 0x20L) != 0) {
      // Bits 0x1 to 0x8 on their own never enter this block, so a child change does not re-set any
      // of these titles, descriptions or icons.
      this.firstRow.setDescription(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_description));
      this.firstRow.setIcon(AppCompatResources.getDrawable(A.getContext(), nl.delotto.eurojackpot.R.drawable.hoe_werkt_eurojackpot));
      this.firstRow.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_title));
      this.secondRow.setDescription(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_the_prices_description));
      this.secondRow.setIcon(AppCompatResources.getDrawable(A.getContext(), nl.delotto.eurojackpot.R.drawable.het_prijzenschema));
      this.secondRow.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_the_prices_title));
      this.thirdRow.setDescription(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_got_price_description));
      this.thirdRow.setIcon(AppCompatResources.getDrawable(A.getContext(), nl.delotto.eurojackpot.R.drawable.prijs_innen));
      this.thirdRow.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_got_price_title));
      this.includedRow.setTitle(A.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_title));
    }
    // These four calls run on every pass regardless of the flags, in the order toolbar, first,
    // second, third.
    this.includedRow.I0();
    this.firstRow.I0();
    this.secondRow.I0();
    this.thirdRow.I0();
  }

  @Override
  public final boolean P0() {
    synchronized (this) {
      // Own bits are checked first under the lock; the children are asked only when none are set,
      // and the first child reporting true ends the search.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.includedRow.P0()) {
      return true;
    }
    if (this.firstRow.P0()) {
      return true;
    }
    if (this.secondRow.P0()) {
      return true;
    }
    if (this.thirdRow.P0()) {
      return true;
    }
    return false;
  }

  @Override
  public final void R0() {
    synchronized (this) {
      // Assigned rather than ORed, so any pending child bits are dropped in favour of the
      // full-rebind bit before each child is invalidated in turn.
      mDirtyFlags = 0x20L;
    }
    this.includedRow.R0();
    this.firstRow.R0();
    this.secondRow.R0();
    this.thirdRow.R0();
    W0();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    // Case 0 handles the first tile inline on bit 0x1, and cases 1 to 3 delegate to the helper
    // methods below. Only fieldId 0 sets a bit; any other field id or local id returns false and
    // leaves the flags alone.
    switch (localFieldId) {
      case 0: {
        TileGameInfoGenericCardBinding tile = (TileGameInfoGenericCardBinding) object;
        boolean changed = false;
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x1L;
            changed = true;
          }
        }
        return changed;
      }
      case 1: {
        TileGameInfoGenericCardBinding secondTile = (TileGameInfoGenericCardBinding) object;
        return onSecondTileChanged(fieldId);
      }
      case 2: {
        TileGameInfoGenericCardBinding thirdTile = (TileGameInfoGenericCardBinding) object;
        return onThirdTileChanged(fieldId);
      }
      case 3: {
        CodesEmptyBinding toolbar = (CodesEmptyBinding) object;
        return onToolbarChanged(fieldId);
      }
    }
    return false;
  }

  @Override
  public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The superclass receives the owner first, then each child in the same order used by H0.
    super.Z0(lifecycleOwner);
    this.includedRow.Z0(lifecycleOwner);
    this.firstRow.Z0(lifecycleOwner);
    this.secondRow.Z0(lifecycleOwner);
    this.thirdRow.Z0(lifecycleOwner);
  }

  @Override
  public final boolean a1(HomeViewModel model) {
    GameInfoOverviewViewModel viewModel = (GameInfoOverviewViewModel) (Object) model;
    return true;
  }

  @Override
  public final void setViewModel(GameInfoOverviewViewModel viewModel) {}

  public final boolean onSecondTileChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onThirdTileChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onToolbarChanged(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
}
