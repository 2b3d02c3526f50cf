package app.core;

import futures.FutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceNameProvider implements FutureAdapter.Resolver {
    public final AtomicReference completerRef;
    public final String name;

    public SurfaceNameProvider(AtomicReference completerRef, String name) {
        this.completerRef = completerRef;
        this.name = name;
    }

    @Override
    public final String attachCompleter(FutureAdapter.Completer completer) {
        // Stores the completer for later completion. Returns the name plus "-Surface", e.g.
        // "preview" gives "preview-Surface".
        this.completerRef.set(completer);
        StringBuilder sb = new StringBuilder();
        sb.append(this.name).append("-Surface");
        return sb.toString();
    }
}
