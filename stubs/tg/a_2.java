// Stand-in for Seismic's ShakeDetector (com.squareup:seismic, not served here), under the shrunken
// name PlaySolvoRiaSheet uses: reads the accelerometer and tells its listener when the phone is shaken.
package tg;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class a_2 implements SensorEventListener {
    /** Listener: a() is called once a shake is seen. */
    public interface a_3 {
        void a();
    }

    /** One reading: a = time (ns), b = accelerating, c = next. */
    public static final class c_3 {
        public long a;
        public boolean b;
        public c_3 c;
    }

    /** Spare readings for reuse: a = first. */
    public static final class d_3 {
        public c_3 a;
    }

    /** The readings of the last half second: a = spares, b = oldest, c = newest, d = count, e = accelerating count. */
    public static final class b_3 {
        public final d_3 a = new d_3();
        public c_3 b;
        public c_3 c;
        public int d;
        public int e;

        void add(long time, boolean accelerating) {
            while (d >= 4 && b != null && time - b.a > WINDOW_NS) {
                c_3 old = b;
                b = old.c;
                d--;
                if (old.b) e--;
                old.c = a.a;
                a.a = old;
            }
            c_3 s = a.a != null ? a.a : new c_3();
            a.a = s.c;
            s.a = time;
            s.b = accelerating;
            s.c = null;
            if (c != null) c.c = s;
            c = s;
            if (b == null) b = s;
            d++;
            if (accelerating) e++;
        }

        boolean isShaking() {
            return b != null && c.a - b.a >= WINDOW_NS / 2 && e >= (d >> 1) + (d >> 2);
        }

        void clear() {
            while (b != null) {
                c_3 old = b;
                b = old.c;
                old.c = a.a;
                a.a = old;
            }
            c = null;
            d = 0;
            e = 0;
        }
    }

    static final long WINDOW_NS = 500_000_000L;
    private static final float THRESHOLD = 13f;

    public final b_3 a = new b_3();
    private final a_3 b;
    public SensorManager c;
    public Sensor d;

    public a_2(a_3 listener) {
        b = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        a.add(event.timestamp, x * x + y * y + z * z > THRESHOLD * THRESHOLD);
        if (a.isShaking()) {
            a.clear();
            b.a();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
