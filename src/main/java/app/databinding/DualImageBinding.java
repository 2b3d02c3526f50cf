/*
 * Abstract binding for a layout with a left and a right image view, fixed when constructed, and a
 * content model that subclasses receive through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import content.ContentModel;

public abstract class DualImageBinding
extends ViewDataBinding {

    public static final int NONE;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public ContentModel mModel;
    public final ImageView leftImage;
    public final ImageView rightImage;

    static {
        NONE = 0;
    }

    public DualImageBinding(Object object, View view, ImageView leftImage, ImageView rightImage) {
        super(0, view, object);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public abstract void setModel(ContentModel var1);
}
