/*
 * Keeps the expanded QR screen's toolbar title in step with the view model's title LiveData, while
 * the superclass holds the included toolbar binding and the QR image. One dirty flag stands for
 * every change, and invalidation, pending checks, the lifecycle owner and execution are all
 * forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_retail_qr_expanded: the included toolbar and the QR image (found by id).
 */
public final class ActivityRetailQrExpandedBinding extends RetailCodeExpandedQrBinding {
    /**
     * Three slots: root 0, toolbar include 1, QR image 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_wrapped"}, new int[]{1},
                new int[]{R.layout.include_toolbar_wrapped});
        sViewsWithIds.put(R.id.qr_image, 2);
    }

    public ActivityRetailQrExpandedBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityRetailQrExpandedBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IncludeToolbarWrappedBinding) bindings[1], (ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts true so the binding is pending from construction.
     */
    private boolean dirty = true;

    @Override
    public void invalidateAll() {
        synchronized (this) { dirty = true; }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirty) return true; }
        return toolbarBinding.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change, whatever its ids, marks the whole binding for a new pass.
        synchronized (this) { dirty = true; }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbarBinding.setLifecycleOwner(owner);
    }

    /** The toolbar shows the code's name. */
    @Override
    public void executeBindings() {
        synchronized (this) { dirty = false; }
        if (viewModel != null) {
            // Registering the title under id 0 makes its changes reach onFieldChange and trigger
            // another pass.
            updateLiveDataRegistration(0, viewModel.getTitle());
            toolbarBinding.setTitle(viewModel.getTitle().getValue());
        }
        // Runs even with no view model, so the toolbar still binds.
        executeBindingsOn(toolbarBinding);
    }
}
