/*
 * Holds the debug settings screen's views as final fields, plus a view model field that subclasses
 * fill through setViewModel. The toolbar and the three sections are nested bindings rather than
 * plain views, so each brings its own binding object. A subclass supplies the setter and any
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import debug.DebugSettingsViewModel;

/**
 * Base binding of fragment_debug_settings: the toolbar, three setting sections and a holder for
 * toasts.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final CodesEmptyBinding toolbar;
    public final SettingsToggleBinding clearCachedInfoSection;
    public final SettingsToggleBinding clearViewedHintsSection;
    public final SettingsToggleBinding endpointSection;
    public final CoordinatorLayout toastHolder;
    /**
     * Not final and not written in this class, so it stays null until a subclass stores a model in
     * it.
     */
    public DebugSettingsViewModel viewModel;

    public SettingsBaseBinding(Object bindingComponent, View root, CodesEmptyBinding toolbar,
            SettingsToggleBinding clearCachedInfoSection, SettingsToggleBinding clearViewedHintsSection,
            SettingsToggleBinding endpointSection, CoordinatorLayout toastHolder) {
        // Three local fields are declared to the superclass here; this class registers none of
        // them itself.
        super(3, root, bindingComponent);
        this.toolbar = toolbar;
        this.clearCachedInfoSection = clearCachedInfoSection;
        this.clearViewedHintsSection = clearViewedHintsSection;
        this.endpointSection = endpointSection;
        this.toastHolder = toastHolder;
    }

    public abstract void setViewModel(DebugSettingsViewModel viewModel);
}
