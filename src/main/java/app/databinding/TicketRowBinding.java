/*
 * Abstract binding base for the item_poulespel_result_ticket row. It holds a container, two texts
 * and a nested NumberSelectionBinding in the field named toolbar, with the
 * SelectedNumberRowViewModel kept in mViewModel. inflate asks DataBindingUtil for that layout's
 * binding, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import poule.result.SelectedNumberRowViewModel;

public abstract class TicketRowBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final NumberSelectionBinding toolbar;
    public final ConstraintLayout container;
    public final TextView primaryText;
    public final TextView secondaryText;
    public SelectedNumberRowViewModel mViewModel;

    public TicketRowBinding(Object _bindingComponent, View _root
        , NumberSelectionBinding toolbar, ConstraintLayout container, TextView primaryText,
        TextView secondaryText) {
        super(1, _root, _bindingComponent);
        this.toolbar = toolbar;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public SelectedNumberRowViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(SelectedNumberRowViewModel viewModel);

    /**
     * DataBindingUtil.inflate is generic, so a layout whose generated binding is not a
     * TicketRowBinding fails with a ClassCastException here rather than at compile time.
     */
    public static TicketRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_poulespel_result_ticket, parent, attachToParent);
    }
}
