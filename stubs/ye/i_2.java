// Stand-in for a class of an unidentified library (by its place among the shrunken names, Firebase
// Performance, not served here) that app.api.RequestHelper.forward reads: a() gives its value.
package ye;

public interface i_2 {
    Object a();
}
