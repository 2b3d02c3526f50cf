/*
 * Binds an error and an optional retry action to an error panel made of a title, a message and a
 * retry button. Each setter stores its value, sets its dirty bit and requests a rebind: bit 1 is
 * the action and bit 2 is the error. executeBindings then takes and clears the bits under the lock
 * and updates only the views those bits cover, with bit 4 standing for a full rebind. The retry
 * button's click listener reports back through onClick, which runs the stored action.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;
import callback.SourceIdClickListener;
import errors.typed.ErrorAction;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.home.HomeViewModel;

public final class ErrorBinding extends ErrorViewBinding implements SourceIdClickListener.ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final ErrorView errorView;
    public final TextView messageView;
    public final AppCompatButton retryButton;
    public final SourceIdClickListener retryListener;

    public ErrorBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    // The views are mapped once and handed to the super constructor.
    private ErrorBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 of the mapped views is passed up to the parent constructor, and slots 0, 2 and 3
        // are kept in this class's fields.
        super(component, root, (TextView) bindings[1]);

        this.errorView = (ErrorView) bindings[0];
        this.errorView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.retryButton = (AppCompatButton) bindings[3];
        this.retryButton.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which is where the data
        // binding library looks it up from a view.
        root.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        // onClick ignores its int argument, so the id given here does not change what a click
        // does.
        this.retryListener = new SourceIdClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings writes every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // 8 is View.GONE and 0 is View.VISIBLE. The message view starts hidden and is shown only
        // when the error has a title, because noTitle starts at 1.
        int messageVisibility = 8;
        int noTitle = 1;
        int retryVisibility;

        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ErrorAction errorAction = this.errorAction;
        nl.jalsatra.android.core.error.Error error = this.error;
        // Mask 5 means bit 1 (action set) or bit 4 (full rebind). In either case the retry
        // button's visibility is recomputed: GONE with no action, VISIBLE otherwise.
        long actionDirty = mDirtyFlags & 5L;

        if (actionDirty != 0L) {
            int noAction;
            if (errorAction == null) {
                noAction = 1;
            } else {
                noAction = 0;
            }

            if (actionDirty != 0L) {
                if (noAction != 0) {
                    mDirtyFlags |= 1024L;
                } else {
                    mDirtyFlags |= 512L;
                }
            }
            if (noAction != 0) {
                retryVisibility = 8;
            } else {
                retryVisibility = 0;
            }
        } else {
            retryVisibility = 0;
        }
        // Mask 6 covers bit 2 (error set) and bit 4 (full rebind).
        long errorDirty = mDirtyFlags & 6L;
        String errorMessage;
        String errorTitle;
        int errorViewVisibility;
        if (errorDirty != 0L) {
            int noError;
            if (error == null) {
                noError = 1;
            } else {
                noError = 0;
            }

            if (errorDirty != 0L) {
                if (noError != 0) {
                    mDirtyFlags |= 64L;
                } else {
                    mDirtyFlags |= 32L;
                }
            }
            if (error != null) {
                errorMessage = error.getErrorMessage();
                errorTitle = error.getErrorTitle();
            } else {
                errorMessage = null;
                errorTitle = null;
            }
            // A null error hides the whole error view, and any non-null error shows it.
            errorViewVisibility = noError != 0 ? 8 : 0;
            // Example: a title "Offline" with the message "Try later" sets noTitle to 0, so the
            // message view becomes VISIBLE below the title. A null title keeps noTitle at 1, so
            // the message view stays GONE.
            if (errorTitle != null) {
                noTitle = 0;
            }

            if ((mDirtyFlags & 6L) != 0L) {
                if (noTitle != 0) {
                    mDirtyFlags |= 16L;
                    mDirtyFlags |= 256L;
                } else {
                    mDirtyFlags |= 8L;
                    mDirtyFlags |= 128L;
                }
            }

            if (noTitle == 0) {
                messageVisibility = 0;
            }
        } else {
            // When the error has not changed, these placeholder values are never applied, because
            // every write below that uses them is guarded by the same mask 6.
            messageVisibility = 0;
            noTitle = 0;
            errorViewVisibility = 0;
            errorMessage = null;
            errorTitle = null;
        }
        long textDirty = mDirtyFlags & 6L;
        // Without a title the message is shown as title and the message view is hidden.
        String string = textDirty != 0L ? noTitle != 0 ? errorMessage : errorTitle : null;
        if (textDirty != 0L) {
            this.errorView.setVisibility(errorViewVisibility);
            ViewBindings.updateErrorState(this.errorView, error, false);
            TextViewBindingAdapter.setText(this.messageView, errorMessage);
            this.messageView.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.titleView, string);
        }
        // The click listener is attached only on a full rebind, because retryListener is final and
        // never changes.
        if ((mDirtyFlags & 4L) != 0L) {
            this.retryButton.setOnClickListener(this.retryListener);
        }
        // Retry visibility is written when the action changed or on a full rebind, which is the
        // same mask that computed it.
        if ((mDirtyFlags & 5L) != 0L) {
            this.retryButton.setVisibility(retryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so pending partial bits are dropped. That is
            // harmless because bit 4 is inside both masks 5 and 6, so every view is rewritten.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        return false;
    }

    @Override
    public final void setError(nl.jalsatra.android.core.error.Error error) {
        // The error is stored before bit 2 is set and a rebind requested, so the next
        // executeBindings reads the new value.
        this.error = error;

        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(12);
        this.requestRebind();
    }

    @Override
    public final void setErrorAction(ErrorAction errorAction) {
        // The action is stored before bit 1 is set, so both executeBindings and onClick see the
        // new action.
        this.errorAction = errorAction;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(59);
        this.requestRebind();
    }

    @Override
    public final void onClick(int i1) {
        ErrorAction errorAction = this.errorAction;

        if ((errorAction != null)) {
            errorAction.perform();
        }
    }
}
