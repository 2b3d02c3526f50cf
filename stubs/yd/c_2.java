// Stand-in for firebase-encoders' FieldDescriptor (com.google.firebase:firebase-encoders, not served here):
// a field name (a) with its properties (b, annotations by type); a_2 is its Builder (b = withProperty, a = build).
package yd;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final String a;
    public final Map<Class<? extends Annotation>, Annotation> b;

    private c_2(String name, Map<Class<? extends Annotation>, Annotation> properties) {
        a = name;
        b = properties;
    }

    public static final class a_2 {
        private final String name;
        private final Map<Class<? extends Annotation>, Annotation> properties = new HashMap<>();

        public a_2(String name) {
            this.name = name;
        }

        public a_2 b(Annotation property) {
            properties.put(property.annotationType(), property);
            return this;
        }

        public c_2 a() {
            return new c_2(name, Collections.unmodifiableMap(new HashMap<>(properties)));
        }
    }
}
