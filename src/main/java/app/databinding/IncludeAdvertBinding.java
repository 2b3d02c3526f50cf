/*
 * Gives include_actions bindings the actions RecyclerView and a public ActionsViewModel field.
 * IncludeActionsBinding passes the list in from its slot array and implements setViewModel, which
 * stores the model and sets a dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.actions.ActionsViewModel;

/**
 * Base for include_actions: the list of current promotions on the home screen.
 */
public abstract class IncludeAdvertBinding extends ViewDataBinding {
    public final RecyclerView actionsList;

    public ActionsViewModel mViewModel;

    public IncludeAdvertBinding(Object _bindingComponent, View _root, RecyclerView actionsList) {
        super(0, _root, _bindingComponent);
        this.actionsList = actionsList;
    }

    public abstract void setViewModel(ActionsViewModel viewModel);
}
