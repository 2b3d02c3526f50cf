// Stand-in for the unserved data-binding runtime: the inverse-binding listener (onChange) under its
// shrunken names, told when a two-way bound view's value changed.
package androidx.databinding;

public interface e_2 {
    void a();
}
