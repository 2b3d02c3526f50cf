/*
 * Holds the explanation sheet's root layout and pull handle for a binding subclass, which receives
 * the ExplanationViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.explanation.ExplanationViewModel;

/**
 * Base binding of dialog_fragment_explanation: the explanation sheet with its pull handle.
 */
public abstract class DialogFragmentExplanationBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView pullHandle;
    /**
     * The constructor does not set this field, so it is null until it is assigned.
     */
    public ExplanationViewModel viewModel;

    public DialogFragmentExplanationBinding(Object bindingComponent, View root, LinearLayout rootLayout, ImageView pullHandle) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.pullHandle = pullHandle;
    }

    public abstract void setViewModel(ExplanationViewModel viewModel);
}
