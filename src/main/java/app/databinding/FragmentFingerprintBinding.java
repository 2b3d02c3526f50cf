/*
 * Maps the fingerprint screen's toolbar include, message text and enable button out of a four-slot
 * array. The parent constructor receives the whole array, and this class only casts slots 1 to 3
 * into named fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;

/**
 * Binds fragment_fingerprint. Slots: 0 root, 1 toolbar include, 2 message, 3 button that turns
 * fingerprint login on.
 */
public final class FragmentFingerprintBinding extends StaticViewsBinding {
    /**
     * Size 4 covers slots 0 to 3; root slot 0 includes include_toolbar at slot 1.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(4);

    static {
        sIncludes.a(0, new int[]{1}, new int[]{R.layout.include_toolbar}, new String[]{"include_toolbar"});
    }

    public final IncludeBinding toolbarLayout;
    public final TextView messageText;
    public final AppCompatButton enableButton;

    public FragmentFingerprintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.T0(bindingComponent, root, 4, sIncludes, null));
    }

    /**
     * The parent constructor runs first, so these final fields are still unset while it executes.
     */
    private FragmentFingerprintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        toolbarLayout = (IncludeBinding) bindings[1];
        messageText = (TextView) bindings[2];
        enableButton = (AppCompatButton) bindings[3];
    }
}
