/*
 * Binds the maintenance layout to the app-feature LiveData of a SplashViewModel; the layout is a
 * FrameLayout root holding a MaintenanceView and an included view_maintenance layout. A new
 * feature view model, a LiveData change and invalidateAll set bits 0x2, 0x1 and 0x4 of dirtyFlags.
 * The two setters request a rebind themselves, and the change handler returns true.
 * executeBindings then takes the flags and re-registers the LiveData. It shows the MaintenanceView
 * only while the Feature is disabled and passes that Feature to the included binding. The included
 * binding also receives invalidation and the lifecycle owner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.feature.SplashViewModel;
import app.ui.binding.ViewBindings;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.home.HomeViewModel;

public final class FeatureMaintenanceBinding extends MaintenanceBaseBinding {

    /**
     * Describes the included layout. The static block records view_maintenance with index 2, the
     * slot the constructor reads its binding from.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);

    /**
     * The field starts with every bit set, so the binding counts as dirty until invalidateAll in
     * the constructor replaces the value with 4.
     */
    public long dirtyFlags = -1L;

    public final ViewMaintenanceBinding viewMaintenance;

    static {
        String[] resources = new String[]{"view_maintenance"};
        sIncludes.a(
                1,
                new int[]{2},
                new int[]{nl.delotto.eurojackpot.R.layout.view_maintenance},
                resources);
    }
    
    public FeatureMaintenanceBinding(DataBindingComponent androidComponent, View view) {
        // mapBindings walks the view tree into a three-slot array: slot 0 holds the FrameLayout
        // root, slot 1 the MaintenanceView and slot 2 the included binding.
        this(androidComponent, view, ViewDataBinding.mapBindings(androidComponent, view, 3, sIncludes, null));
    }
    private FeatureMaintenanceBinding(DataBindingComponent androidComponent, View view, Object[] bindings) {
        super(androidComponent, view, ((nl.jalsatra.android.core.widget.MaintenanceView) bindings[1]));
        
        this.maintenanceView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.viewMaintenance = (ViewMaintenanceBinding) bindings[2];
        if (this.viewMaintenance != null) {
            this.viewMaintenance.G = this;
        }
        view.setTag(nl.delotto.eurojackpot.R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the full-rebind bit. It falls inside the 0x7 mask in executeBindings,
                // so every value is recomputed.
                dirtyFlags = 4L;
        }
        viewMaintenance.invalidateAll();
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (viewMaintenance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(HomeViewModel ViewModel) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }
    @Override
    public final void setFeatureViewModel(SplashViewModel FeatureViewModel) {
        this.featureViewModel = FeatureViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewMaintenance.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeatureViewModelAppFeatureLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeatureViewModelAppFeatureLiveData(androidx.lifecycle.LiveData FeatureViewModelAppFeatureLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value only flags 0x1 here; the views change on the next
                    // executeBindings, not in this callback.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set by a setter or by the
            // LiveData while binding runs are kept for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplashViewModel featureViewModel = this.featureViewModel;
        int featureViewModelVisible = 0;
        LiveData featureViewModelAppFeatureLiveData = null;
        Feature featureViewModelAppFeaturePostValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelAppFeaturePostValueGetDisabled = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (featureViewModel != null) {
                    // read featureViewModel.appFeature
                    featureViewModelAppFeatureLiveData = featureViewModel.getAppFeatureLiveData();
                }
                // Registration runs on every pass. A different LiveData from the view model
                // replaces the old observation, and a null one drops it.
                updateLiveDataRegistration(0, featureViewModelAppFeatureLiveData);

                if (featureViewModelAppFeatureLiveData != null) {
                    // read featureViewModel.appFeature.getValue()
                    featureViewModelAppFeaturePostValue = (Feature) featureViewModelAppFeatureLiveData.getValue();
                }

                boolean featureViewModelAppFeaturePostValueGetDisabled = false;
                // Example: a null view model or an unset LiveData value leaves the Feature null
                // and disabled false, so the MaintenanceView is GONE. A Feature whose getDisabled
                // is true makes it VISIBLE.
                if ((featureViewModelAppFeaturePostValue != null)) {
                    // read featureViewModel.appFeature.getValue().getDisabled()
                    featureViewModelAppFeaturePostValueGetDisabled = featureViewModelAppFeaturePostValue.getDisabled();
                }
                androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelAppFeaturePostValueGetDisabled = ViewDataBinding.safeUnbox(featureViewModelAppFeaturePostValueGetDisabled);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelAppFeaturePostValueGetDisabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                        // the maintenance view is shown only while the feature is disabled
                        featureViewModelVisible = (androidxDatabindingViewDataBindingSafeUnboxFeatureViewModelAppFeaturePostValueGetDisabled) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, featureViewModelVisible, 0);
            // The included layout receives the same Feature, including null, in the same pass as
            // the visibility change.
            this.viewMaintenance.setFeature(featureViewModelAppFeaturePostValue);
        }
        
        // run the pending bindings of the included layout
        viewMaintenance.I0();
    }
}
