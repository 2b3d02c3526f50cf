/*
 * Concrete binding for a layout whose root is a single view, with no variables. The constructor
 * takes slot 0 from T0 as that view, clears its tag, stores this binding on the root view under
 * R.id.dataBinding and then calls R0. H0 only zeroes the dirty word, and P0 stays true from R0
 * until that pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public class PlaceholderBinding extends PlaceholderBaseBinding  {

    public long dirtyFlags = -1L;

    public PlaceholderBinding(androidx.databinding.c_2 root, View view) {
        this(root, view, ViewDataBinding.T0(root, view, 1, null, null));
    }

    private PlaceholderBinding(androidx.databinding.c_2 root, View view, Object[] bindings) {
        super(view, root);

        View placeholderView = (View) bindings[0];

        placeholderView.setTag(null);
        view.setTag(R.id.dataBinding, this);

        R0();
    }

    @Override
    public final void H0() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object o) {

        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {

        return true;
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Assigns 1, replacing the all-ones starting value; H0 returns it to 0.
            this.dirtyFlags = 1L;
        }

        W0();
    }
}
