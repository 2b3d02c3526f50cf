/*
 * Exposes the onboarding pager and next button, cast from slots 1 and 2 of a three-slot view
 * array. The binding observes nothing, so paging and the button's action are wired by its user.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import nl.delotto.eurojackpot.R;

/**
 * Binding of activity_onboarding_base: the onboarding tour's page pager and its next button.
 */
public final class ActivityOnboardingBaseBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager2 viewPager;
    public final AppCompatButton nextButton;

    static {
        // view_pager maps to slot 1 and next_button to slot 2, matching the ViewPager2 and
        // AppCompatButton casts in the private constructor.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.next_button, 2);
    }

    public ActivityOnboardingBaseBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityOnboardingBaseBinding(Object bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        this.viewPager = (ViewPager2) bindings[1];
        this.nextButton = (AppCompatButton) bindings[2];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }
}
