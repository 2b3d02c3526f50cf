/*
 * Abstract binding base for the age verification settings layout. It holds a button and a
 * CardView, keeps the SettingsVerifyAgeViewModel in mViewModel, and leaves binding it to a
 * subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.SettingsVerifyAgeViewModel;

public abstract class SettingsVerifyAgeBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final CardView card;
    public SettingsVerifyAgeViewModel mViewModel;

    public SettingsVerifyAgeBinding(Object _bindingComponent, View _root
        , AppCompatButton button, CardView card) {
        super(0, _root, _bindingComponent);
        this.button = button;
        this.card = card;
    }
    public abstract void setViewModel(SettingsVerifyAgeViewModel viewModel);
}
