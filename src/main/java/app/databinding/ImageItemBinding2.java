package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import verifyage.BankOptionItem;

/**
 * Holds a single ImageView; the BankOptionItem is supplied through setImageModel in a subclass.
 */
public abstract class ImageItemBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID;

    public final ImageView imageView;

    /**
     * Starts null; this class never assigns it.
     */
    public BankOptionItem mImageModel;

    static {
        DEFAULT_ID = 0;
    }

    public ImageItemBinding2(Object bindingComponent, View view, ImageView imageView) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
    }

    public abstract void setImageModel(BankOptionItem imageModel);

}
