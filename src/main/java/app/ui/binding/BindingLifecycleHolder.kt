package app.ui.binding

/**
 * Declares no members of its own; all its behavior comes from c_2.
 */
class BindingLifecycleHolder(owner: androidx.lifecycle.h_2) : androidx.databinding.c_2
