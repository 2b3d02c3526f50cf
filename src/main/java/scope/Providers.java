/*
 * Wraps a provider so that its value is made once and then shared. Double-checked locking on a
 * volatile field means threads calling get() together still call delegate.get() only once. A null
 * result is not stored, so the delegate is asked again on the next call.
 */
package scope;

import javax.inject.Provider;

/** Scoping of the component's providers: each value is made once, on first use. */
public final class Providers {

    private Providers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider provide(final Provider delegate) {
        return new Provider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = delegate.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
