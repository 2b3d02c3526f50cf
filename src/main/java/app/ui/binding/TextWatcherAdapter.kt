/*
 * Connects a TextWatcher to a two-way data binding listener. Only afterTextChanged is forwarded;
 * its onChange call makes the binding read the edited text back, and the other two callbacks do
 * nothing.
 */
package app.ui.binding

import android.text.Editable
import android.text.TextWatcher
import databinding.InputBinding

class TextWatcherAdapter(listener: InputBinding.TextChangeListener) : TextWatcher {

    val listener: androidx.databinding.InverseBindingListener = listener

    override fun afterTextChanged(editable: Editable?) {
        listener.onChange()
    }

    override fun beforeTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
    override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
}
