package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_changed_credentials: a title, a description and the log-in-again button.
 */
public abstract class ChangedCredentialsBaseBinding extends ViewDataBinding {
    public final AppCompatButton buttonReLogin;

    public ChangedCredentialsBaseBinding(Object bindingComponent, View root, AppCompatButton buttonReLogin) {
        super(0, root, bindingComponent);
        this.buttonReLogin = buttonReLogin;
    }

    public abstract void onViewModelChanged();
}
