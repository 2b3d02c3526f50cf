// Stand-in for the unserved data-binding adapters: shrunken name of TextViewBindingAdapter.
package e4;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class d_2 {
    public static void b(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
