// Stand-in for Firebase datatransport's Encoding (not served here): the name of an event payload encoding.
package g7;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        a = name;
    }
}
