/*
 * Binds a camera scanning screen made of a toolbar include, a maintenance view with its nested
 * status binding, a camera preview, a reading overlay, loading circles, help text and a done
 * check. setViewModel sets bit 4, and H0 reads the view model's Feature LiveData, shows the
 * maintenance view when that feature is disabled and passes the same feature on to the status
 * binding. U0 turns a LiveData change (local field 0) into bit 1 and a header change (local field
 * 1) into bit 2. R0, P0 and Z0 also run on both nested bindings, so all three refresh, report
 * pending work and follow the lifecycle owner together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.lifecycle.LiveData;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.api.config.Feature;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.scan.reader.ScanTicketViewModel;
import nl.jalsatra.android.scan.reader.camera.CameraPreview;
import nl.jalsatra.android.scan.reader.widget.BarcodeLoadingCirclesView;
import nl.jalsatra.android.scan.reader.widget.BarcodeReadingOverlayView;
import app.ui.binding.ViewBindings;

public final class ScanReaderBinding extends ScanTicketBinding {
    
    public static final ViewDataBinding.d_2 sIncludes;
    
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Bit 1 marks a LiveData change, 2 a header change, 4 a new view model and 8 a full refresh.
     */
    public long mDirtyFlags = -1L;
    
    public final ViewMaintenanceBinding statusBinding;
    
    static {
        // Nine slots in all; index 0 pairs slot 2 with include_toolbar_wrapped, and index 1 pairs
        // slot 3 with view_maintenance.
        sIncludes = new ViewDataBinding.d_2(9);
        String[] toolbarLayouts = {"include_toolbar_wrapped"};
        sIncludes.a(0, new int[]{
                2}, new int[]{nl.delotto.eurojackpot.R.layout.include_toolbar_wrapped}, toolbarLayouts);
        String[] maintenanceLayouts = {"view_maintenance"};
        sIncludes.a(1, new int[]{
                3}, new int[]{nl.delotto.eurojackpot.R.layout.view_maintenance}, maintenanceLayouts);
        // These ids fill slots 4 to 8, which the constructor casts to preview, overlay, loading
        // circles, help text and check image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.reading_overlay, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.help_text, 7);
        sViewsWithIds.put(R.id.scan_done_check, 8);
    }
    
    public ScanReaderBinding(final c_2 bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    private ScanReaderBinding(final c_2 bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root layout, 1 the maintenance view, 2 the toolbar binding and 3 the
        // status binding.
        super(bindingComponent, root,
                (TextView) bindings[7],
                (IncludeToolbarWrappedBinding) bindings[2],
                (BarcodeLoadingCirclesView) bindings[6],
                (MaintenanceView) bindings[1],
                (CameraPreview) bindings[4],
                (BarcodeReadingOverlayView) bindings[5],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[0]);
        // When present, each nested binding's G field is pointed back at this binding.
        ViewDataBinding headerBinding = this.header;
        if (headerBinding != null) {
            headerBinding.G = this;
        }
        this.maintenanceView.setTag(null);
        // The status binding is stored only here and is not passed to the superclass.
        this.statusBinding = (ViewMaintenanceBinding) bindings[3];
        if (this.statusBinding != null) {
            this.statusBinding.G = this;
        }
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }
    
    @Override
    public final void H0() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScanTicketViewModel viewModel = this.mViewModel;
        int viewModelEnabledAppVO = 0;
        Feature viewModelEnabledAppVOR1 = null;
        // 13 is 8 | 4 | 1, so the feature is re-read on a refresh, a new view model or a LiveData
        // change.
        if ((mDirtyFlags & 13) != 0) {
            LiveData<Feature> viewModelEnabledAppVOR = null;
            // With no view model, null goes to b1 and the feature stays null.
            if (viewModel != null) {
                viewModelEnabledAppVOR = viewModel.getFeature();
            }
            b1(0, viewModelEnabledAppVOR);
            if (viewModelEnabledAppVOR != null) {
                viewModelEnabledAppVOR1 = viewModelEnabledAppVOR.getValue();
            }
            // A null feature counts as not disabled; getDisabled true gives visibility 0 (shown),
            // and false or a null feature gives 8 (gone).
            boolean viewModelEnabledAppVOBoolean = ViewDataBinding.Y0(
                    viewModelEnabledAppVOR1 != null ? viewModelEnabledAppVOR1.getDisabled() : false);
            long flag = viewModelEnabledAppVOBoolean ? 32L : 16L;
            mDirtyFlags |= flag;
            viewModelEnabledAppVO = viewModelEnabledAppVOBoolean ? 0 : 8;
        }
        // The title is set only on the refresh bit, which R0 sets, and not on every view model
        // change.
        if ((8L & mDirtyFlags) != 0) {
            this.header.setTitle(this.A.getResources().getString(nl.delotto.eurojackpot.R.string.camera_scannen));
        }
        // The maintenance view and the status binding are updated from the same feature snapshot.
        if ((13L & mDirtyFlags) != 0) {
            ViewBindings.setVisibilityDelayed(this.maintenanceView, viewModelEnabledAppVO, 0);
            this.statusBinding.setFeature(viewModelEnabledAppVOR1);
        }
        // Runs after this binding's own updates on every pass, whatever bits were set.
        this.header.I0();
        this.statusBinding.I0();
    }
    
    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either nested binding also counts as pending here.
        if (this.header.P0()) {
            return true;
        }
        if (this.statusBinding.P0()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void R0() {
        synchronized (this) {
            // 8 lies inside mask 13, so the first pass sets the title and also reads the feature.
            this.mDirtyFlags = 8L;
        }
        this.header.R0();
        this.statusBinding.R0();
        W0();
    }
    
    @Override
    public final boolean U0(final int localFieldId, final int fieldId, final Object object) {
        // Local field 0 is the feature LiveData, which matches the index given to b1, and local
        // field 1 is the header; any other id returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEnabledAppVO((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return this.onChangeHeader(fieldId);
        }
        return false;
    }
    
    @Override
    public final void Z0(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass runs first, and then each nested binding gets the same owner.
        super.Z0(lifecycleOwner);
        this.header.Z0(lifecycleOwner);
        this.statusBinding.Z0(lifecycleOwner);
    }
    
    @Override
    public final boolean a1(final HomeViewModel variable) {
        // This layout has no home view model variable, so the value is not bound here.
        return false;
    }
    
    @Override
    public final void setViewModel(final ScanTicketViewModel viewModel) {
        // The view model is stored before bit 4 is set, so a pass that sees the bit reads it.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        a0(62);
        W0();
    }

    private boolean onChangeViewModelEnabledAppVO(androidx.lifecycle.LiveData viewModelEnabledAppVO, int fieldId) {
        // Only fieldId 0 sets bit 1, which lies in mask 13; any other id changes nothing and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeader(int fieldId) {
        // Bit 2 is in neither mask 13 nor mask 8, so it only makes P0 report pending work; H0
        // already runs the nested passes on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
