package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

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
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);

    static {
        sIncludes.setIncludes(0, new String[]{"include_toolbar_result"}, new int[]{2}, new int[]{R.layout.include_toolbar_result});
    }

    public long mDirtyFlags = -1L;

    public ActivityTicketsOverviewBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 8, sIncludes, null));
    }

    private ActivityTicketsOverviewBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[1], (IncludedHeaderBinding) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        for (Object view : bindings) if (view instanceof View) ((View) view).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[2]);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(TicketsOverviewViewModel value) {
        this.viewModel = value;
        synchronized (this) { mDirtyFlags |= 1L; }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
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
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(includedHeader);
    }

    @Override
    public void updateViewState() {
        invalidateAll();
    }
}
