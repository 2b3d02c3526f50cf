/*
 * Links the more screen's toolbar include and its twelve row includes to one binding and sets
 * their text on a full rebind. The thirteen child bindings sit in one array with the toolbar
 * first, so every rebind, dirty check, reset and lifecycle-owner change is passed to each of them
 * in turn. Setting the view model only marks this binding dirty, because H0 reads nothing from it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;
import nl.jalsatra.android.user.account.more.MoreViewModel;

/**
 * Binds fragment_more. Slot 0 is the root holding the toolbar include (slot 1) and the row list
 * (slot 2), whose twelve include_more_section rows fill slots 3 to 14. Dirty bits: 0x1 view
 * model, 0x2 full rebind.
 */
public final class FragmentMoreBinding extends MoreBinding {
    private static final int ROWS = 12;
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(3 + ROWS);
    public long mDirtyFlags = -1L;
    /**
     * Index 0 holds the toolbar binding and indexes 1 to 12 hold the rows from slots 3 to 14, so a
     * row's slot is its index plus 2.
     */
    private final ViewDataBinding[] included = new ViewDataBinding[ROWS + 1];

    static {
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
        int[] slots = new int[ROWS];
        int[] layouts = new int[ROWS];
        String[] names = new String[ROWS];
        for (int i = 0; i < ROWS; i++) {
            slots[i] = 3 + i;
            layouts[i] = R.layout.include_more_section;
            names[i] = "include_more_section";
        }
        // Pairs slots 3 to 14 with include_more_section under index 2, the row list. With 3 + ROWS
        // slots in total, slots 0 to 2 are left for the root, the toolbar and the list.
        sIncludes.a(2, slots, layouts, names);
    }

    public FragmentMoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3 + ROWS, sIncludes, null));
    }

    private FragmentMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IncludeBinding) bindings[1], rows(bindings));
        included[0] = toolbarLayout;
        for (int i = 0; i < ROWS; i++) {
            included[i + 1] = (ViewDataBinding) bindings[3 + i];
        }
        for (ViewDataBinding binding : included) {
            setContainedBinding(binding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        R0();
    }

    /**
     * It is static because it feeds the super call, which runs before this instance's fields can
     * be used.
     */
    private static LabelValueBinding[] rows(Object[] bindings) {
        LabelValueBinding[] rows = new LabelValueBinding[ROWS];
        for (int i = 0; i < ROWS; i++) {
            rows[i] = (LabelValueBinding) bindings[3 + i];
        }
        return rows;
    }

    @Override
    public final void setViewModel(MoreViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        W0();
    }

    /** The rows' labels after the app version (set by the screen), in row order. */
    private static final int[] LABELS = {R.string.more_app_tour, R.string.more_rate_app, R.string.more_participant_regulations,
            R.string.more_license, R.string.more_privacy, R.string.more_drawing_procedures, R.string.more_code_of_conduct,
            R.string.more_conscious_play, R.string.more_responsible_disclosure, R.string.more_disclaimer, R.string.more_about};

    @Override
    public final void H0() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // This runs only on a full rebind (0x2). LABELS has eleven entries for twelve rows, so
        // label i goes to included[i + 2]. LABELS[0] lands on the second row (slot 4) and the last
        // label on the twelfth row (slot 14), and the first row is not touched here.
        if ((dirtyFlags & 0x2L) != 0) {
            toolbarLayout.setTitle(getRoot().getResources().getString(R.string.more_title));
            for (int i = 0; i < LABELS.length; i++) {
                ((LabelValueBinding) included[i + 2]).setLabel(getRoot().getResources().getString(LABELS[i]));
            }
        }
        // Each child's I0 is called on every pass, whether or not any bit of this binding was set.
        for (ViewDataBinding binding : included) {
            binding.I0();
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding binding : included) {
            if (binding.P0()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void R0() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit, then resets each child before
            // W0.
            mDirtyFlags = 0x2L;
        }
        for (ViewDataBinding binding : included) {
            binding.R0();
        }
        W0();
    }

    @Override
    public final void Z0(LifecycleOwner lifecycleOwner) {
        super.Z0(lifecycleOwner);
        for (ViewDataBinding binding : included) {
            binding.Z0(lifecycleOwner);
        }
    }

    @Override
    public final boolean U0(int localFieldId, int fieldId, Object object) {
        // This binding observes no LiveData, so it never claims a local field change.
        return false;
    }

    @Override
    public final boolean a1(HomeViewModel model) {
        return false;
    }
}
