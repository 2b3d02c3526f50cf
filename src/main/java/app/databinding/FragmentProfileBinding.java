/*
 * Gives typed access to the profile layout's four included sections. The root is slot 0 and each
 * other slot is an included binding, and this class has no view model or update logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binds fragment_profile: below the toolbar (slot 1) the profile header (2), a profile row (3)
 * and the button section (4), all included layouts of the root.
 */
public final class FragmentProfileBinding extends StaticViewsBinding {
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(5);

    static {
        // Under index 0, the root, slots 1 to 4 pair in order with the toolbar, header, section
        // and button-section layouts.
        sIncludes.a(0, new int[]{1, 2, 3, 4},
                new int[]{R.layout.include_toolbar, R.layout.include_profile_header, R.layout.include_profile_section,
                        R.layout.include_profile_button_section},
                new String[]{"include_toolbar", "include_profile_header", "include_profile_section",
                        "include_profile_button_section"});
    }

    public final IncludeBinding toolbarLayout;
    public final IncludeProfileHeaderBinding profileHeader;
    public final IncludeProfileSectionBinding profileSection;
    public final IncludeProfileButtonSectionBinding buttonSection;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 5, sIncludes, null));
    }

    private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The whole slot array goes to the superclass, and then the typed fields are cast from the
        // same slots 1 to 4.
        super(bindingComponent, root, bindings);
        toolbarLayout = (IncludeBinding) bindings[1];
        profileHeader = (IncludeProfileHeaderBinding) bindings[2];
        profileSection = (IncludeProfileSectionBinding) bindings[3];
        buttonSection = (IncludeProfileButtonSectionBinding) bindings[4];
    }
}
