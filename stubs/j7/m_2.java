// Stand-in for Firebase datatransport's TransportContext (not served here): backend name (a), extras (b), priority (c).
package j7;

public final class m_2 {
    public final String a;
    public final byte[] b;
    public final int c;

    public m_2(String backendName, byte[] extras, int priority) {
        a = backendName;
        b = extras;
        c = priority;
    }
}
