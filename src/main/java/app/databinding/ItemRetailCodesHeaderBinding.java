package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binds item_retail_codes_header: one root view and no variables. */
public final class ItemRetailCodesHeaderBinding extends PlaceholderBinding {
    public ItemRetailCodesHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
