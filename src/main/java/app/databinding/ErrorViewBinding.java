package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import errors.typed.ErrorAction;

/** Base for view_error: an error's title and message with a retry button. */
public abstract class ErrorViewBinding extends ViewDataBinding {
    public final TextView titleView;

    protected nl.jalsatra.android.core.error.Error error;
    protected ErrorAction errorAction;

    public ErrorViewBinding(Object bindingComponent, View root, TextView titleView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }

    public nl.jalsatra.android.core.error.Error getError() { return error; }

    public ErrorAction getErrorAction() { return errorAction; }

    public abstract void setError(nl.jalsatra.android.core.error.Error error);

    public abstract void setErrorAction(ErrorAction errorAction);

    /** Hands retry clicks to a listener of the including layout. */
    public void setRetryListener(View.OnClickListener listener) {
        // ErrorAction's invoke is a Kotlin interface member, so Java implements both methods.
        setErrorAction(listener == null ? null : new ErrorAction() {
            @Override public void perform() { listener.onClick(getRoot()); }
            @Override public void invoke() { perform(); }
        });
    }

    public void setClickHandler(View.OnClickListener listener) {
        setRetryListener(listener);
    }
}
