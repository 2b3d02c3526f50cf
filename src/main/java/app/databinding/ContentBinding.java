/*
 * Base binding for a header row: it keeps a HeaderModel in a protected field with a public getter,
 * leaves setContent to subclasses, and creates instances from the item_result_winnings_header
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import drawresult.ui.HeaderModel;
import nl.delotto.eurojackpot.R;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0x0;
    protected HeaderModel content;

    public ContentBinding(View _root, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
    }


    public HeaderModel getContent() { return content; }

    public abstract void setContent(HeaderModel content);

    /**
     * DataBindingUtil returns the concrete subclass bound to that layout; with attachToParent
     * false, parent only supplies layout parameters.
     */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_result_winnings_header, parent, attachToParent);
    }

}
