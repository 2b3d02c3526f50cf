/*
 * Binds an action card layout to an ActionCardViewModel. The constructor maps the view tree into
 * an array, passes the button and two text views to the superclass, and creates click callbacks
 * that report a numeric source id back to onClick. The setter and invalidateAll record changes as
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the same lock, then copies the view model's strings into the views. Bit 1 marks a new view
 * model, and bit 2 marks a full refresh, which also attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actioncard.ActionCardViewModel;
import callback.SourceIdClickListener;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class ActionCardBinding extends ButtonPairBinding implements SourceIdClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 5 in the six-slot array passed to mapBindings; slots 0 to 4 hold the views cast in
        // the private constructor.
        sViewsWithIds.put(R.id.action_card, 5);
    }

    public final ConstraintLayout actionLayout;

    public final SourceIdClickListener buttonClickCallback;

    public final SourceIdClickListener layoutClickCallback;
    /**
     * Starts with every bit set, so a bind is pending from creation; invalidateAll then narrows it
     * to 2.
     */
    public long dirtyFlags = -1L;

    public ActionCardBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActionCardBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots 4, 2 and 3 go to the superclass as the button and the two text views, in the order
        // its constructor takes them.
        super(bindingComponent, view, (AppCompatButton) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionLayout = (ConstraintLayout) bindings[1];
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        // Registers this binding on the root view under the dataBinding tag key.
        view.setTag(R.id.dataBinding, this);
        // listeners
        buttonClickCallback = new SourceIdClickListener(this, 2);
        layoutClickCallback = new SourceIdClickListener(this, 1);
        // Runs after the callbacks exist, because the bind it requests attaches them as listeners.
        invalidateAll();
    }

    @Override
    public final boolean setHomeViewModel(final HomeViewModel homeViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 2 is the full-refresh bit; since 2 & 3 is non-zero,
            // executeBindings also rereads the view model.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setViewModel(final ActionCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a setter that runs during the bind
        // sets fresh bits for the next pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String number = null;
        String title = null;
        String actionText = null;
        final ActionCardViewModel viewModel = this.viewModel;

        // Mask 3 covers the view-model bit (1) and the full-refresh bit (2); with a null view
        // model the three strings stay null and the views receive null.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                number = viewModel.number;
                title = viewModel.title;
                actionText = viewModel.actionText;
            }
        }
        // Listeners do not depend on the view model, so they are set only on a full refresh.
        if ((dirtyFlags & 2L) != 0) {
            this.actionButton.setOnClickListener(this.buttonClickCallback);
            this.actionLayout.setOnClickListener(this.layoutClickCallback);
        }
        if ((dirtyFlags & 3L) != 0) {
            e4.d_2.b(this.actionButton, actionText);
            e4.d_2.b(this.titleText, title);
            e4.d_2.b(this.detailText, number);
        }
    }

    @Override
    public final void onClick(final int sourceId) {
        final ActionCardViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        // Both sources publish the same action through clickEvent, so tapping the button or the
        // layout behaves alike; with a null view model a click does nothing.
        switch(sourceId) {
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickEvent.setValue(viewModel.action);
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickEvent.setValue(viewModel.action);
                }
                break;
            }
        }
    }
}
