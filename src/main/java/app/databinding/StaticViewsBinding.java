/*
 * Builds a binding from an array of mapped objects: views have their tags cleared, and nested
 * bindings are kept in a list and registered as contained. A single dirty flag stands for this
 * binding itself. The overrides fan each call out to the kept bindings, so requesting a rebind,
 * checking for pending work or setting a lifecycle owner covers the whole tree.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

/**
 * Shared base of the bindings whose layouts bind no data of their own: the mapped views become
 * fields of the subclass, and included bindings are run, invalidated and given the lifecycle
 * owner along with this one.
 */
public abstract class StaticViewsBinding extends ViewDataBinding {
    private final List<ViewDataBinding> included = new ArrayList<>();
    private boolean mDirty;

    protected StaticViewsBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        for (Object binding : bindings) {
            // Null entries and objects of any other type match neither branch and are skipped.
            if (binding instanceof View) {
                ((View) binding).setTag(null);
            } else if (binding instanceof ViewDataBinding) {
                included.add((ViewDataBinding) binding);
                setContainedBinding((ViewDataBinding) binding);
            }
        }
        root.setTag(R.id.dataBinding, this);
        // Called last, after the list is filled, so the rebind request also reaches every included
        // binding.
        R0();
    }

    @Override
    public final void H0() {
        synchronized (this) {
            mDirty = false;
        }
        for (ViewDataBinding binding : included) {
            binding.I0();
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here; the lock is released before
        // the others are asked.
        for (ViewDataBinding binding : included) {
            if (binding.P0()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R0() {
        synchronized (this) {
            mDirty = true;
        }
        for (ViewDataBinding binding : included) {
            binding.R0();
        }
        W0();
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        for (ViewDataBinding binding : included) {
            binding.Z0(lifecycleOwner);
        }
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // No local fields are tracked, so every change notice is reported as unchanged.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
