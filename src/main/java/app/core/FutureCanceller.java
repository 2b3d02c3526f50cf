/*
 * Runnable that cancels the wrapped future with interruption allowed each time it runs. Cancelling
 * a future that has already finished has no effect.
 */
package app.core;

import async.AsyncResult;

public final class FutureCanceller implements Runnable {
    public final int kind;
    public final AsyncResult future;

    public FutureCanceller(AsyncResult future, int kind) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}
