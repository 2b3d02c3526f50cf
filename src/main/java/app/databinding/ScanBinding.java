/*
 * Maps a layout's views into a binding object that carries no bound values. The public constructor
 * walks the root hierarchy into five slots and passes the overlay and image view to the base
 * class. It then tags the root with this binding and schedules a first pass. Each pass in
 * executeBindings only clears the single dirty bit, because no view here takes a value from a
 * variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public final class ScanBinding extends ScanBindingBase {

    /**
     * Slots 1 to 4 are found by view ID, and slot 0 holds the root. That is why mapBindings is
     * asked for an array of length 5, the highest index 4 plus 1.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.padded_container_scan, 1);
        viewIndexes.put(R.id.page_title_scan, 2);
        viewIndexes.put(R.id.ticket, 3);
        viewIndexes.put(R.id.scan_overlay, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x1, the
     * only flag this binding defines.
     */
    public long mDirtyFlags = -1L;

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    private ScanBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root,
                (BarcodeReadingOverlayView) bindings[4],
                (ImageView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding key lets code holding only the root view look
        // this binding up again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because 0x1 is the only bit; requestRebind
            // then schedules executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setViewModel(HomeViewModel model) {
        // The model is neither stored nor read, so passing any value, null included, changes
        // nothing that executeBindings does.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, so after one run hasPendingBindings reports
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
