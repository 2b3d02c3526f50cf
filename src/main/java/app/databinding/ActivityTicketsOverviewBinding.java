/*
 * Binds the tickets overview screen to a TicketsOverviewViewModel. Setting the model or calling
 * invalidateAll raises bits in mDirtyFlags and requests a rebind, and executeBindings then copies
 * the model's title and total LiveData into two text views. Those LiveData are watched as local
 * fields 0 and 1, so new values come back through onFieldChange. The included toolbar header is
 * invalidated, checked for pending work, given the lifecycle owner along with this binding, and
 * bound at the end of each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import nl.jalsatra.android.scan.overview.TicketsOverviewViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_tickets_overview: maps the layout's views and included layouts to TicketsOverviewBinding; the screen
 * sets the views' content.
 */
public final class ActivityTicketsOverviewBinding extends TicketsOverviewBinding {
    /**
     * Eight binding slots. The root (slot 0) holds include_toolbar_result, whose binding lands in
     * slot 2, and the constructor casts it to IncludedHeaderBinding.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_result"}, new int[]{2}, new int[]{R.layout.include_toolbar_result});
    }

    /**
     * Bits: 1 title changed, 2 total changed, 4 model set, 8 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll replaces that with 8 before any pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityTicketsOverviewBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 8, sIncludes, null));
    }

    private ActivityTicketsOverviewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[1], (IncludedHeaderBinding) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        // Slot 2 holds a binding rather than a View, so the instanceof check skips it.
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(TicketsOverviewViewModel value) {
        this.viewModel = value;
        synchronized (this) { mDirtyFlags |= 4L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 8L; }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return includedHeader.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedHeader.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only field id 0 on local fields 0 or 1 counts. For example, local field 1 raises bit 2,
        // which the mask 14 below then picks up.
        if (fieldId != 0 || localFieldId > 1) return false;
        synchronized (this) { mDirtyFlags |= 1L << localFieldId; }
        return true;
    }

    /** The title (local field 0) and the total winnings line (local field 1, hidden while empty). */
    @Override
    public void executeBindings() {
        long flags;
        // Taking the snapshot and clearing it under the lock means a change arriving mid-pass
        // leaves its bit for the next pass instead of being lost.
        synchronized (this) { flags = mDirtyFlags; mDirtyFlags = 0; }
        TicketsOverviewViewModel model = viewModel;
        // 13 is bits 1, 4 and 8, so the title is rebound when it changed, when the model changed,
        // or on a full rebind. With no model the text is cleared.
        if ((flags & 13) != 0) {
            LiveData<String> title = model != null ? model.titleLiveData : null;
            updateLiveDataRegistration(0, title);
            titleText.setText(title != null ? title.getValue() : null);
        }
        if ((flags & 14) != 0) {
            LiveData<String> total = model != null ? model.totalAmountLiveData : null;
            updateLiveDataRegistration(1, total);
            String value = total != null ? total.getValue() : null;
            subtitleText.setText(value);
            subtitleText.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        }
        executeBindingsOn(includedHeader);
    }

    @Override
    public void updateViewState() {
        invalidateAll();
    }
}
