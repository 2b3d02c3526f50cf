/*
 * Abstract binding that keeps a final reference to the icon ImageView given at construction and a
 * public IconTitleModel item whose setter subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import items.IconTitleModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView icon;

    public IconTitleModel item;

    public ImageItemBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
    }

    public static final int DEFAULT_ID = 0x0;

    public abstract void setItem(IconTitleModel item);

}
