/*
 * Hands the home layout's frame, maintenance view and bottom navigation, slots 1 to 3 of a
 * four-slot array, to the base binding and keeps the home-state model it is given. executeBindings
 * writes no views and only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeStateViewModel;

/**
 * Binding of activity_home: maps the layout's views and included layouts to HomeBottomNavBinding; the screen
 * sets the views' content.
 */
public final class ActivityHomeBinding extends HomeBottomNavBinding {
    /**
     * Bit 1 marks a new home state and bit 2 full invalidation; any set bit keeps
     * hasPendingBindings true until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, null, null));
    }

    private ActivityHomeBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1], (MaintenanceView) bindings[2], (BottomNavigationView) bindings[3]);
        // Null entries and anything that is not a View are skipped when clearing tags.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setHomeState(HomeStateViewModel homeState) {
        this.mHomeState = homeState;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
