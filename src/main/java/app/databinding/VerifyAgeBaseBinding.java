/*
 * Abstract base binding for the age verification message: it holds the go-back link, the start
 * button and the learn-more link, plus a VerifyAgeViewModel that a subclass sets through
 * setViewModel and that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel;

/**
 * Base for fragment_verify_age_message: the go back and learn more links and the start button.
 */
public abstract class VerifyAgeBaseBinding extends ViewDataBinding {
    public final TextView goBackView;
    public final AppCompatButton startButton;
    public final TextView learnMoreView;

    /**
     * Public and read back by getViewModel; writing it directly skips whatever the subclass setter
     * does on change.
     */
    public VerifyAgeViewModel mViewModel;

    public VerifyAgeBaseBinding(Object _bindingComponent, View _root, TextView goBackView,
            AppCompatButton startButton, TextView learnMoreView) {
        super(1, _root, _bindingComponent);
        this.goBackView = goBackView;
        this.startButton = startButton;
        this.learnMoreView = learnMoreView;
    }

    public abstract void setViewModel(VerifyAgeViewModel viewModel);

    public VerifyAgeViewModel getViewModel() {
        return mViewModel;
    }
}
