package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import footer.FooterButtonViewModel;
import viewmodel.NotCompatibleViewModel;

/**
 * Base binding of activity_not_compatible: footer text and the visit-gallery button (footerButton
 * and visitGalleryBtn are the same view). viewModel is the screen's model, read by the screen.
 */
public abstract class NotCompatibleBinding extends ViewDataBinding {
    public final AppCompatButton footerButton;
    public final AppCompatButton visitGalleryBtn;
    public FooterButtonViewModel footerViewModel;
    public NotCompatibleViewModel viewModel;

    public NotCompatibleBinding(Object bindingComponent, View root, AppCompatButton footerButton) {
        super(0, root, bindingComponent);
        this.footerButton = this.visitGalleryBtn = footerButton;
    }

    public abstract void setFooterViewModel(FooterButtonViewModel footerViewModel);
}
