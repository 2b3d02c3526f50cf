// Stand-in for the unserved data-binding runtime: the component handed to bindings (no adapters
// of its own in this app).
package androidx.databinding;

public interface DataBindingComponent extends c_2 {
}
