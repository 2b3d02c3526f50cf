/*
 * Binds an included header: a Toolbar's navigation icon and its content description, plus a title
 * TextView. Bits are 0x1 for title, 0x2 for navigationIcon, 0x4 for contentDescription and 0x8 for
 * full invalidate. Each view property is rewritten only when its own bit or 0x8 is set. A null
 * icon falls back to a chevron drawable, and a null description falls back to a back string.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ToolbarBinding extends IncludedHeaderBinding  {

  public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root layout, the toolbar and the title view; no ids are mapped separately.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (Toolbar) bindings[1]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.toolbar.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x8, which is part of the 0xa, 0xc and 0x9 masks, so the
        // first pass sets all three properties.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setTitleText(java.lang.String TitleText) {
    this.title = TitleText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }
  @Override
  public final void setNavigationIcon(android.graphics.drawable.Drawable NavigationIcon) {
    this.navigationIcon = NavigationIcon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }
  @Override
  public final void setContentDescription(java.lang.String ContentDescription) {
    this.contentDescription = ContentDescription;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  @Override
  public final boolean U0(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean a1(HomeViewModel HomeViewModel) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String titleValue = this.title;
    android.graphics.drawable.Drawable navigationIconValue = this.navigationIcon;
    java.lang.String ContentDescriptionValue = this.contentDescription;
    boolean dataBindingNavigationIconNullBoolean0 = false;
    boolean titleStateBoolean = false;
    java.lang.String titleStateContentDescriptionTitleJavaLangObjectNull = null;
    android.graphics.drawable.Drawable navigationIconDrawable = null;

    // The icon is recomputed only for bit 0x2 or 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
            // read navigationIcon == null
            dataBindingNavigationIconNullBoolean0 = (navigationIconValue) == (null);
        if((dirtyFlags & 0xaL) != 0) {
            if(dataBindingNavigationIconNullBoolean0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // True only when contentDescription is null. An empty string is not null and is passed
        // through as it is.
        titleStateBoolean = !(ContentDescriptionValue != null);
        if((dirtyFlags & 0xcL) != 0) {
            if(titleStateBoolean) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        titleStateContentDescriptionTitleJavaLangObjectNull = ContentDescriptionValue;
    }
    // Example: setContentDescription(null) gives the content_description_back string, and
    // setContentDescription("Close") passes "Close" to the toolbar.
    if ((dirtyFlags & 0xcL) != 0) {

        // without a content description the "back" text is used
        titleStateContentDescriptionTitleJavaLangObjectNull = ((titleStateBoolean) ? (toolbar.getResources().getString(R.string.content_description_back)) : (ContentDescriptionValue));
    }
    // Example: setNavigationIcon(null) loads ic_chevron_left_24dp through AppCompatResources with
    // the toolbar's context; any other drawable is used as given.
    if ((dirtyFlags & 0xaL) != 0) {

        // without a navigation icon the chevron is used
        navigationIconDrawable = ((dataBindingNavigationIconNullBoolean0) ? (AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_chevron_left_24dp)) : (navigationIconValue));
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.toolbar.setNavigationIcon(navigationIconDrawable);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.toolbar.setNavigationContentDescription(titleStateContentDescriptionTitleJavaLangObjectNull);
    }
    // The title depends only on bit 0x1 or 0x8, and a null title is written as it is.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, titleValue);
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
