package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.ui.binding.ViewBindings;
import kotlin.Pair;
import nl.jalsatra.android.core.data.local.DrawNavigationData;
import nl.jalsatra.android.core.error.Error;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.widget.ErrorView;
import nl.jalsatra.android.core.widget.MaintenanceView;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.product.ProductOrderOverview;
import nl.jalsatra.android.tickets.MyTicketsViewModel;

/**
 * Binds fragment_my_tickets. Slots: 0 root, 1 toolbar include, 2 refresh layout holding the list
 * (3), 4 empty text, 5 error view, 6 maintenance view, 7 button row with the scan (8) and draw
 * history (9) buttons. The maintenance view shows while the feature is unavailable, the error view
 * then the load error and otherwise a failed link's error, the empty text while there are no
 * tickets. Dirty bits: 0x1 featureUnavailable, 0x2 myTicketsOverviews, 0x4 view model, 0x8 full
 * rebind, 0x10 error or errors.
 */
public final class FragmentMyTicketsBinding extends MyTicketsBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(10);
    /**
     * Starts with every bit set, but the constructor's R0 call narrows it to 0x8. Every access in
     * this class holds the lock on this object.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar_transparent}, new String[]{"include_toolbar_transparent"});
    }

    public FragmentMyTicketsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 10, sIncludes, null));
    }

    private FragmentMyTicketsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[9],
                (LinearLayout) bindings[7], (ErrorView) bindings[5], (RecyclerView) bindings[3],
                (MaintenanceView) bindings[6], (SwipeRefreshLayout) bindings[2], (TicketsFooterBinding) bindings[1],
                (TextView) bindings[4]);
        btnScan = addButton;
        btnDrawHistory = filterButton;
        setContainedBinding(ticketsFooter);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 1 is skipped because it holds the footer binding, not a view. Each other slot from
        // 2 to 9 is a view whose tag is cleared.
        for (int i = 2; i < 10; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    @Override
    public final void setViewModel(MyTicketsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        W0();
    }

    @Override
    public final void onRefresh() {
        synchronized (this) {
            // 0x3 sets the featureUnavailable and overviews bits, which together rerun both blocks
            // of H0.
            mDirtyFlags |= 0x3L;
        }
        W0();
    }

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyTicketsViewModel viewModel = mViewModel;
        // 0x1d covers featureUnavailable 0x1, view model 0x4, full rebind 0x8 and error 0x10, so
        // any error change also recomputes the maintenance and refresh visibility.
        if ((dirtyFlags & 0x1dL) != 0) {
            LiveData<Boolean> unavailable = viewModel != null ? viewModel.getFeatureUnavailable() : null;
            b1(0, unavailable);
            boolean down = ViewDataBinding.Y0(unavailable != null ? unavailable.getValue() : null);
            maintenanceView.setVisibility(down ? View.VISIBLE : View.GONE);
            refreshLayout.setVisibility(down ? View.GONE : View.VISIBLE);
            LiveData<Error> loadError = viewModel != null ? viewModel.getError() : null;
            LiveData<Error> linkError = viewModel != null ? viewModel.getErrors() : null;
            b1(2, loadError);
            b1(3, linkError);
            // While down, the load error is shown; otherwise the error from getErrors is shown.
            // Both are registered either way, so a change to either one reruns this block.
            // Example: unavailable false with getErrors holding an error shows that error and
            // hides the maintenance view.
            LiveData<Error> shown = down ? loadError : linkError;
            ViewBindings.updateErrorState(errorView, shown != null ? shown.getValue() : null, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Pair<List<ProductOrderOverview>, List<DrawNavigationData>>> overviews =
                    viewModel != null ? viewModel.getMyTicketsOverviews() : null;
            b1(1, overviews);
            // items is the first list of the pair. The empty text shows only for a loaded but
            // empty list; a null LiveData, value or list hides it, and so does any non-empty list.
            List<?> items = overviews != null && overviews.getValue() != null ? overviews.getValue().getFirst() : null;
            emptyText.setVisibility(items != null && items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        ticketsFooter.I0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return ticketsFooter.P0();
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Replaces any pending bits with 0x8, which both masks in H0 include.
            mDirtyFlags = 0x8L;
        }
        ticketsFooter.R0();
        W0();
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        ticketsFooter.Z0(lifecycleOwner);
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Ids 0 and 1 map to 0x1 and 0x2, and the two error sources, ids 2 and 3, share 0x10.
            // Example: id 3 sets 0x10, which reruns only the first block.
            mDirtyFlags |= localFieldId > 1 ? 0x10L : 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
