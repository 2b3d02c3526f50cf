package app.extensions

import androidx.fragment.app.DialogFragment

/** A dialog may be dismissed while it is shown and its state is not saved yet. */
fun DialogFragment.canDismiss(): Boolean = isAdded && !isStateSaved
