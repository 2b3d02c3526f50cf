/*
 * Concrete binding for a CardView tile that wraps an included tile_game_info_generic layout and
 * forwards three values to it. setTitle, setIcon and setDescription store their value and set bits
 * 2, 4 and 8. H0 takes and clears the flags, calls the header's matching setter only for dirty
 * bits, and then calls header.I0. R0, P0 and Z0 forward to the header so that its state follows
 * this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public final class TileGameInfoGenericCardBindingImpl extends TileGameInfoGenericCardBinding {

    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);
    public long mDirtyFlags = -1L;

    static {
        // The include registration pairs slot 2 with tile_game_info_generic, and the constructor
        // casts that same slot to GameInfoTileBinding.
        sIncludes.a(1, new int[] {2}, new int[] {nl.delotto.eurojackpot.R.layout.tile_game_info_generic}, new String[] {"tile_game_info_generic"});
    }

    public TileGameInfoGenericCardBindingImpl(androidx.databinding.c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, sIncludes, null));
    }

    private TileGameInfoGenericCardBindingImpl(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (GameInfoTileBinding) bindings[2]);
        ViewDataBinding binding = header;
        if (binding != null) {
            binding.G = this;
        }
        ((CardView) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Bit 16 is in masks 18, 20 and 24, so the first H0 after R0 pushes the title, the
            // icon and the description to the header.
            mDirtyFlags = 16L;
        }
        header.R0();
        W0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.P0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }

    @Override
    public final void Z0(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        header.Z0(lifecycleOwner);
    }

    @Override
    public final void setTitle(final String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        a0(28);
        W0();
    }

    @Override
    public final void setIcon(final Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        a0(29);
        W0();
    }

    @Override
    public final void setDescription(final String Subtitle) {
        // The setter named setDescription stores into mSubtitle, which H0 then passes to
        // header.setDescription.
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        a0(30);
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the header, is handled. fieldId 0 sets bit 1, which no mask in H0
        // tests, so a header change does not re-push the three values.
        GameInfoTileBinding changedHeader = (GameInfoTileBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String Title = mTitle;
        final Drawable Icon = mIcon;
        final String Subtitle = mSubtitle;
        final long titleFlags = dirtyFlags & 18;
        final long subtitleFlags = dirtyFlags & 24;
        // For example, after only setIcon, dirtyFlags is 4, so only 4&20 is non-zero and only
        // header.setIcon runs.
        if ((dirtyFlags & 20) != 0) {
            this.header.setIcon(Icon);
        }
        if (subtitleFlags != 0) {
            this.header.setDescription(Subtitle);
        }
        if (titleFlags != 0) {
            this.header.setTitle(Title);
        }
        // header.I0 is called on every pass, whichever bits were set.
        this.header.I0();
    }
}
