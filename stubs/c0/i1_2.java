// Stand-in for a bundled copy of firebase-encoders-proto's AtProtobuf (not served here), under the
// shrunken name the project's merged helpers use: c() = build().
package c0;

public final class i1_2 extends yd.e_2 {
    public yd.d_2 c() {
        return build();
    }
}
