// Stand-in for the unserved data-binding runtime (androidx.databinding:databinding-runtime):
// ViewDataBinding with the members the bindings call, under both their real and shrunken names.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.home.HomeViewModel;

public abstract class ViewDataBinding implements Observable {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int K = SDK_INT;
    private static final String BINDING_PREFIX = "binding_";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view (real name mRoot, shrunken A). */
    public final View mRoot;
    public final View A;
    /** The binding that includes this one (real name mContainingBinding, shrunken G). */
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding G;
    protected final Object mBindingComponent;

    private LiveDataListener[] listeners;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver onStart;
    private boolean pendingRebind, executing, rerun, registering;
    private int bridging;
    private final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();
    private final Runnable rebindRunnable = () -> {
        synchronized (this) { pendingRebind = false; }
        // This runs the bindings even when the root is detached. The runtime instead waits until
        // the root is attached to a window again before binding.
        executePendingBindings();
    };

    /**
     * Works on any thread, unlike the runtime's constructor, which throws when the creating thread
     * has no Looper.
     */
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        mRoot = A = root;
        mBindingComponent = bindingComponent;
        listeners = new LiveDataListener[localFieldCount];
    }

    public View getRoot() { return mRoot; }

    private ViewDataBinding containing() { return G != null ? G : mContainingBinding; }

    // --- Members the bindings override, under two or three names: each base version hands on to
    // the next name once, so whichever one a binding overrides is reached from any of them.
    private boolean enter(int bit) {
        if ((bridging & bit) != 0) return false;
        bridging |= bit;
        return true;
    }
    private void leave(int bit) { bridging &= ~bit; }

    /**
     * Abstract in the runtime. Here, if a binding overrides neither name, the call goes round
     * once, enter then fails, and nothing runs.
     */
    public void executeBindings() { if (enter(1)) try { H0(); } finally { leave(1); } }
    public void H0() { if (enter(2)) try { executeBindings(); } finally { leave(2); } }

    /**
     * Also abstract in the runtime. With neither name overridden this gives false, so I0 never
     * reaches executeBindings.
     */
    public boolean hasPendingBindings() { if (enter(4)) try { return P0(); } finally { leave(4); } return false; }
    public boolean P0() { if (enter(8)) try { return hasPendingBindings(); } finally { leave(8); } return false; }

    public void invalidateAll() { if (enter(16)) try { R0(); } finally { leave(16); } }
    public void R0() { if (enter(32)) try { invalidateAll(); } finally { leave(32); } }

    /**
     * Abstract in the runtime as onFieldChange. With none of the three names overridden this gives
     * false, so handleFieldChange requests no rebind.
     */
    public boolean U0(int localFieldId, int fieldId, Object object) {
        if (enter(64)) try { return onFieldChange(localFieldId, fieldId, object); } finally { leave(64); }
        return false;
    }
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (enter(128)) try { return onFieldChange(localFieldId, object, fieldId); } finally { leave(128); }
        return false;
    }
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (enter(256)) try { return U0(localFieldId, fieldId, object); } finally { leave(256); }
        return false;
    }

    /**
     * Sets the one variable a layout takes from the home screen (the runtime's setVariable); false
     * when the layout has none. Bindings override it under one of seven names, which hand on in a
     * ring so that a call under any name reaches the override.
     */
    public boolean a1(HomeViewModel model) { return variable(0, model); }
    public boolean setVariable(HomeViewModel model) { return variable(1, model); }
    public boolean setHomeViewModel(HomeViewModel model) { return variable(2, model); }
    public boolean setViewModel(HomeViewModel model) { return variable(3, model); }
    public boolean setModel(HomeViewModel model) { return variable(4, model); }
    public boolean bindViewModel(HomeViewModel model) { return variable(5, model); }
    public boolean setHomeModel(HomeViewModel model) { return variable(6, model); }

    /**
     * The runtime's setVariable takes a variable id and an Object. Here each name takes the model,
     * and with no override the ring returns false: a1 goes through setVariable up to setHomeModel
     * and back to a1, where bit 1<<16 is still set.
     */
    private boolean variable(int name, HomeViewModel model) {
        int bit = 1 << (16 + name);
        if (!enter(bit)) return false;
        try {
            switch (name) {
                case 0: return setVariable(model);
                case 1: return setHomeViewModel(model);
                case 2: return setViewModel(model);
                case 3: return setModel(model);
                case 4: return bindViewModel(model);
                case 5: return setHomeModel(model);
                default: return a1(model);
            }
        } finally {
            leave(bit);
        }
    }

    public void Z0(LifecycleOwner owner) {
        if (enter(4096)) try { setLifecycleOwner(owner); } finally { leave(4096); } else applyOwner(owner);
    }
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (enter(4096)) try { Z0(owner); } finally { leave(4096); } else applyOwner(owner);
    }

    private void applyOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && onStart != null) lifecycleOwner.getLifecycle().removeObserver(onStart);
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStart == null) {
                onStart = (source, event) -> { if (event == Lifecycle.Event.ON_START) executePendingBindings(); };
            }
            owner.getLifecycle().addObserver(onStart);
        }
        for (LiveDataListener l : listeners) if (l != null) l.setOwner(owner);
    }

    public LifecycleOwner getLifecycleOwner() { return lifecycleOwner; }

    // --- Rebinding.
    public void W0() { requestRebind(); }
    public void requestRebind() {
        ViewDataBinding outer = containing();
        if (outer != null) { outer.requestRebind(); return; }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs at ON_START
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        // Like the runtime, the rebind runs at the next frame, so bindings that change their own
        // data don't loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            android.view.Choreographer.getInstance().postFrameCallback(frameTime -> rebindRunnable.run());
        } else {
            MAIN.post(rebindRunnable);
        }
    }

    public void K0() { executePendingBindings(); }
    public void executePendingBindings() {
        ViewDataBinding outer = containing();
        if (outer == null) I0(); else outer.executePendingBindings();
    }
    protected static void executeBindingsOn(ViewDataBinding other) { other.I0(); }

    /** Runs the pending bindings of this binding alone (real name executeBindingsInternal). */
    public void I0() {
        // A nested call is only noted here and becomes requestRebind after the pass ends. The
        // runtime requests the rebind at once, and it also has rebind callbacks that can halt a
        // pass, which this class does not offer.
        if (executing) { rerun = true; return; }
        executing = true;
        rerun = false;
        try {
            if (hasPendingBindings()) executeBindings();
        } finally {
            executing = false;
        }
        // A change made while the bindings ran is bound at the next frame, as in the runtime.
        if (rerun) requestRebind();
    }

    public void unbind() {
        for (int i = 0; i < listeners.length; i++) unregister(i);
        if (lifecycleOwner != null && onStart != null) lifecycleOwner.getLifecycle().removeObserver(onStart);
    }

    protected void setContainedBinding(ViewDataBinding child) {
        if (child != null) child.mContainingBinding = child.G = this;
    }

    // --- Observable (the runtime's BaseObservable part).
    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) { propertyCallbacks.add(callback); }
    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) { propertyCallbacks.remove(callback); }
    public void a0(int fieldId) { notifyPropertyChanged(fieldId); }
    public void notifyPropertyChanged(int fieldId) {
        // A callback added twice is held and called twice here, whereas the runtime's callback
        // registry keeps a single copy.
        for (OnPropertyChangedCallback c : new ArrayList<>(propertyCallbacks)) c.onPropertyChanged(this, fieldId);
    }

    // --- LiveData observation: field localFieldId follows data with the lifecycle owner.
    public boolean b1(int localFieldId, LiveData<?> data) { return updateLiveDataRegistration(localFieldId, data); }
    public boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        registering = true;
        try {
            if (data == null) return unregister(localFieldId);
            // Grows the array for an id past localFieldCount. The runtime's array keeps the size
            // set in its constructor and throws ArrayIndexOutOfBoundsException for such an id.
            if (localFieldId >= listeners.length) {
                LiveDataListener[] grown = new LiveDataListener[localFieldId + 1];
                System.arraycopy(listeners, 0, grown, 0, listeners.length);
                listeners = grown;
            }
            LiveDataListener l = listeners[localFieldId];
            if (l != null && l.target == data) return false;
            unregister(localFieldId);
            l = new LiveDataListener(localFieldId, data);
            listeners[localFieldId] = l;
            l.setOwner(lifecycleOwner);
            return true;
        } finally {
            registering = false;
        }
    }

    private boolean unregister(int localFieldId) {
        if (localFieldId >= listeners.length || listeners[localFieldId] == null) return false;
        listeners[localFieldId].setOwner(null);
        listeners[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registering) return;
        if (U0(localFieldId, fieldId, object)) requestRebind();
    }

    /**
     * This inner class holds the binding strongly, and its owner field holds the lifecycle owner
     * strongly. The runtime's listener holds both through weak references, so a dropped binding
     * can still be collected.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int id;
        final LiveData<?> target;
        LifecycleOwner owner;

        LiveDataListener(int id, LiveData<?> target) { this.id = id; this.target = target; }

        @SuppressWarnings("unchecked")
        void setOwner(LifecycleOwner newOwner) {
            if (owner != null) target.removeObserver(this);
            owner = newOwner;
            if (newOwner != null) ((LiveData<Object>) target).observe(newOwner, this);
        }

        @Override
        public void onChanged(Object value) { handleFieldChange(id, target, 0); }
    }

    // --- Helpers for generated code.
    public static boolean Y0(Boolean b) { return safeUnbox(b); }
    public static int X0(Integer i) { return safeUnbox(i); }
    public static boolean safeUnbox(Boolean b) { return b != null && b; }
    public static int safeUnbox(Integer i) { return i == null ? 0 : i; }
    public static long safeUnbox(Long l) { return l == null ? 0L : l; }
    public static float safeUnbox(Float f) { return f == null ? 0f : f; }
    public static double safeUnbox(Double d) { return d == null ? 0d : d; }

    public static int getColorFromResource(View view, int resourceId) {
        // Context.getColor is called on every API level. The runtime falls back to
        // Resources.getColor below API 23, where Context.getColor does not exist.
        return view.getContext().getColor(resourceId);
    }

    /** Included layouts: for the view in slot index, its includes' slots, layout ids and names. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void a(int index, int[] indexes, int[] layoutIds, String[] layouts) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** Shrunken name of IncludedLayouts. */
    public static class d_2 extends IncludedLayouts {
        public d_2(int bindingCount) { super(bindingCount); }
    }

    // --- View mapping: the root tagged "layout/<name>_0" is slot 0, a view tagged "binding_N" is
    // slot N, a view whose id is in viewsWithIds takes that slot, and an include (its root tagged
    // "layout/<included>_0") becomes a child binding in its slot.
    public static Object[] T0(Object component, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static Object[] mapBindings(Object component, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static void S0(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        mapBindings(component, view, bindings, includes, viewsWithIds, isRoot);
    }

    private static void mapBindings(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        mapBindings(component, view, bindings, includes, viewsWithIds, isRoot, -1);
    }

    // An untagged group (a scroll view or row that only places views) passes on the includes of
    // the tagged group around it.
    private static void mapBindings(Object component, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot, int outerIncludes) {
        if (view.getTag(R.id.dataBinding) instanceof ViewDataBinding) return;
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumeric(tag, underscore + 1)) slot = Integer.parseInt(tag.substring(underscore + 1));
        } else if (tag != null && tag.startsWith(BINDING_PREFIX) && isNumeric(tag, BINDING_PREFIX.length())) {
            slot = Integer.parseInt(tag.substring(BINDING_PREFIX.length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) bindings[slot] = view;
        } else if (view.getId() > 0 && viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        int inIncludes = includes != null && slot >= 0 && slot < includes.layouts.length
                && includes.layouts[slot] != null ? slot : slot < 0 ? outerIncludes : -1;
        ViewGroup group = (ViewGroup) view;
        int minInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (inIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                int includeIndex = childTag.endsWith("_0") && childTag.startsWith("layout") && childTag.indexOf('/') > 0
                        ? findInclude(childTag, minInclude, includes.layouts[inIncludes]) : -1;
                if (includeIndex >= 0) {
                    minInclude = includeIndex + 1;
                    int index = includes.indexes[inIncludes][includeIndex];
                    int layoutId = includes.layoutIds[inIncludes][includeIndex];
                    // Only this one tagged child is bound. The runtime instead gathers consecutive
                    // children with the same tag, which is how a merge include with several roots
                    // appears, and binds them together as a View array.
                    bindings[index] = DataBindingUtil.bind((DataBindingComponent) component, child, layoutId);
                    continue;
                }
            }
            mapBindings(component, child, bindings, includes, viewsWithIds, false, inIncludes);
        }
    }

    private static int findInclude(String tag, int minInclude, String[] layouts) {
        String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        for (int i = minInclude; i < layouts.length; i++) if (name.equals(layouts[i])) return i;
        return -1;
    }

    private static boolean isNumeric(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) if (!Character.isDigit(s.charAt(i))) return false;
        return true;
    }
}
