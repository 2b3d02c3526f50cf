/*
 * Abstract binding base whose only view is the nested BallDrawResultBaseBinding in loadingBinding.
 * Binding a DrawStatusViewModel is left to a subclass's setViewModel, with mViewModel as the field
 * for it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.drawresults.DrawStatusViewModel;

public abstract class ProgressBinding extends ViewDataBinding {
    public final BallDrawResultBaseBinding loadingBinding;
    public DrawStatusViewModel mViewModel;

    public ProgressBinding(Object _bindingComponent, View _root
        , BallDrawResultBaseBinding loadingBinding) {
        super(5, _root, _bindingComponent);
        this.loadingBinding = loadingBinding;
    }
    public abstract void setViewModel(DrawStatusViewModel viewModel);
}
