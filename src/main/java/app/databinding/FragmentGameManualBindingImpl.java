/*
 * Binds a game manual screen to a GameInfoOverviewViewModel. The screen has a play button, a title
 * text and five tiles that are included tile bindings. The view model only decides whether the
 * play button is shown. The tiles' titles and descriptions, the header icon and the title
 * underline come from fixed resources. Each of R0, P0, Z0 and the closing I0 calls in H0 is
 * repeated for the header and the four other tiles. dirtyFlags uses bit 1 for U0, bit 2 for
 * setViewModel and bit 4 for R0.
 */
package app.databinding;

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
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;

public final class FragmentGameManualBindingImpl extends FragmentGameManualBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;

    /**
     * Tiles two to five are kept here; the tile in slot 8 goes to the superclass and is used as
     * header.
     */
    public final GameInfoTileBinding block2Tile;
    public final GameInfoTileBinding block3Tile;
    public final GameInfoTileBinding block4Tile;
    public final GameInfoTileBinding block5Tile;

    static {
        INCLUDES = new IncludedLayouts(13);
        INCLUDES.a(1, new int[]{8}, new int[]{nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[]{"tile_game_info_generic"});
        INCLUDES.a(2, new int[]{9}, new int[]{nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[]{"tile_game_info_generic"});
        INCLUDES.a(3, new int[]{10}, new int[]{nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[]{"tile_game_info_generic"});
        INCLUDES.a(4, new int[]{11}, new int[]{nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[]{"tile_game_info_generic"});
        INCLUDES.a(5, new int[]{12}, new int[]{nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[]{"tile_game_info_generic"});
    }

    public FragmentGameManualBindingImpl(DataBindingComponent component, View view) {
        // Thirteen slots are mapped with no id map, leaving slots 1 to 5 for the frames and 8 to
        // 12 for the tiles.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, INCLUDES, null));
    }

    // Views are mapped once and shared by the whole constructor.
    private FragmentGameManualBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 is the play button, slot 8 the first tile and slot 7 the title text.
        super(component, view, (AppCompatButton) bindings[6], (GameInfoTileBinding) bindings[8], (TextView) bindings[7]);
        this.dirtyFlags = -1L;

        button.setTag(null);
        // The same button is also exposed as btnPlay.
        btnPlay = button;
        // The close link is looked up by id on the root rather than taken from the mapped slots,
        // so it is null when the root has no view with that id.
        linkClose = view.findViewById(nl.delotto.eurojackpot.R.id.link_close);

        // Each tile is linked back through mContainingBinding so its rebind requests are routed to
        // this binding.
        if (header != null) {
            header.mContainingBinding = this;
        }

        titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);

        block2Tile = (GameInfoTileBinding) bindings[9];
        if (block2Tile != null) {
            block2Tile.mContainingBinding = this;
        }

        ((FrameLayout) bindings[3]).setTag(null);

        block3Tile = (GameInfoTileBinding) bindings[10];
        if (block3Tile != null) {
            block3Tile.mContainingBinding = this;
        }

        ((FrameLayout) bindings[4]).setTag(null);

        block4Tile = (GameInfoTileBinding) bindings[11];
        if (block4Tile != null) {
            block4Tile.mContainingBinding = this;
        }

        ((FrameLayout) bindings[5]).setTag(null);

        block5Tile = (GameInfoTileBinding) bindings[12];
        if (block5Tile != null) {
            block5Tile.mContainingBinding = this;
        }

        // Tagging the root with the dataBinding id lets the library map that view back to this
        // binding.
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);

        // Starts with bit 4 so the first pass writes both the texts and the button state.
        R0();
    }

    /**
     * Takes and clears dirtyFlags under the lock. Mask 6 matches a new view model or R0, and mask
     * 4 only R0. Bit 1 on its own matches neither, so such a pass writes no views here and only
     * calls I0 on each tile.
     */
    @Override
    public final void H0() {
        long j;
        boolean bool = false;

        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int i = 0;

        GameInfoOverviewViewModel gameInfoOverviewViewModel = mViewModel;

        long j2 = j & 6;
        if (j2 != 0) {
            if (gameInfoOverviewViewModel != null) {
                // Without a view model the flag stays false.
                bool = gameInfoOverviewViewModel.getFeatureEnabled();
            }

            bool = ViewDataBinding.safeUnbox(bool);

            if (j2 != 0) {
                if (bool) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }

            // 8 is View.GONE, so a disabled feature or a missing view model hides the play button;
            // otherwise i stays 0, View.VISIBLE.
            if (!bool) {
                i = 8;
            }
        }

        j2 = j & 6;
        if (j2 != 0) {
            button.setVisibility(i);
        }

        j2 = j & 4;
        // Texts, icon and underline never change, so they are written only on a full rebind.
        if (j2 != 0) {
            header.setDescription(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block1_description));
            header.setIcon(AppCompatResources.getDrawable(mRoot.getContext(), nl.delotto.eurojackpot.R.drawable.hoe_werkt_eurojackpot));
            header.setTitle(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block1_title));
            ViewBindings.setUnderlined(titleText, true);

            block2Tile.setDescription(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block2_description));
            block2Tile.setTitle(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block2_title));

            block3Tile.setDescription(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block3_description));
            block3Tile.setTitle(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block3_title));

            block4Tile.setDescription(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block4_description));
            block4Tile.setTitle(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block4_title));

            block5Tile.setDescription(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block5_description));
            block5Tile.setTitle(mRoot.getResources().getString(nl.delotto.eurojackpot.R.string.game_info_overview_tile_game_manual_block5_title));
        }

        // I0 is called on every tile on every pass, whatever bits were set.
        header.I0();
        block2Tile.I0();
        block3Tile.I0();
        block4Tile.I0();
        block5Tile.I0();
    }

    /**
     * Returns true at the first source found with a pending state: own bits, then the header, then
     * tiles two to five in order through their P0.
     */
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        if (header.P0()) {
            return true;
        }
        if (block2Tile.P0()) {
            return true;
        }
        if (block3Tile.P0()) {
            return true;
        }
        if (block4Tile.P0()) {
            return true;
        }

        return block5Tile.P0();
    }

    /**
     * Sets only bit 4, which both masks in H0 contain, so the next pass rereads the flag and
     * rewrites the fixed texts. Each tile's R0 is called before the rebind is requested.
     */
    @Override
    public final void R0() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        header.R0();
        block2Tile.R0();
        block3Tile.R0();
        block4Tile.R0();
        block5Tile.R0();

        requestRebind();
    }

    /**
     * Only local field 0 with i2 equal to 0 marks bit 1 and returns true; anything else leaves the
     * flags alone.
     */
    @Override
    public final boolean U0(int i, int i2, Object obj) {
        if (i != 0) {
            return false;
        }

        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Passes the owner to the superclass and to the Z0 of all five tiles.
     */
    @Override
    public final void Z0(LifecycleOwner lifecycle) {
        super.Z0(lifecycle);

        header.Z0(lifecycle);
        block2Tile.Z0(lifecycle);
        block3Tile.Z0(lifecycle);
        block4Tile.Z0(lifecycle);
        block5Tile.Z0(lifecycle);
    }

    /**
     * A HomeViewModel that is also a GameInfoOverviewViewModel is stored through setViewModel and
     * true is returned. Anything else, null included, returns false.
     */
    @Override
    public final boolean a1(HomeViewModel variableViewModel) {
        if ((Object) variableViewModel instanceof GameInfoOverviewViewModel) {
            setViewModel((GameInfoOverviewViewModel) (Object) variableViewModel);
            return true;
        }
        return false;
    }

    /**
     * Marks only bit 2, so the next pass rereads the feature flag but leaves the fixed texts as
     * they are.
     */
    @Override
    public final void setViewModel(GameInfoOverviewViewModel gameInfoOverviewViewModel) {
        mViewModel = gameInfoOverviewViewModel;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(62);

        requestRebind();
    }
}
