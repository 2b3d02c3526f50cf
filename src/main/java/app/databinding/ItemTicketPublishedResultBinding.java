/*
 * Binds a published ticket row made of a date label, a check-result button and an included result
 * layout. setViewModel stores the played-ticket model in the inherited field and sets bit 0x1, but
 * H0 writes no view from it: it clears the flags and calls the included binding's I0. Pending
 * checks, full rebinds and the lifecycle owner are also passed to the included binding, so the row
 * and its child are handled together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.productoverview.PlayedTicketViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binds item_ticket_published_result: the draw date (slot 1), the check-result button (slot 3)
 * and the included ticket result (slot 2). Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public final class ItemTicketPublishedResultBinding extends ConfirmDialogBinding {
    /**
     * Four entries, matching the slot count passed to T0 below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // Slot 0 includes one layout, whose binding is placed in slot 2.
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.include_my_ticket_published_result},
                new String[]{"include_my_ticket_published_result"});
    }

    private long dirtyFlags = -1L;

    public ItemTicketPublishedResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, sIncludes, null));
    }

    private ItemTicketPublishedResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the button, slot 1 as the date text and slot 2 as the included
        // binding, in the order the superclass expects.
        super(bindingComponent, root, (AppCompatButton) bindings[3], (TextView) bindings[1], (IconBinding) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        messageText.setTag(null);
        btnCheckResult.setTag(null);
        // Marks the included result as a child binding of this row.
        setContainedBinding(includeTicketResult);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    public static ItemTicketPublishedResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_ticket_published_result, parent, attachToParent);
    }

    @Override
    public final void setViewModel(PlayedTicketViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a0(62);
        W0();
    }

    @Override
    public final void H0() {
        synchronized (this) {
            // The flags are cleared without being read, so bit 0x1 and bit 0x2 lead to the same
            // single call below.
            dirtyFlags = 0L;
        }
        includeTicketResult.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, the result depends on the child's pending
        // state.
        return includeTicketResult.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigned rather than ORed, so any single pending bit is replaced by the full-rebind
            // bit.
            dirtyFlags = 0x2L;
        }
        includeTicketResult.R0();
        W0();
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included result observes on the row's lifecycle.
        includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }
}
