/*
 * Stateless static helpers cover several jobs: merging two v2.i_2 values, mapping int codes
 * starting at 1 to names and one name set back to codes, building strings, adding serialized
 * request bodies to OkHttp form and multipart builders, and writing a boolean to a Parcel. The
 * mappers differ on unknown codes: c and s throw NullPointerException through throw null, while t,
 * u and v return the literal string "null". Used as a Function, apply always returns null.
 */
package androidx.activity;

import android.os.Parcel;

import c0.i1_2;
import com.google.android.exoplayer2.util.Log;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig;
import nl.jalsatra.android.core.openapi.player.apis.BonusApi;
import nl.jalsatra.android.core.openapi.subscription.apis.DefaultApi;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.threeten.bp.temporal.TemporalField;

import t1.v_2;

import yd.c_2;

public final class e_2 implements androidx.arch.core.util.Function {
    /**
     * Merges by kind. If both are v2.b_2, it builds a new v2.b_2 from other's payload and value.
     * If only other is, it returns other. If neither is, it returns other.b around a v2.k_2
     * wrapping current. If only current is, current comes back unchanged.
     */
    public static v2.i_2 a(v2.i_2 current, v2.i_2 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        boolean otherIsSameKind = other instanceof v2.b_2;
        if (otherIsSameKind && current instanceof v2.b_2) {
            v2.b_2 otherStyle = (v2.b_2) other;
            float otherValue = other.p();
            Function0<Float> fallback = new v2.j_2(current);
            // A NaN from other.p() is replaced by the number the v2.j_2 wrapper around current
            // yields, so other's value wins whenever it is not NaN.
            float value = Float.isNaN(otherValue) ? ((Number) fallback.invoke()).floatValue() : otherValue;
            v_2 payload = otherStyle.a;
            current = new v2.b_2(payload, value);
        } else if (otherIsSameKind && !(current instanceof v2.b_2)) {
            current = other;
        } else if (otherIsSameKind || !(current instanceof v2.b_2)) {
            current = other.b(new v2.k_2(current));
        }
        return current;
    }

    public static String c(int type) {
        if (type == 1) {
            return "_as";
        }
        if (type == 2) {
            return "_astui";
        }
        if (type == 3) {
            return "_astfd";
        }
        if (type == 4) {
            return "_asti";
        }
        if (type == 5) {
            return "_fs";
        }
        if (type == 6) {
            return "_bs";
        }
        throw null;
    }

    public static String d(String str, TemporalField temporalField) {
        return new StringBuilder(str).append(temporalField).toString();
    }

    public static String e(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder f(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * Returns an iterator over a one-element list holding a fresh AndroidExceptionPreHandler. Any
     * Throwable raised while building it is rethrown as ServiceConfigurationError, keeping its
     * message and cause.
     */
    public static Iterator g() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator h(RequestConfig requestConfig) {
        return requestConfig.getQuery().entrySet().iterator();
    }

    public static c_2 i(i1_2 formState, c_2.a_2 builder) {
        builder.b(formState.c());
        return builder.a();
    }

    /**
     * Writes the header, then 1 for true or 0 for false. A null Boolean fails on unboxing after
     * the header is already written.
     */
    public static void k(Parcel parcel, int header, Boolean bool) {
        parcel.writeInt(header);
        parcel.writeInt(bool.booleanValue() ? 1 : 0);
    }

    public static void n(String message, String stateName, String tag) {
        Log.w(tag, new StringBuilder(message).append(stateName).toString());
    }

    /**
     * Serializes the part's body with the API's parameterToString and adds it as one form field; o
     * does the same through RetailTicketsApi.
     */
    public static void p(nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig config, BonusApi bonusApi, FormBody.Builder builder, String fieldName) {
        builder.add(fieldName, bonusApi.parameterToString(config.getBody()));
    }

    public static void o(PartConfig config, RetailTicketsApi retailTicketsApi, FormBody.Builder builder, String fieldName) {
        builder.add(fieldName, retailTicketsApi.parameterToString(config.getBody()));
    }

    /**
     * Unlike p and o, this wraps the serialized body in a RequestBody of the given media type and
     * adds it as a multipart part carrying the given headers.
     */
    public static void q(nl.jalsatra.android.core.openapi.subscription.infrastructure.PartConfig config, DefaultApi defaultApi, RequestBody.Companion companion, MediaType mediaType, MultipartBody.Builder builder, Headers headers) {
        builder.addPart(headers, companion.create(defaultApi.parameterToString(config.getBody()), mediaType));
    }

    /**
     * Codes 1 to 6 map to names that w maps back, so w(s(n)) equals n for each of them; other
     * codes throw NullPointerException.
     */
    public static String s(int type) {
        switch (type) {
            case 1:
                return "Login";
            case 2:
                return "ChangePin";
            case 3:
                return "EnableFingerprintLogin";
            case 4:
                return "LoginPlay";
            case 5:
                return "LoginToChangePassword";
            default:
                if (type == 6) {
                    return "ChangePassword";
                }
                throw null;
        }
    }

    public static String t(int type) {
        return type == 1 ? "ERROR" : "null";
    }

    public static String u(int type) {
        return type == 1 ? "Play" : type == 2 ? "SolvoRia" : "null";
    }

    public static String v(int state) {
        return state == 1 ? "UNINITIALIZED" : state == 2 ? "INITIALIZED" : state == 3 ? "GET_SURFACE" : state == 4 ? "OPENING" : state == 5 ? "OPENED" : state == 6 ? "CLOSED" : state == 7 ? "RELEASING" : state == 8 ? "RELEASED" : "null";
    }

    /**
     * Names are matched case-sensitively with equals. A null name gets its own
     * NullPointerException message, and any unlisted name throws IllegalArgumentException that
     * appends the name.
     */
    public static int w(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("Login")) {
            return 1;
        }
        if (name.equals("ChangePin")) {
            return 2;
        }
        if (name.equals("EnableFingerprintLogin")) {
            return 3;
        }
        if (name.equals("LoginPlay")) {
            return 4;
        }
        if (name.equals("LoginToChangePassword")) {
            return 5;
        }
        if (name.equals("ChangePassword")) {
            return 6;
        }
        throw new IllegalArgumentException("No enum constant nl.jalsatra.android.core.FragmentWrapperActivity.Type.".concat(name));
    }

    /**
     * fallback is invoked only when current equals v2.i_2.b_2.a, so its work is skipped otherwise;
     * the not-null check reports the parameter as other.
     */
    public static v2.i_2 b(v2.i_2 current, Function0 fallback) {
        Intrinsics.checkNotNullParameter(fallback, "other");
        return Intrinsics.areEqual(current, v2.i_2.b_2.a) ? (v2.i_2) fallback.invoke() : current;
    }

    public static void j() {
    }

    public static void l(Class cls, StringBuilder builder, String str) {
        builder.append(cls.getName());
        builder.append(str);
    }

    /**
     * Throws ClassCastException for any non-null argument and returns normally only for null.
     */
    public static void m(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void r() {
    }

    /**
     * An argument that is neither null nor a List fails the cast with ClassCastException.
     */
    @Override
    public Object apply(Object listResult) {
        List list = (List) listResult;
        androidx.camera.core.h_2.e_2 defaults = androidx.camera.core.h_2.C;
        return null;
    }
}
