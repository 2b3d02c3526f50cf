package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.SplashViewModel;
import nl.jalsatra.android.core.widget.MaintenanceView;

/**
 * Base binding of activity_splash: the maintenance view, shown while the app feature is disabled.
 * One local field: the model's appFeature LiveData.
 */
public abstract class MaintenanceBaseBinding extends ViewDataBinding {
    public final MaintenanceView maintenanceView;
    public SplashViewModel featureViewModel;

    public MaintenanceBaseBinding(Object bindingComponent, View root, MaintenanceView maintenanceView) {
        super(1, root, bindingComponent);
        this.maintenanceView = maintenanceView;
    }

    public abstract void setFeatureViewModel(SplashViewModel featureViewModel);

    public void setViewModel(SplashViewModel viewModel) {
        setFeatureViewModel(viewModel);
    }
}
