/*
 * Holds the scan-ticket login screen's views for a data binding subclass, with each button, text
 * and the toolbar include reachable under two field names that refer to the same object. It also
 * keeps a ScanTicketLoginViewModel slot, and setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import nl.jalsatra.android.scan.ScanTicketLoginViewModel;

/**
 * Base binding of activity_scan_ticket_login. The screen's names are aliases: loginBtn is
 * loginButton, cancelBtn the underlined bind2Button and toolbarInclude the included toolbar.
 */
public abstract class BaseScanTicketLoginBinding extends ViewDataBinding {
    public final AppCompatButton bind1Button;
    public final TextView bind2Button;
    public final TextView cancelBtn;
    public final IncludeToolbarWrappedBinding excludedBinding;
    public final IncludeToolbarWrappedBinding toolbarInclude;
    public final AppCompatButton loginButton;
    public final AppCompatButton loginBtn;
    public final ConstraintLayout mboundView0;
    /**
     * The constructor does not set this field, so it stays null until it is assigned.
     */
    public ScanTicketLoginViewModel viewModel;

    public BaseScanTicketLoginBinding(Object bindingComponent, View root, AppCompatButton bind1Button,
            TextView bind2Button, IncludeToolbarWrappedBinding excludedBinding, AppCompatButton loginButton,
            ConstraintLayout mboundView0) {
        super(0, root, bindingComponent);
        this.bind1Button = bind1Button;
        // The chained assignment puts one object behind both names, so a change made through
        // either name shows through the other; the constructor takes one parameter for each pair.
        this.bind2Button = this.cancelBtn = bind2Button;
        this.excludedBinding = this.toolbarInclude = excludedBinding;
        this.loginButton = this.loginBtn = loginButton;
        this.mboundView0 = mboundView0;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches the views.
     */
    public abstract void setViewModel(ScanTicketLoginViewModel viewModel);
}
