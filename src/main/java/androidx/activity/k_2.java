/*
 * Abstract base that holds a Boolean listener, a copy-on-write list and a flag that starts false.
 */
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

import util.ValueListener;

public abstract class k_2 {
    public ValueListener<Boolean> c;
    public final CopyOnWriteArrayList<a_2> b = new CopyOnWriteArrayList<>();
    public boolean a = false;

    public abstract void a();
}
