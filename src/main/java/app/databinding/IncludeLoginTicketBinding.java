package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import nl.delotto.eurojackpot.R;

/** Binding type of include_login_ticket (a message and a log-in button), as the ticket lists hold it. */
public abstract class IncludeLoginTicketBinding extends StringButtonBinding {
    /** The button, as the ticket result list names it. */
    public final AppCompatButton loginButton;

    public IncludeLoginTicketBinding(Object bindingComponent, View view, AppCompatButton button, TextView textView,
            FrameLayout frameLayout) {
        super(bindingComponent, view, button, textView, frameLayout);
        loginButton = button;
    }

    /** The message, as the ticket result list names the bound text. */
    public String getMessage() { return text; }

    public void setMessage(String message) { setText(message); }

    public static IncludeLoginTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.include_login_ticket, parent, attachToParent);
    }
}
