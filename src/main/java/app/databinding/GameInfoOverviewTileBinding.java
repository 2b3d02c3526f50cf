/*
 * Binds the prize-claim disclaimer and claim texts to a GameInfoOverviewViewModel. The constructor
 * tags itself on the root and then calls R0, which sets the full-rebind bit 0x2, and setViewModel
 * stores the model and sets bit 0x1. H0 takes and clears the flags under the lock and rewrites
 * both texts when either bit is set, using null model values when no model is present. U0 and a1
 * always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ViewBindings;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.gameinfo.GameInfoOverviewViewModel;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Binds fragment_game_price_claim. Slots: 0 root, 1 close link (by id), 2 disclaimer, 3 claim text. Dirty bits:
 * 0x1 view model, 0x2 full rebind.
 */
public final class GameInfoOverviewTileBinding extends GameInfoTileBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps every bit set until the constructor's R0 call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final TextView claimText;

    static {
        sViewsWithIds.put(R.id.link_close, 1);
    }

    public GameInfoOverviewTileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GameInfoOverviewTileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        disclaimerText.setTag(null);
        // The claim text lives only in this class, because the base takes just the close link and
        // the disclaimer.
        claimText = (TextView) bindings[3];
        claimText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the full-rebind bit is set only after every view field is assigned.
        R0();
    }

    @Override
    public final void setViewModel(GameInfoOverviewViewModel viewModel) {
        mViewModel = viewModel;
        // Set under the same lock H0 uses, so a model set during a pass leaves 0x1 for the next
        // pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x3 is the model bit plus the full-rebind bit. With neither set, the views keep their
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {
            disclaimerText.setText(mViewModel != null ? mViewModel.getDisclaimerText() : null);
            // The message always comes from resources. Only the link handler depends on the model,
            // so with no model the message still shows, with a null handler.
            ViewBindings.setMarkdownTextWithHandler(claimText, claimText.getResources().getString(R.string.prize_claim_message), mViewModel != null ? mViewModel.getLinkHandler() : null);
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
