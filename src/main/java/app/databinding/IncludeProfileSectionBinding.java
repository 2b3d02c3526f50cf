/*
 * Binds include_profile_section, one labelled row. StaticViewsBinding receives the three-slot
 * array from T0, and slots 1 and 2 are kept as the label and value views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds include_profile_section: one profile row, its label and its value.
 */
public final class IncludeProfileSectionBinding extends StaticViewsBinding {
    public final TextView labelText;
    public final TextView valueText;

    public IncludeProfileSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the label, 2 the value.
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, null));
    }

    private IncludeProfileSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        // Slot 1 must be a TextView, and so must slot 2 on the next line.
        labelText = (TextView) bindings[1];
        valueText = (TextView) bindings[2];
    }
}
