// Stand-in for firebase-encoders-proto's AtProtobuf (not served here): builds the Protobuf annotation
// (yd.d_2) for tag a. Its bundled copies (c0.i1_2, f2.o_2) extend it.
package yd;

import java.lang.annotation.Annotation;

public class e_2 {
    public int a;

    protected d_2 build() {
        final int tag = a;
        return new d_2() {
            @Override
            public int tag() {
                return tag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return d_2.class;
            }
        };
    }
}
