/*
 * Binds a toolbar inside a constraint layout together with a title text, and fills in a default
 * back chevron and a default back content description when the caller leaves those null. The
 * setters set bits 0x1 (title), 0x2 (icon) and 0x4 (description), notify listeners and request a
 * rebind, while invalidateAll sets only 0x8. executeBindings reads and clears the flags under the
 * lock, resolves the fallbacks, and updates only the toolbar or title parts whose own bit or the
 * full bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import nl.jalsatra.android.home.HomeViewModel;

public class IncludeToolbarWrappedBindingImpl extends IncludeToolbarWrappedBinding  {

    public long dirtyFlags;

    public IncludeToolbarWrappedBindingImpl(DataBindingComponent applicationComponent, View rootView) {
        this(applicationComponent, rootView, IncludeToolbarWrappedBindingImpl.mapBindings(applicationComponent, rootView, 3, null, null));
    }

    private IncludeToolbarWrappedBindingImpl(DataBindingComponent applicationComponent, View rootView, Object[] bindings) {
        // Slot 1 is passed as the Toolbar argument, slot 0 as the ConstraintLayout and slot 2 as
        // the TextView; each cast throws if the inflated view has another type.
        super(applicationComponent, rootView, (Toolbar) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String title = this.title;
        Drawable navigationIconRequired = this.navigationIcon;
        java.lang.String navigationDescription = this.navigationDescription;
        Drawable navigationIconCompatDrawable = null;
        boolean navigationIconDrawableNull = false;
        boolean navigationDescriptionNull = false;

        if ((localDirtyFlags & ((long) 0xaL)) != 0) {
            // read navigationIcon == null
            navigationIconDrawableNull = (navigationIconRequired) == (null);
            localDirtyFlags |= navigationIconDrawableNull ? 128L : 64L;
        }
        if ((localDirtyFlags & ((long) 0xcL)) != 0) {
            // read navigationDescription == null
            navigationDescriptionNull = (navigationDescription) == (null);
            localDirtyFlags |= navigationDescriptionNull ? 0x20L : 0x10L;
        }

        // When the description bit is clear, the local is nulled here, but the toolbar call below
        // is guarded by the same 0xc mask, so that null is never applied. With
        // setNavigationDescription(null) the flags hold 0x4, the null check succeeds, and the
        // toolbar gets the content_description_back string instead.
        if ((localDirtyFlags & ((long) 0xcL)) != 0) {
            // read navigationDescription == null ? toolbar.getResources().getString(R.string.content_description_back) : navigationDescription
            if (navigationDescriptionNull) {
                navigationDescription = toolbar.getResources().getString(nl.delotto.eurojackpot.R.string.content_description_back);
            }
        } else {
            navigationDescription = null;
        }
        // ContextCompat resolves the drawable against the toolbar's context, so the chevron
        // follows that context's theme and resources; a non-null icon passes through unchanged.
        if ((localDirtyFlags & ((long) 0xaL)) != 0) {
            // fall back to the default back chevron when no icon is set
            navigationIconCompatDrawable = navigationIconDrawableNull
                    ? ContextCompat.getDrawable(toolbar.getContext(), nl.delotto.eurojackpot.R.drawable.ic_chevron_left_24dp)
                    : navigationIconRequired;
        }
        // Each toolbar call runs only on its own bit or the full bit, so a title-only change (0x1)
        // leaves the toolbar untouched.
        if ((localDirtyFlags & ((long) 0xcL)) != 0) {
            this.toolbar.setNavigationContentDescription(navigationDescription);
        }
        if ((localDirtyFlags & ((long) 0xaL)) != 0) {
            this.toolbar.setNavigationIcon(navigationIconCompatDrawable);
        }
        // Mask 0x9 is the title bit plus the full bit, and a null title is passed straight to the
        // adapter.
        if ((localDirtyFlags & ((long) 0x9L)) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setNavigationIcon(Drawable NavigationIcon) {
        this.navigationIcon = NavigationIcon;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setNavigationDescription(java.lang.String NavigationDescription) {
        this.navigationDescription = NavigationDescription;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
}
