/*
 * Binds a menu layout with create, delete and select entries, and has no variables to bind. The
 * static id map registers ten views so mapBindings can find them, and the constructor hands the
 * three entry containers to the superclass. Dirty flags are kept under the binding's lock as
 * usual, but executeBindings only clears them, so every rebind writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public final class GroupMenuBinding extends LinearLayoutsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pull_handle, 1);
        sViewsWithIds.put(R.id.delete_group, 2);
        sViewsWithIds.put(R.id.icon_delete, 3);
        sViewsWithIds.put(R.id.label_delete, 4);
        sViewsWithIds.put(R.id.create_group, 5);
        sViewsWithIds.put(R.id.icon_create, 6);
        sViewsWithIds.put(R.id.label_create, 7);
        sViewsWithIds.put(R.id.select_group, 8);
        sViewsWithIds.put(R.id.icon_select, 9);
        sViewsWithIds.put(R.id.label_select, 10);
    }

    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public GroupMenuBinding(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
        }
    private GroupMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Indices match the id map: 5 is create_group, 2 is delete_group and 8 is
            // select_group; index 0 is the root LinearLayout.
            super(bindingComponent, root, (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
            );
            LinearLayout mboundView0 = (LinearLayout) bindings[0];
            mboundView0.setTag(null);

            root.setTag(R.id.dataBinding, this);

            invalidateAll();

        }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
            
            return false;
        }

    @Override
    public final boolean setHomeViewModel(HomeViewModel homeViewModel) {
            // Returns true but keeps no reference to the model, and nothing in executeBindings
            // reads one.
            return true;
        }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change event can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
