// Stand-in for firebase-encoders-proto's Protobuf annotation (not served here): a field's tag.
package yd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface d_2 {
    int tag();
}
