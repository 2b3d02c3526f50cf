/*
 * Abstract binding for a layout with a content FrameLayout, a MaintenanceView and a
 * BottomNavigationView, with a slot for a HomeStateViewModel that subclasses fill through
 * setHomeState.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeStateViewModel;

public abstract class HomeBottomNavBinding extends ViewDataBinding {
    
    public final FrameLayout container;
    public final MaintenanceView maintenanceView;
    public final BottomNavigationView bottomNavigation;
    
    public HomeStateViewModel mHomeState;
    
    public HomeBottomNavBinding(final Object _bindingComponent, final View _root,
            final FrameLayout container, final MaintenanceView maintenanceView,
            final BottomNavigationView bottomNavigation) {
        // Passes 0 as the first superclass argument, where the other fixed-view bindings here pass
        // 9, 3 or 2.
        super(0, _root, _bindingComponent);
        this.container = container;
        this.maintenanceView = maintenanceView;
        this.bottomNavigation = bottomNavigation;
    }
    
    /**
     * Subclasses implement this, and mHomeState is the field meant for the given state.
     */
    public abstract void setHomeState(final HomeStateViewModel homeState);
}
