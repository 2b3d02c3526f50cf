/*
 * Binds the settings layout. A static includes table maps slot 1 under index 0 to include_toolbar,
 * and the three-slot binding array is built from that table. The constructor keeps the toolbar
 * include from slot 1 and the settings container from slot 2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binds fragment_settings: the toolbar include (slot 1) above the container of the settings rows
 * (slot 2).
 */
public final class FragmentSettingsBinding extends StaticViewsBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3);

    static {
        // Filled once in the static block, before any constructor passes sIncludes on.
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    }

    public final IncludeBinding toolbarLayout;
    public final LinearLayout settingsContainer;

    public FragmentSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, sIncludes, null));
    }

    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        toolbarLayout = (IncludeBinding) bindings[1];
        settingsContainer = (LinearLayout) bindings[2];
    }
}
