/*
 * Binds a layout whose root is a constraint layout with two mapped view ids and no bound values,
 * so the dirty flags only record whether a rebind is pending. The constructor maps the views, tags
 * the root with this binding and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then only clears the flags under the lock, after which hasPendingBindings
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import nl.jalsatra.android.home.HomeViewModel;

public final class DoneStepBinding extends DoneStepBindingBase {

    /**
     * Maps two layout ids to slots 1 and 2 of the three-slot array filled by mapBindings; slot 0
     * holds the constraint layout that the constructor casts.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(nl.delotto.eurojackpot.R.id.done_check, 1);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.done_text, 2);
    }

    public long dirtyFlags;

    public DoneStepBinding(DataBindingComponent applicationComponent, View rootView) {
        this(applicationComponent, rootView, DoneStepBinding.mapBindings(applicationComponent, rootView, 3, null, viewIdMap));
    }

    private DoneStepBinding(DataBindingComponent applicationComponent, View rootView, Object[] bindings) {
        super(applicationComponent, rootView);
        // Any value stored here is replaced at once, because invalidateAll below resets the flags
        // to 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean U0(int localFieldId, int trueFlag, Object boundValue) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public final boolean a1(HomeViewModel variable) {
        return true;
    }
}
