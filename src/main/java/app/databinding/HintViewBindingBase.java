/*
 * Holds the hint view's icon, title, message and close-button views and the current HintState,
 * which subclasses set through setState. inflate builds the binding for R.layout.hint_view through
 * DataBindingUtil, and the generic result is taken as this base type, so that layout's binding
 * must extend it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.hint.HintState;
import nl.delotto.eurojackpot.R;

/**
 * Base for hint_view: a hint with an icon, a title, a message and a close button.
 */
public abstract class HintViewBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Typed as View even though HintViewBinding passes an ImageView, so callers need a cast to use
     * ImageView methods.
     */
    public final View closeButton;

    public HintState mState;

    public HintViewBindingBase(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText,
            TextView messageText, View closeButton) {
        super(0, _root, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeButton = closeButton;
    }

    public abstract void setState(HintState state);

    public HintState getState() {
        return mState;
    }

    public static HintViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with false the view is inflated against root
        // without being added to it.
        return DataBindingUtil.inflate(inflater, R.layout.hint_view, root, attachToRoot);
    }
}
