/*
 * Selects cameras by passing their info objects through an ordered chain of filters and keeping
 * the cameras whose info survives. The two presets each hold a single r0_2 filter, and the builder
 * collects or copies filters into the insertion-ordered set that a selector keeps.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import c0.r0_2;
import c0.r_2;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK;
    public static final CameraSelector DEFAULT_FRONT;
    public final LinkedHashSet<FilterLike> filters;

    public static final class Builder {
        public final LinkedHashSet<FilterLike> filters;

        public Builder() {
            this.filters = new LinkedHashSet<>();
        }

        public Builder(LinkedHashSet<FilterLike> linkedHashSet) {
            this.filters = new LinkedHashSet<>(linkedHashSet);
        }
    }

    static {
        Builder builder = new Builder();
        // The r0_2 constructor argument is the only difference between the back and front presets.
        builder.filters.add(new r0_2(1));
        DEFAULT_BACK = new CameraSelector(builder.filters);
        Builder builder2 = new Builder();
        builder2.filters.add(new r0_2(0));
        DEFAULT_FRONT = new CameraSelector(builder2.filters);
    }

    public CameraSelector(LinkedHashSet<FilterLike> linkedHashSet) {
        // The set is stored as given, not copied, so later changes to it also change this
        // selector.
        this.filters = linkedHashSet;
    }

    /**
     * Each camera is mapped to g(), the list is filtered, and the cameras whose g() is still in
     * the result are kept in their input order.
     */
    public final LinkedHashSet<r_2> filterCameras(LinkedHashSet<r_2> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<r_2> it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().g());
        }
        List applyFilters = applyFilters(arrayList);
        LinkedHashSet<r_2> linkedHashSet2 = new LinkedHashSet<>();
        for (r_2 camera : linkedHashSet) {
            if (applyFilters.contains(camera.g())) {
                linkedHashSet2.add(camera);
            }
        }
        return linkedHashSet2;
    }

    /**
     * Returns the value shared by all r0_2 filters, or null if there are none. For example,
     * filters holding 1 and 1 give 1, while 1 and 0 throw.
     */
    public final Integer getLensFacing() {
        Integer num = null;
        Iterator<FilterLike> it = this.filters.iterator();
        while (it.hasNext()) {
            FilterLike next = it.next();
            if (next instanceof r0_2) {
                Integer num2 = ((r0_2) next).b;
                if (num == null) {
                    num = num2;
                } else if (!num.equals(num2)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }

    public final void selectCamera(LinkedHashSet linkedHashSet) {
        Iterator<r_2> it = filterCameras(linkedHashSet).iterator();
        // An empty filtered set is an error rather than a null result.
        if (!it.hasNext()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        r_2 next = it.next();
    }

    public final List applyFilters(ArrayList arrayList) {
        // The filters work on a copy, so retainAll below never changes the caller's list.
        List arrayList2 = new ArrayList(arrayList);
        Iterator<FilterLike> it = this.filters.iterator();
        while (it.hasNext()) {
            // Each filter gets an unmodifiable view of the previous output, so it must return a
            // new list instead of editing in place.
            arrayList2 = it.next().filter(Collections.unmodifiableList(arrayList2));
        }
        // retainAll removes anything a filter added that was not in the original input.
        arrayList2.retainAll(arrayList);
        return arrayList2;
    }
}
