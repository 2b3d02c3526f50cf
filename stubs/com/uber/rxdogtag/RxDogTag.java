// Stand-in for RxDogTag (com.uber.rxdogtag), which is not served here. The library only improves
// the stack traces of Rx errors; this stand-in changes nothing.
package com.uber.rxdogtag;

public final class RxDogTag {
    private RxDogTag() {
    }

    public static void install() {
    }
}
