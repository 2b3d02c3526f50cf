/*
 * Abstract base holding the toolbar binding and QR image of the expanded QR screen, along with its
 * view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrViewModel;

/**
 * Base binding of activity_retail_qr_expanded: the toolbar and the enlarged QR image.
 */
public abstract class RetailCodeExpandedQrBinding extends ViewDataBinding {
    public final IncludeToolbarWrappedBinding toolbarBinding;
    public final ImageView qrImage;
    /**
     * Public and non-final, with no setter in this base, so whoever owns the binding assigns it
     * directly.
     */
    public RetailCodeExpandedQrViewModel viewModel;

    public RetailCodeExpandedQrBinding(Object bindingComponent, View root, IncludeToolbarWrappedBinding toolbarBinding,
            ImageView qrImage) {
        super(0, root, bindingComponent);
        this.toolbarBinding = toolbarBinding;
        this.qrImage = qrImage;
    }
}
