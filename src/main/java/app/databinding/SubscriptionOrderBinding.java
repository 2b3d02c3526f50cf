/*
 * Binds a success item whose root is a constraint layout holding one included layout, the
 * ball_row_subscription_order_success row, exposed as selectedNumbers. It keeps no values of its
 * own, so its flags only mark a pending rebind. invalidateAll, hasPendingBindings, executeBindings
 * and setLifecycleOwner each also reach the included binding, so the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.jalsatra.android.home.HomeViewModel;

public final class SubscriptionOrderBinding extends ItemOrderSuccessTicketBinding  {

    /**
     * The table is sized for two slots, matching the two-slot mapBindings call below; slot 1 ends
     * up as the included row binding that the constructor reads.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            new ViewDataBinding.IncludedLayouts(2);

    static {
        String[] includedLayoutNames = new String[]{
                "ball_row_subscription_order_success"};
        includes.a(0, new int[] {
                        1},
                new int[] {
                        nl.delotto.eurojackpot.R.layout.ball_row_subscription_order_success},
                includedLayoutNames);
    }

    public long dirtyFlags;

    public SubscriptionOrderBinding(DataBindingComponent applicationComponent, View rootView) {
        this(applicationComponent, rootView, SubscriptionOrderBinding.mapBindings(applicationComponent, rootView, 2, includes, null));
    }

    private SubscriptionOrderBinding(DataBindingComponent applicationComponent, View rootView, Object[] bindings) {
        // bindings[1] must be a SelectedNumbersBinding, or this cast throws.
        super(applicationComponent, rootView, (SelectedNumbersBinding) bindings[1]);
        this.dirtyFlags = -1L;
        ViewDataBinding binding = this.selectedNumbers;
        // The back-link is set only when the included binding field is non-null.
        if (binding != null) {
            // link the included layout back to its containing binding
            binding.G = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        selectedNumbers.I0();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here too, so a caller waiting on this
        // binding also waits on the child.
        if (selectedNumbers.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding requests its own rebind.
        selectedNumbers.invalidateAll();
        requestRebind();
    }


    @Override
    public final boolean U0(int localFieldId, int trueFlag, Object boundValue) {
        switch (localFieldId) {
            case 0:
                // A change on field 0 only sets bit 0x1, which executeBindings clears without
                // reading it, so it only marks the binding pending.
                if (trueFlag == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row gets the same lifecycle owner as this binding.
        this.selectedNumbers.setLifecycleOwner(lifecycleOwner);
    }
}
