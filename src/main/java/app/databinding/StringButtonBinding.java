/*
 * Abstract binding holding a button, a text view and a frame layout as final fields, plus a public
 * text string with an abstract setter. The subclass implements that setter and decides how the
 * text reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class StringButtonBinding extends ViewDataBinding {


    public final AppCompatButton button;


    public final TextView textView;


    public final FrameLayout frameLayout;
    
    public static final int LAYOUT_VARIANT = 0;


    public StringButtonBinding(Object bindingComponent, View view, AppCompatButton button, TextView textView, FrameLayout frameLayout) {
        super(0, view, bindingComponent);

        this.button = button;

        this.textView = textView;

        this.frameLayout = frameLayout;

    }

    public String text;

    public abstract void setText(String text);
}
