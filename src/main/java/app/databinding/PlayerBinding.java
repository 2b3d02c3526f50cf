/*
 * Concrete binding for a player layout made of a FrameLayout and a PlayerView, with no bindable
 * variables. The public constructor gets a two-slot array from ViewDataBinding.T0, and the private
 * one casts slot 0 to FrameLayout and slot 1 to PlayerView before calling R0. Dirty tracking uses
 * only bit 1, and H0 just clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import nl.jalsatra.android.home.HomeViewModel;

public final class PlayerBinding extends PlayerLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // player_view takes slot 1, the slot the private constructor casts to PlayerView; slot 0
        // holds the FrameLayout stored as frameContainer.
        sViewsWithIds.put(nl.delotto.eurojackpot.R.id.player_view, 1);
    }

    public PlayerBinding(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlayerBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (PlayerView) bindings[1]);
        this.frameContainer.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view look the binding up again.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit 1, the only bit this binding ever sets.
            mDirtyFlags = 1L;
        }
        W0();
    }

    @Override
    public final boolean P0() {
        // Pending work exists only while mDirtyFlags is non-zero, because there are no included
        // bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return true;
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void H0() {
        // After the flags are cleared, P0 returns false until R0 sets bit 1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
