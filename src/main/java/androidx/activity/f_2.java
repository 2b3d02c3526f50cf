package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

public final class f_2 implements Runnable {
    public final ActivityResultRegistry d;
    public final int b;
    public final ActivityResultContract.SynchronousResult c;

    public f_2(ActivityResultRegistry owner, int index, ActivityResultContract.SynchronousResult resultHolder) {
        this.d = owner;
        this.b = index;
        this.c = resultHolder;
    }

    @Override
    public final void run() {
        // The registry hands the result to the callback registered under this index's key, at
        // most once, or keeps it as pending while no callback is registered.
        this.d.dispatchResult(this.b, this.c.getValue());
    }
}
