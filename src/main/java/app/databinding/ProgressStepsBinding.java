/*
 * Holds the views of a four-step progress indicator: circles, labels, connectors, a group and two
 * layers. It binds no data to them. The static viewIdMap tells mapBindings which array slot each
 * view id fills, and the constructor hands those slots to the superclass in a fixed order. The map
 * and the casts must therefore change together. executeBindings only clears the dirty flags, so a
 * rebind never alters any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public final class ProgressStepsBinding extends ViewNavigationStepperBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public ProgressStepsBinding(DataBindingComponent dataBindingComponent, View view) {
        // The count 15 must be one more than the highest slot in viewIdMap, which is 14; slot 0 is
        // the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, null, viewIdMap));
    }

    private ProgressStepsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order is not slot order. For example, label_1 sits in slot 2 but is the tenth
        // argument, after the circles, the connectors, the end_block group and the group_1 layer.
        super(dataBindingComponent, view, (TextView) objArr[1], (TextView) objArr[4], (TextView) objArr[7], (TextView) objArr[9], (View) objArr[3], (View) objArr[6], (View) objArr[11], (Group) objArr[12], (Layer) objArr[13], (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[8], (TextView) objArr[10]);
        // View without a binding, only cast to check its type
        Layer secondGroupLayer = (Layer) objArr[14];
        // The -1 is only a placeholder; invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are read, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough, since hasPendingBindings only tests for zero and
            // executeBindings ignores the bits.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean U0(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel homeViewModel) {
        // Unlike U0, this returns true for any model passed, including null, and stores nothing.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The slot numbers here are the indexes the constructor reads from objArr. For example,
        // circle_1 lands in slot 1 and becomes the first TextView passed to super.
        sparseIntArray.put(nl.delotto.eurojackpot.R.id.circle_1, 1);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.label_1, 2);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.connector_1, 3);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.circle_2, 4);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.label_2, 5);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.connector_2, 6);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.circle_3, 7);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.label_3, 8);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.circle_4, 9);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.label_4, 10);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.connector_3, 11);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.end_block, 12);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.group_1, 13);
        viewIdMap.put(nl.delotto.eurojackpot.R.id.group_2, 14);
    }
}
