package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds include_toolbar_transparent, which holds the same views as include_toolbar_wrapped. */
public final class IncludeToolbarTransparentBinding extends TicketsFooterBinding {
    public IncludeToolbarTransparentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
