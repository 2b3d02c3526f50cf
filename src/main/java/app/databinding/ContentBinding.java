package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import drawresult.ui.HeaderModel;

/**
 * The content field starts null; setting it is left to setContent in subclasses.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0x0;
    public HeaderModel content;

    public ContentBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }


    public abstract void setContent(HeaderModel content);

}
