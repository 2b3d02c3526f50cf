/*
 * Abstract binding with a primary and a secondary TextView and a home view model slot; unlike its
 * siblings, the caller supplies the first superclass argument through _localFieldCount.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.home.HomeViewModel;

public abstract class HomeTwoTextBinding extends ViewDataBinding {
    
    public final TextView primaryText;
    public final TextView secondaryText;
    
    public HomeViewModel mHomeViewModel;
    
    public HomeTwoTextBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView primaryText, final TextView secondaryText) {
        super(_localFieldCount, _root, _bindingComponent);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
