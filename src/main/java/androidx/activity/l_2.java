/*
 * Boolean listener tied to a dispatcher: it casts each accepted value to Boolean but does not
 * otherwise use it, and it calls the dispatcher's c() only when the SDK check passes.
 */
package androidx.activity;

import platform.SdkCheck;
import util.ValueListener;

public final class l_2 implements ValueListener {
    public final OnBackPressedDispatcher a;

    public l_2(final OnBackPressedDispatcher dispatcher) {
        this.a = dispatcher;
    }

    @Override
    public final void accept(final Object value) {
        final Boolean enabled = (Boolean) value;
        final OnBackPressedDispatcher dispatcher = this.a;
        dispatcher.getClass();
        if (SdkCheck.isSupported()) {
            dispatcher.c();
        }
    }
}
