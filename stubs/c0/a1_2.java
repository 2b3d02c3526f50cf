// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (OptionsBundle: options kept by their id).
package c0;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


public class a1_2 implements a0_2 {
    protected final Map<a0_2.a_2, Object> values = new LinkedHashMap<>();

    /** from(config) */
    public static a1_2 x(a0_2 config) {
        a1_2 bundle = new a1_2();
        bundle.copy(config);
        return bundle;
    }

    /** Takes the options and values of the config. */
    public void copy(a0_2 config) {
        for (Object option : config.f()) {
            values.put((a0_2.a_2) option, config.v((a0_2.a_2) option));
        }
    }

    @Override
    public b_2 e(a_2 option) {
        return b_2.OPTIONAL;
    }

    @Override
    public Set f() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public boolean l(a_2 option) {
        return values.containsKey(option);
    }

    @Override
    public Set m(a_2 option) {
        return values.containsKey(option) ? Collections.singleton(b_2.OPTIONAL) : Collections.emptySet();
    }

    @Override
    public Object s(a_2 option, b_2 priority) {
        return values.get(option);
    }

    @Override
    public Object t(a_2 option, Object defaultValue) {
        return values.containsKey(option) ? values.get(option) : defaultValue;
    }

    /** findOptions: the stand-in holds no capture-request options, so the matcher finds none. */
    @Override
    public void u(Object matcher) {
    }

    @Override
    public Object v(a_2 option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option.c());
        }
        return values.get(option);
    }
}
