/*
 * Concrete binding for a constraint layout holding a date header text and a date number text, with
 * no variables to bind. The static table pairs the two view ids with slots 1 and 2, matching the
 * casts passed to the base constructor, while slot 0 is the root layout. H0 only clears the dirty
 * word, so a rebind writes nothing to the views; R0 sets one bit so that P0 reports pending work
 * until H0 runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class DateHeaderBinding extends DateHeaderBaseBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray includedLayouts = new SparseIntArray();
        sViewsWithIds = includedLayouts;
        includedLayouts.put(R.id.date_header, 1);
        includedLayouts.put(R.id.date_number, 2);
    }

    public long dirtyFlags = -1L;


    public DateHeaderBinding(androidx.databinding.c_2 root, View view) {
        // Size 3 covers the root at index 0 and the two id-mapped views.
        this(root, view, ViewDataBinding.T0(root, view, 3, null, sViewsWithIds));
    }

    private DateHeaderBinding(androidx.databinding.c_2 root, View view, Object[] bindings) {
        super(root, view, (ConstraintLayout) bindings[0], (TextView) bindings[1], (AppCompatTextView) bindings[2]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];

        constraintLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);

        // Called last, once the root tag is cleared and this binding is stored on the view.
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
            // Any non-zero value makes P0 true; H0 then clears it without touching a view.
            this.dirtyFlags = 1L;
        }

        W0();
    }
}
