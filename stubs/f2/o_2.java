// Stand-in for a bundled copy of firebase-encoders-proto's AtProtobuf (not served here), under the
// shrunken name app.core.CommonHelpers uses: h() = build().
package f2;

public final class o_2 extends yd.e_2 {
    public yd.d_2 h() {
        return build();
    }
}
