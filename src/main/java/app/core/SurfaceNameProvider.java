/*
 * Resolver that hands the future's completer to a shared AtomicReference, so code outside the
 * callback can complete the future later. It labels the future with the name plus "-Surface", so
 * "preview" becomes "preview-Surface".
 */
package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceNameProvider implements CallbackToFutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String name;

    public SurfaceNameProvider(AtomicReference completerRef, String name) {
        this.completerRef = completerRef;
        this.name = name;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.completerRef.set(completer);
        StringBuilder sb = new StringBuilder();
        sb.append(this.name).append("-Surface");
        return sb.toString();
    }
}
