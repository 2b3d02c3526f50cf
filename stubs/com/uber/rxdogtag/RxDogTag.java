// Stand-in for RxDogTag (com.uber.rxdogtag), which is not served here. The library only improves
// the stack traces of Rx errors; this stand-in records that it was installed and changes nothing.
package com.uber.rxdogtag;

public final class RxDogTag {
    private static volatile boolean installed;

    private RxDogTag() {
    }

    public static void install() {
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }
}
