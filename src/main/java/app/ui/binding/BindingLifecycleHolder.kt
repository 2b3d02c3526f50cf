/*
 * Declares a data binding component type built from a Lifecycle, which it does not store.
 */
package app.ui.binding

class BindingLifecycleHolder(owner: androidx.lifecycle.Lifecycle) : androidx.databinding.DataBindingComponent
