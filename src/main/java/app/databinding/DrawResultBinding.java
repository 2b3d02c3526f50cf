/*
 * Binds a draw result layout whose content comes from an included ticket-result layout with its
 * own PlayResultBinding. Two setters store a PlayedTicketViewModel and a DrawResultStatusViewModel
 * and set bits 2 and 4. executeBindings forwards each one to the included binding when its own bit
 * or the full-refresh bit 8 is set. Pending state, invalidation and the lifecycle owner are passed
 * on to the included binding as well, so both refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.draw2.DrawResultStatusViewModel;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import app.productoverview.PlayedTicketViewModel;

public final class DrawResultBinding extends TitleWithIncludeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.a(1, new int[]{2}, new int[]{R.layout.include_my_ticket_result}, new String[]{"include_my_ticket_result"});
        sViewsWithIds = new SparseIntArray();
        // The draw date view takes index 3 of the four-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.draw_for_date, 3);
    }

    public long dirtyFlags = -1L;

    public DrawResultBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private DrawResultBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Index 3 is the draw date text view and index 2 the included ticket-result binding.
        super(bindingComponent, view, (TextView) bindings[3], (PlayResultBinding) bindings[2]);
        final ViewDataBinding includedBinding = this.includeTicketResult;
        if (includedBinding != null) {
            // the included layout's binding is contained in this one
            includedBinding.G = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setHomeViewModel(final HomeViewModel homeViewModel) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The layout counts as pending while either this binding's flags or the included binding
        // still need work.
        if (includeTicketResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-refresh bit. It falls within both masks 0xa and 0xc, so the next bind
            // pushes both view models into the included binding.
            dirtyFlags = 8L;
        }
        // The included binding is invalidated too, so its own views rebind fully.
        includeTicketResult.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Only local field 0, the included binding, is observed. A change reported with fieldId 0
        // sets bit 1, which marks this binding as pending.
        if (localFieldId != 0) {
            return false;
        }
        final PlayResultBinding changedBinding = (PlayResultBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeTicketResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setFirstViewModel(final PlayedTicketViewModel FirstViewModel) {
        this.firstViewModel = FirstViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setSecondViewModel(final DrawResultStatusViewModel SecondViewModel) {
        this.secondViewModel = SecondViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PlayedTicketViewModel firstViewModel = this.firstViewModel;
        final DrawResultStatusViewModel secondViewModel = this.secondViewModel;

        // 0xa is bit 2 (first view model) plus bit 8 (full refresh); 0xc is bit 4 (second view
        // model) plus bit 8.
        if ((dirtyFlags & 0xaL) != 0) {
            includeTicketResult.setResultModel(firstViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            includeTicketResult.setDrawResult(secondViewModel);
        }
        includeTicketResult.I0();
    }
}
