// Stand-in for a class of an unidentified library (by its place among the shrunken names, Firebase
// Performance, not served here) that app.api.RequestHelper.forward hands a value to: t(value).
package se;

public interface c_2 {
    void t(Object value);
}
