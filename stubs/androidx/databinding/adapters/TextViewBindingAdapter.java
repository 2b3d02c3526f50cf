// Stand-in for the unserved data-binding runtime (databinding-adapters): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged, so the cursor and watchers are left alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text instanceof Spanned ? text.equals(old) : text != null && old != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }

    public static String getText(TextView view) {
        return view.getText().toString();
    }

    /** Tells the listener after each change of the text, as two-way binding does. */
    public static void setTextWatcher(TextView view, final InverseBindingListener listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                if (listener != null) listener.onChange();
            }
        });
    }
}
