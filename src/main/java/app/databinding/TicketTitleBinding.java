/*
 * Abstract binding holder for one title TextView plus an upgrade view model that subclasses bind
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.upgrade.UpgradeViewModel;

public abstract class TicketTitleBinding extends ViewDataBinding {
    public final TextView titleText;

    public UpgradeViewModel viewModel;

    public TicketTitleBinding(Object obj, View view, TextView textView) {
        super(3, view, obj);
        this.titleText = textView;
    }

    public abstract void setViewModel(UpgradeViewModel upgradeViewModel);
}
