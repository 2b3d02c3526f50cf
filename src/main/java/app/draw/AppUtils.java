/*
 * Static helpers merge o1.h_2 values, map int codes to names, scale and format numbers, and build
 * requests and form fields, while instances serve four callback interfaces. As p0_2.a_2 an
 * instance discards an image proxy acquired by mistake, as Function it tests a list for
 * Boolean.TRUE, as Supplier it creates a new DefaultLoadControl on each get(), and as
 * ListenerSet.Event it reports an is-playing change. Only that last role reads state: the event
 * and flag set by the two-argument constructor. An instance built without arguments sends a null
 * event and false.
 */
package app.draw;

import android.util.Log;

import c0.i1_2;
import c0.p0_2;

import app.format.FormatUtils;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;


import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Supplier;

import nl.jalsatra.android.core.openapi.apis.DrawApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.apis.WalletApi;
import nl.jalsatra.android.core.openapi.player.infrastructure.RequestConfig;

import o1.h_2;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import androidx.arch.core.util.Function;

import t1.i_2;
import t1.r_2;

import com.google.android.exoplayer2.DefaultLoadControl;

public final class AppUtils implements p0_2.a_2, Supplier, Function, ListenerSet.Event {
    public AppUtils() {
    }

    private AnalyticsListener.EventTime event;
    private boolean flag;

    public AppUtils(AnalyticsListener.EventTime event, boolean flag) {
        this.event = event;
        this.flag = flag;
    }

    /**
     * Returns current unchanged when other is the o1.h_2.a_2.b instance; otherwise it wraps the
     * pair in o1.c_2 with current first.
     */
    public static h_2 combine(h_2 current, h_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int companion = h_2.q0;
        return other == h_2.a_2.b ? current : new o1.c_2(current, other);
    }

    public static String modeName(int mode) {
        if (mode == 1) {
            return "BASE";
        }
        if (mode == 2) {
            return "REALTIME";
        }
        throw null;
    }

    /**
     * Codes 1 to 18 map to event names; any other code throws NullPointerException.
     */
    public static String eventTypeName(int type) {
        switch (type) {
            case 1:
                return "page_view";
            case 2:
                return "klik_link";
            case 3:
                return "klik_button";
            case 4:
                return "klik_menu";
            case 5:
                return "klik_banner";
            case 6:
                return "klik_checkbox";
            case 7:
                return "klik_icon";
            case 8:
                return "klik_dropdown";
            case 9:
                return "klik_toggle";
            case 10:
                return "klik_slider";
            case 11:
                return "klik_formsubmit";
            case 12:
                return "klik_tooltip";
            case 13:
                return "klik_fileupload";
            case 14:
                return "view_element";
            case 15:
                return "field_unfocus";
            case 16:
                return "info_message";
            case 17:
                return "push_notification";
            default:
                if (type == 18) {
                    return "event";
                }
                throw null;
        }
    }

    /**
     * For example, value 5, start 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float lerp(float value, float start, float scale, float offset) {
        return ((value - start) * scale) + offset;
    }

    /**
     * Bits of mode override the flags. Bit 2 forces the first on, bit 4 forces the second off, bit
     * 8 forces the third on, and bit 16 forces the fourth off, so mode 0 passes all four
     * unchanged. A zero divisor yields infinity or NaN rather than an exception.
     */
    public static String formatNumber(double amount, double divisor, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int mode) {
        return FormatUtils.INSTANCE.formatAmount(amount / divisor, (mode & 2) != 0 || firstFlag, (mode & 4) == 0 && secondFlag, (mode & 8) != 0 || thirdFlag, (mode & 16) == 0 && fourthFlag);
    }

    public static StringBuilder concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static Iterator queryEntries(RequestConfig requestConfig) {
        return requestConfig.getQuery().entrySet().iterator();
    }

    /**
     * Throws NullPointerException naming name as the parameter when stateName is null; otherwise
     * returns a new empty insertion-ordered map.
     */
    public static LinkedHashMap newParamMap(String stateName, String name) {
        Intrinsics.checkNotNullParameter(stateName, name);
        return new LinkedHashMap();
    }

    public static Request.Builder headRequest(HttpUrl url) {
        return new Request.Builder().url(url).head();
    }

    public static void doNothing() {
    }

    /**
     * Ignores its arguments and always throws NullPointerException.
     */
    public static void throwUnsupported(int first, int second, Class type) {
        throw null;
    }

    public static void addDrawBodyField(PartConfig config, DrawApi drawApi, FormBody.Builder builder, String fieldName) {
        builder.add(fieldName, drawApi.parameterToString(config.getBody()));
    }

    /**
     * A null from source.get fails with NullPointerException, using stateName as the expression
     * text in its message.
     */
    public static boolean getRequiredBoolean(kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags.BooleanFlagField source, int index, String stateName) {
        Boolean value = source.get(index);
        Intrinsics.checkNotNullExpressionValue(value, stateName);
        return value.booleanValue();
    }

    public static String stateName(int state) {
        return state == 1 ? "UNKNOWN" : state == 2 ? "INACTIVE" : state == 3 ? "METERING" : state == 4 ? "CONVERGED" : state == 5 ? "LOCKED" : "null";
    }

    public static void addWalletBodyField(nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig config, WalletApi walletApi, FormBody.Builder builder, String fieldName) {
        builder.add(fieldName, walletApi.parameterToString(config.getBody()));
    }

    public static void invokeWithFlag(i_2 target, r_2 value) {
        target.m(value, 1);
    }

    /**
     * Same steps as e_2.i, but the value built by a() is dropped.
     */
    public static void applyTo(i1_2 formState, yd.c_2.a_2 builder) {
        builder.b(formState.c());
        builder.a();
    }

    /**
     * Codes 1 to 3 give false, 4 and 5 give true, and any other code throws NullPointerException.
     */
    public static boolean isActiveState(int state) {
        if (state != 1 && state != 2 && state != 3) {
            if (state == 4) {
                return true;
            }
            if (state != 5) {
                throw null;
            }
            return true;
        }
        return false;
    }

    /**
     * The proxy from image.c() is closed by try-with-resources after logging. An
     * IllegalStateException from acquiring, logging or closing is logged, and any other Throwable
     * is rethrown unchanged through sneakyThrow.
     */
    @Override
    public void a(p0_2 image) {
        try {
            try (AutoCloseable closeable = image.c()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + closeable);
            } catch (IllegalStateException e) {
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable e) {
            // close() may throw a checked exception; pass it on unchecked
            throw sneakyThrow(e);
        }
    }

    /**
     * True when any element equals Boolean.TRUE; an empty list gives false.
     */
    @Override
    public Object apply(Object listResult) {
        return ((List) listResult).contains(Boolean.TRUE);
    }

    @Override
    public Object get() {
        return new DefaultLoadControl();
    }

    /**
     * Passes the stored event and flag to the listener this event is sent to.
     */
    @Override
    public void invoke(Object arg) {
        ((AnalyticsListener) arg).onIsPlayingChanged(event, flag);
    }

    /**
     * T is erased, so the cast never fails and a checked exception escapes without a throws
     * clause. The RuntimeException return type only lets callers write throw, since the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
