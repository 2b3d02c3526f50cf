/*
 * Binds an icon, a title and a subtitle into a tile whose root is a frame layout. Each setter
 * stores its value, ORs in its own dirty bit (title 0x1, icon 0x2, subtitle 0x4), notifies
 * listeners and requests a rebind, while invalidateAll sets only the full-rebind bit 0x8.
 * executeBindings takes and clears the flags under the lock and then writes only the views whose
 * own bit, or the full bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import nl.jalsatra.android.home.HomeViewModel;

public final class ImageTextBinding extends GameInfoTileBinding {

    public long dirtyFlags;

    public ImageTextBinding(DataBindingComponent applicationComponent, View rootView) {
        // Four slots are mapped with no id table. The constructor passes slot 1 as the image view,
        // slots 3 and 2 as the two text views, and slot 0 as the frame root.
        this(applicationComponent, rootView, ImageTextBinding.mapBindings(applicationComponent, rootView, 4, null, null));
    }

    private ImageTextBinding(DataBindingComponent applicationComponent, View rootView, Object[] bindings) {
        super(applicationComponent, rootView, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets a fresh bit for the next pass instead of being lost.
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String title = this.title;
        Drawable iconDrawable = this.iconDrawable;
        java.lang.String subtitle = this.subtitle;
        int iconDrawableIconVisibility = 0;

        // Mask 0xa is the icon bit 0x2 plus the full-rebind bit 0x8. For example, after only
        // setIcon(null) the flags are 0x2, so this block runs and yields View.GONE, while a lone
        // setTitle (0x1) skips it.
        if ((localDirtyFlags & ((long) 0xaL)) != 0) {
            // read iconDrawable != null
            int androidxDatabindingViewDataBindingSafeUnboxIconDrawable = ((iconDrawable) != (null)) ? (1) : (0);
            localDirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxIconDrawable != 0 ? 32L : 16L;
            // read iconDrawable != null ? View.VISIBLE : View.GONE
            iconDrawableIconVisibility = (androidxDatabindingViewDataBindingSafeUnboxIconDrawable != 0
                    ? View.VISIBLE : View.GONE);
        }

        if ((localDirtyFlags & ((long) 0xaL)) != 0) {
            this.iconView.setImageDrawable(iconDrawable);
            this.iconView.setVisibility(iconDrawableIconVisibility);
        }
        if ((localDirtyFlags & ((long) 0x9L)) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // Mask 0xc pairs the subtitle bit 0x4 with the full bit, so setDescription refreshes
        // subtitleView and nothing else.
        if ((localDirtyFlags & ((long) 0xcL)) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }


    @Override
    public final boolean U0(int localFieldId, int trueFlag, Object boundValue) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final boolean a1(HomeViewModel variable) {
        return false;
    }

    @Override
    public final void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setIcon(Drawable Icon) {
        this.iconDrawable = Icon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setDescription(java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
}
