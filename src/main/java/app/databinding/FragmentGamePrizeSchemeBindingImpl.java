/*
 * Binds a screen made of three info tiles and an included price table, each with its own child
 * binding. The constructor maps the views, links each child to this binding as its container, and
 * calls invalidateAll, which sets bit 0x4 and invalidates every child. setViewModel sets bit 0x2.
 * On a full refresh, executeBindings writes fixed strings and an icon into the tiles. On either
 * bit it passes the view model to the price table, and then it calls I0 on all four children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class FragmentGamePrizeSchemeBindingImpl extends FragmentGamePrizeSchemeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Holds 11 slots, matching the 11 passed to mapBindings; the included layout entries below
        // use slots 6 to 9, which the constructor casts to the child binding types.
        sIncludes = new IncludedLayouts(11);
        String[] priceTableIncludes = {"include_game_price_table"};
        sIncludes.a(1, new int[]{8}, new int[]{R.layout.include_game_price_table}, priceTableIncludes);
        String[] firstTileIncludes = {"tile_game_info_generic"};
        sIncludes.a(2, new int[]{6}, new int[]{R.layout.tile_game_info_generic}, firstTileIncludes);
        String[] secondTileIncludes = {"tile_game_info_generic"};
        sIncludes.a(3, new int[]{7}, new int[]{R.layout.tile_game_info_generic}, secondTileIncludes);
        String[] thirdTileIncludes = {"tile_game_info_generic"};
        sIncludes.a(4, new int[]{9}, new int[]{R.layout.tile_game_info_generic}, thirdTileIncludes);
        sViewsWithIds = new SparseIntArray();
        // Only btn_check is mapped by id; its slot 10 becomes the button passed to the superclass.
        sViewsWithIds.put(R.id.btn_check, 10);
    }

    public final GameInfoTileBinding tileBlock1;
    public final GameInfoTileBinding tileBlock2;
    public final GameInfoTileBinding tileBlock3;
    /**
     * Starts at -1 with every bit set until the constructor's invalidateAll sets it to 0x4. Bits:
     * 0x1 is a price table change, 0x2 the view model and 0x4 a full refresh.
     */
    public long mDirtyFlags = -1;

    public FragmentGamePrizeSchemeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentGamePrizeSchemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the btn_check button, slot 5 a TextView and slot 8 the included price table
        // binding.
        super(bindingComponent, root, (AppCompatButton) bindings[10]
                , (TextView) bindings[5]
                , (GameInfoOverviewBindingBase) bindings[8]
        );
        titleText.setTag(null);
        btnCheck = button;
        priceTable = (GameInfoOverviewBindingBase) detailBinding;
        // link_close is not in the id map, so it is looked up directly from the root view.
        linkClose = root.findViewById(R.id.link_close);
        
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        LinearLayout mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        FrameLayout mboundView2 = (FrameLayout) bindings[2];
        mboundView2.setTag(null);
        this.tileBlock1 = (GameInfoTileBinding) bindings[6];
        {
            // Linking a child to this binding as its container routes the child's rebind requests
            // through this one, so all four children refresh in the same pass.
            if (null != tileBlock1) {
                tileBlock1.mContainingBinding = this;
            }
        }
        FrameLayout mboundView3 = (FrameLayout) bindings[3];
        mboundView3.setTag(null);
        this.tileBlock2 = (GameInfoTileBinding) bindings[7];
        {
            if (null != tileBlock2) {
                tileBlock2.mContainingBinding = this;
            }
        }
        FrameLayout mboundView4 = (FrameLayout) bindings[4];
        mboundView4.setTag(null);
        this.tileBlock3 = (GameInfoTileBinding) bindings[9];
        {
            if (null != tileBlock3) {
                tileBlock3.mContainingBinding = this;
            }
        }
        {
            if (null != priceTable) {
                priceTable.mContainingBinding = this;
            }
        }

        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x4, which both checks
            // in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        tileBlock1.invalidateAll();
        tileBlock2.invalidateAll();
        priceTable.invalidateAll();
        tileBlock3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tileBlock1.hasPendingBindings()) {
            return true;
        }
        if (tileBlock2.hasPendingBindings()) {
            return true;
        }
        if (priceTable.hasPendingBindings()) {
            return true;
        }
        if (tileBlock3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(GameInfoOverviewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 alone skips the fixed tile texts in executeBindings but still reaches the
            // price table through the 0x6 check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only local field 0 is observed; its fieldId 0 sets bit 0x1 and reports a change, and any
        // other id reports none.
        if (localFieldId != 0) {
            return false;
        }
        GameInfoOverviewBindingBase priceTableBinding = (GameInfoOverviewBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameInfoOverviewViewModel viewModel = this.mViewModel;
        // Full refresh only: these texts and tile 1's icon come from resources and never depend on
        // the view model, so later passes skip them; tiles 2 and 3 get no icon here.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setUnderlined(titleText, true);
            tileBlock1.setDescription(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block1_description));
            tileBlock1.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), R.drawable.het_prijzenschema));
            tileBlock1.setTitle(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block1_title));
            tileBlock2.setDescription(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block2_description));
            tileBlock2.setTitle(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block2_title));
            tileBlock3.setDescription(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block3_description));
            tileBlock3.setTitle(mRoot.getResources().getString(R.string.game_info_overview_tile_game_price_scheme_block3_title));
        }
        // 0x6 combines the view model and full-refresh bits; after setViewModel the flags are 0x2,
        // 0x2 & 0x6 is nonzero, and the price table receives the model, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
            priceTable.setViewModel(viewModel);
        }
        // Called on each child on every pass, whatever the dirty bits.
        tileBlock1.I0();
        tileBlock2.I0();
        priceTable.I0();
        tileBlock3.I0();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        tileBlock1.setLifecycleOwner(lifecycleOwner);
        tileBlock2.setLifecycleOwner(lifecycleOwner);
        priceTable.setLifecycleOwner(lifecycleOwner);
        tileBlock3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setHomeViewModel(HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

}
