/*
 * Abstract binding for a retail codes overview that holds a scan button, a nested empty-state
 * binding and a recycler of codes. The overview view model comes in through the abstract setter,
 * and mOverviewViewModel is the field meant to hold it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.jalsatra.android.retail.RetailCodesOverviewViewModel;

public abstract class RetailCodesBinding extends ViewDataBinding {
    
    public final AppCompatButton scanButton;
    public final CodesEmptyBinding emptyStateBinding;
    public final RecyclerView codesRecycler;
    
    public RetailCodesOverviewViewModel mOverviewViewModel;
    
    public RetailCodesBinding(final Object _bindingComponent, final View _root,
            final AppCompatButton scanButton,
            final CodesEmptyBinding emptyStateBinding, final RecyclerView codesRecycler) {
        // Passes 3 as the first superclass argument together with the root and binding component.
        super(3, _root, _bindingComponent);
        this.scanButton = scanButton;
        this.emptyStateBinding = emptyStateBinding;
        this.codesRecycler = codesRecycler;
    }
    
    public abstract void setOverviewViewModel(final RetailCodesOverviewViewModel overviewViewModel);
}
