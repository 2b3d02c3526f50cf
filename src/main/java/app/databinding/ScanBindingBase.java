/*
 * Holds the two views of the onboarding scan layout as final fields, set once from the
 * constructor's arguments; the superclass is given 0 local fields, so nothing here observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

/**
 * Base for fragment_onboarding_scan: the scan overlay over a ticket image.
 */
public abstract class ScanBindingBase extends ViewDataBinding {
    public final BarcodeReadingOverlayView scanOverlay;
    public final ImageView ticket;

    public ScanBindingBase(Object _bindingComponent, View _root, BarcodeReadingOverlayView scanOverlay, ImageView ticket) {
        super(0, _root, _bindingComponent);
        this.scanOverlay = scanOverlay;
        this.ticket = ticket;
    }
}
