/*
 * Abstract base for the barcode reading screen. It keeps its view fields and the
 * ReadBarcodeViewModel that subclasses store through setViewModel, and it resolves the cancel
 * button itself because that view is not passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.tickets.read.ReadBarcodeViewModel;

/**
 * Base binding of activity_read_barcode. toolbarLayout is the included toolbar; cancelBtn has no
 * binding expression and is found by its id. Four local fields: content, toolbar, loading, error.
 */
public abstract class ReadBarcodeBindingBase extends ViewDataBinding {
    public final TextView loginContainerText;
    public final ImageView doneCheck;
    public final IncludeToolbarWrappedBinding toolbar;
    public final IncludeToolbarWrappedBinding toolbarLayout;
    public final AppCompatButton loginBtn;
    public final View cancelBtn;
    public final ConstraintLayout rootLayout;
    /**
     * Public and non-final, so code outside subclasses can also replace it.
     */
    public ReadBarcodeViewModel mViewModel;

    public ReadBarcodeBindingBase(Object bindingComponent, View root, TextView loginContainerText, ImageView doneCheck,
            IncludeToolbarWrappedBinding toolbar, AppCompatButton loginBtn, ConstraintLayout rootLayout) {
        super(4, root, bindingComponent);
        this.loginContainerText = loginContainerText;
        this.doneCheck = doneCheck;
        // Both fields refer to one binding instance, so a change made through either one shows in
        // the other.
        this.toolbar = this.toolbarLayout = toolbar;
        this.loginBtn = loginBtn;
        // findViewById searches the root and its descendants and returns null if no view has this
        // id, so cancelBtn may be null.
        this.cancelBtn = root.findViewById(R.id.cancel_btn);
        this.rootLayout = rootLayout;
    }

    public ReadBarcodeViewModel getViewModel() { return mViewModel; }

    public abstract void setViewModel(ReadBarcodeViewModel viewModel);
}
