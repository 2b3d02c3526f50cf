/*
 * Concrete binding for a single frame layout with no variables. The constructor asks T0 for one
 * slot and passes that frame to the base class. It clears the frame's tag, stores this binding on
 * the root view under R.id.dataBinding and calls R0 last. R0 sets a single dirty bit that P0
 * reports until H0 clears it; H0 writes nothing to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class FrameBinding extends FrameBaseBinding  {

    public long dirtyFlags = -1L;


    public FrameBinding(androidx.databinding.c_2 root, View view) {
        this(root, view, ViewDataBinding.T0(root, view, 1, null, null));
    }

    private FrameBinding(androidx.databinding.c_2 root, View view, Object[] bindings) {
        super(root, view, (FrameLayout) bindings[0]);

        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);


        // Called after the tags are set so the binding is complete before the rebind bit is
        // raised.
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
            this.dirtyFlags = 1L;
        }

        W0();
    }
}
