package databinding

/** Two-way binding of an input field's text. */
object InputBinding {
    /** Told after each finished edit, so the bound value is read back from the field. */
    interface TextChangeListener : androidx.databinding.InverseBindingListener
}
