// Stand-in for the unserved data-binding runtime: shrunken name of the binding component type.
package androidx.databinding;

public interface c_2 {
}
