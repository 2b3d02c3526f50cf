package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.api.config.Feature;

/** Base for view_maintenance: the notice shown while a configured feature is disabled. */
public abstract class ViewMaintenanceBinding extends ViewDataBinding {
    protected Feature feature;

    public ViewMaintenanceBinding(Object bindingComponent, View root) {
        super(0, root, bindingComponent);
    }

    public Feature getFeature() { return feature; }

    public abstract void setFeature(Feature feature);
}
