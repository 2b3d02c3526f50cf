// Stand-in for the unserved data-binding runtime: its TextViewBindingAdapter under the name that
// some bindings import.
package bindingadapter;

public class TextBindingAdapter extends androidx.databinding.adapters.TextViewBindingAdapter {
}
