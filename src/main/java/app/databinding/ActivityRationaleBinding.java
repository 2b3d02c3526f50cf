package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.RationaleViewModel;

/**
 * Base binding of activity_rationale. The screen's names are aliases: btnAskPermission is the
 * subtitle button, btnSkip the underlined title text and btnClose the close view (btn_close),
 * whose visibility follows buttonGroupVisible. Six local fields: the model's LiveData.
 */
public abstract class ActivityRationaleBinding extends ViewDataBinding {
    public final AppCompatButton subtitleButton;
    public final AppCompatButton btnAskPermission;
    public final View buttonGroup;
    public final View btnClose;
    public final TextView headerText;
    public final TextView titleText;
    public final TextView btnSkip;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public RationaleViewModel viewModel;

    public ActivityRationaleBinding(Object bindingComponent, View root, AppCompatButton subtitleButton, View buttonGroup,
            TextView headerText, TextView titleText, ImageView iconImage, ConstraintLayout rootLayout) {
        super(6, root, bindingComponent);
        this.subtitleButton = this.btnAskPermission = subtitleButton;
        this.buttonGroup = this.btnClose = buttonGroup;
        this.headerText = headerText;
        this.titleText = this.btnSkip = titleText;
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(RationaleViewModel viewModel);
}
