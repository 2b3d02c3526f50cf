package androidx.activity;

public final class f_2 implements Runnable {
    public final ComponentActivity$b d;
    public final int b;
    public final f.a_2.a_3 c;

    public f_2(ComponentActivity$b owner, int index, f.a_2.a_3 resultHolder) {
        this.d = owner;
        this.b = index;
        this.c = resultHolder;
    }

    @Override
    public final void run() {
        Object result = this.c.a;
        androidx.activity.result.f_2 owner = this.d;
        String key = (String) owner.b.get(this.b);
        // An index with no key in b does nothing.
        if (key == null) {
            return;
        }
        androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) owner.f.get(key);
        if (entry != null) {
            androidx.activity.result.b_2 callback = entry.a;
            if (callback != null) {
                // A callback receives the result only if the key was still in e. Removal makes the
                // delivery happen at most once.
                if (owner.e.remove(key)) {
                    callback.b(result);
                }
                return;
            }
        }
        // Without a registered callback, the result is kept in g under the key and the key is
        // dropped from h.
        owner.h.remove(key);
        owner.g.put(key, result);
    }
}
