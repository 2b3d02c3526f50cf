/*
 * Maps the sign-in layout's progress bar from a two-slot array and holds a view model.
 * executeBindings writes nothing, so the model is kept but never applied to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.auth.TicketScanViewModel;
import nl.delotto.eurojackpot.R;

/**
 * Binding of fragment_auth0_login: the progress shown while the Auth0 sign-in runs.
 */
public final class FragmentAuth0LoginBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ProgressBar progressBar;
    public TicketScanViewModel mViewModel;

    static {
        // progress is slot 1; slot 0 is the root, hence the array size of 2.
        sViewsWithIds.put(R.id.progress, 1);
    }

    public FragmentAuth0LoginBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentAuth0LoginBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.progressBar = (ProgressBar) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    public void setViewModel(TicketScanViewModel viewModel) {
        // Only the field is assigned; no dirty bit is set and no rebind is requested, unlike
        // FragmentChangePasswordBinding.setViewModel.
        this.mViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
    }
}
