// Stand-in for the unserved data-binding runtime (databinding-adapters): TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is unchanged, so the cursor and watchers are left alone. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text instanceof Spanned ? text.equals(old) : text != null && old != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
