/*
 * Holds the views of a deposit layout (an icon image, a root constraint layout and a balance text)
 * together with a DepositViewModel field. A subclass implements setDepositViewModel to store the
 * model, and the views are passed in already located and kept final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.payment.DepositViewModel;

public abstract class DepositBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final TextView balanceText;
    public DepositViewModel depositViewModel;
    
    public DepositBinding(Object _bindingComponent, View _root, ImageView IconImage, ConstraintLayout RootLayout, TextView BalanceText) {
        super(2, _root, _bindingComponent);
        this.iconImage = IconImage;
        this.rootLayout = RootLayout;
        this.balanceText = BalanceText;
    }

    public abstract void setDepositViewModel(DepositViewModel depositViewModel);
}
