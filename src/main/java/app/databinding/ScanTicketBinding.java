/*
 * Abstract binding that holds final references to the views of a barcode scanning layout: the
 * status text, loading circles, maintenance view, camera preview, reading overlay, flash icon and
 * root ConstraintLayout, plus the header binding. The ScanTicketViewModel sits in the public
 * mViewModel field, and subclasses must implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;

public abstract class ScanTicketBinding extends ViewDataBinding {
    public final TextView statusText;
    public final IncludeToolbarWrappedBinding header;
    public final BarcodeLoadingCirclesView loadingCircles;
    public final MaintenanceView maintenanceView;
    public final CameraPreview cameraPreview;
    public final BarcodeReadingOverlayView overlayView;
    public final ImageView flashIcon;
    public final ConstraintLayout rootLayout;
    public ScanTicketViewModel mViewModel;

    /**
     * header arrives as an IncludeToolbarWrappedBinding object rather than a View. Every reference
     * is final, so the set of views is fixed once construction ends.
     */
    public ScanTicketBinding(Object _bindingComponent, View _root, TextView statusText, IncludeToolbarWrappedBinding header, BarcodeLoadingCirclesView loadingCircles, MaintenanceView maintenanceView, CameraPreview cameraPreview, BarcodeReadingOverlayView overlayView, ImageView flashIcon, ConstraintLayout rootLayout) {
        super(2, _root, _bindingComponent);
        this.statusText = statusText;
        this.header = header;
        this.loadingCircles = loadingCircles;
        this.maintenanceView = maintenanceView;
        this.cameraPreview = cameraPreview;
        this.overlayView = overlayView;
        this.flashIcon = flashIcon;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ScanTicketViewModel viewModel);

}
