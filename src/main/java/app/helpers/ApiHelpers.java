/*
 * Collects unrelated static helpers together with one class that serves as three callbacks. An
 * instance built with an event time and index acts as an ExoPlayer listener event, passing both to
 * each listener's playback-state callback. The same class also serves as a Firebase component
 * factory and as a function that yields true. The static methods build strings and bundles, map
 * small integer codes to names, add OkHttp form and multipart parts from generated API clients,
 * and wrap null checks; they share no state and need no call order.
 */
package app.helpers;

import android.os.Bundle;
import android.os.Parcel;
import androidx.arch.core.util.Function;

import c0.q1_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import d1.d2_2;
import d1.k2_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import nl.jalsatra.android.core.openapi.apis.DrawApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.apis.AccountsApi;
import nl.jalsatra.android.core.openapi.player.apis.WalletApi;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class ApiHelpers implements ComponentFactory, Function, ListenerSet.Event
{
    /**
     * This constructor leaves eventTime null and index 0, so invoke on such an instance passes
     * those values on.
     */
    public ApiHelpers() {}

    private AnalyticsListener.EventTime eventTime;
    private int index;

    public ApiHelpers(AnalyticsListener.EventTime eventTime, int index) {
        this.eventTime = eventTime;
        this.index = index;
    }

    /**
     * ListenerSet calls this once per registered listener; each listener is cast to
     * AnalyticsListener, so any other type raises ClassCastException.
     */
    @Override
    public void invoke(Object obj)
    {
        ((AnalyticsListener) obj).onPlaybackStateChanged(eventTime, index);
    }

    /**
     * Returns true for null input; Void has no instances, so any non-null argument fails the cast
     * with ClassCastException.
     */
    @Override
    public Object apply(Object obj)
    {
        Void void_ = (Void) obj;
        return true;
    }

    @Override
    public Object create(ComponentContainer container)
    {
        return AbtRegistrar.a(container);
    }

    /**
     * Iterates a fixed one-element list holding a new AndroidDispatcherFactory; any Throwable
     * while building it is rethrown as ServiceConfigurationError with the same message and cause.
     */
    public static Iterator loadServiceIterator() {
        try {
            java.util.List<MainDispatcherFactory> services =
                java.util.Arrays.asList((MainDispatcherFactory) new AndroidDispatcherFactory());
            return services.iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The predicate's result is cast to Boolean and unboxed, so a null result throws
     * NullPointerException.
     */
    public static boolean testPredicate(o1.h_2.b_2 item, Function1 predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return (Boolean) predicate.invoke(item);
    }

    public static StringBuilder buildConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static int getIntOption(q1_2 options) {
        return options.t(q1_2.o, 0);
    }

    /**
     * True only for codes 4 and 6; for example, 5 gives false.
     */
    public static final boolean isTerminalState(int state) {
        return state == 6 || state == 4;
    }

    /**
     * Bit 0x80 is always set on top of the inputs, e.g. combineFlags(1, 2, 4) gives 0x87, which is
     * 135.
     */
    public static int combineFlags(int a, int b, int c) {
        return a | b | c | 0x80;
    }

    public static Bundle createStringBundle(app.tracking.AnalyticsTracker tracker, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }


    /**
     * b is appended through String.valueOf, so ("id=", 7) gives "id=7" and a null b gives
     * "id=null".
     */
    public static String concatToString(String a, Object b) {
        return new StringBuilder(a).append(b).toString();
    }

    /**
     * Appends to the caller's builder and returns its whole contents, so text already in sb is
     * included and sb keeps the additions.
     */
    public static String appendLongAndString(StringBuilder sb, long a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendFourStringsAndGet(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Unlike appendFourStringsAndGet this returns nothing; the caller reads the result from sb.
     */
    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * b is unboxed before writing, so a null Long throws NullPointerException; a reader must read
     * the int first, then the long.
     */
    public static void writeIntAndLong(Parcel out, int a, Long b) {
        out.writeInt(a);
        out.writeLong(b);
    }

    /**
     * Checks run in the order a, b, c, so the first null argument is the one reported, named by
     * its matching string.
     */
    public static void checkNotNullParams(d1.c_2 a, String nameA, k2_2 b, String nameB, d2_2 c, String nameC) {
        Intrinsics.checkNotNullParameter(a, nameA);
        Intrinsics.checkNotNullParameter(b, nameB);
        Intrinsics.checkNotNullParameter(c, nameC);
    }

    /**
     * The part body is turned into text by the client's parameterToString, wrapped as a
     * RequestBody of the given media type, and added with the given headers.
     */
    public static void addDrawPart(PartConfig part, DrawApi api, RequestBody.Companion companion, MediaType mediaType, MultipartBody.Builder builder, Headers headers) {
        builder.addPart(headers, companion.create(api.parameterToString(part.getBody()), mediaType));
    }

    /**
     * Adds the stringified body as a URL-encoded form field named fieldName.
     */
    public static void addAccountFormField(nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig part, AccountsApi api, FormBody.Builder builder, String fieldName) {
        builder.add(fieldName, api.parameterToString(part.getBody()));
    }

    /**
     * Same steps as addDrawPart, using the wallet client's types.
     */
    public static void addWalletPart(nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig part, WalletApi api, RequestBody.Companion companion, MediaType mediaType, MultipartBody.Builder builder, Headers headers) {
        builder.addPart(headers, companion.create(api.parameterToString(part.getBody()), mediaType));
    }

    /**
     * Only str is lowercased, so value must already be lowercase: ("ABC", "abc") is true, ("ABC",
     * "Abc") is false; contextDesc serves only as the null-check message.
     */
    public static boolean equalsIgnoreCaseLocale(String str, Locale locale, String contextDesc, String value) {
        String lower = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, contextDesc);
        return Intrinsics.areEqual(value, lower);
    }

    /**
     * Maps codes 1 to 5 to screen labels; any other code throws NullPointerException.
     */
    public static String getScreenName(int screen) {
        if (screen == 1) return "Scan";
        if (screen == 2) return "History";
        if (screen == 3) return "Overview";
        if (screen == 4) return "BuyRetail";
        if (screen == 5) return "SaveRetail";
        throw null;
    }

    /**
     * Unmatched codes return the four-letter string "null", not a null reference; the next three
     * mappers do the same.
     */
    public static String getStatusName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "NONE";
        if (value == 3) return "READY";
        if (value == 4) return "FIRED";
        return "null";
    }

    public static String getAlignmentName(int value) {
        if (value == 1) return "UNKNOWN";
        if (value == 2) return "HORIZONTAL_DIMENSION";
        if (value == 3) return "VERTICAL_DIMENSION";
        if (value == 4) return "LEFT";
        if (value == 5) return "RIGHT";
        if (value == 6) return "TOP";
        if (value == 7) return "BOTTOM";
        if (value == 8) return "BASELINE";
        return "null";
    }

    public static String getStateName(int value) {
        if (value == 1) return "IDLE";
        if (value == 2) return "QUEUING";
        if (value == 3) return "QUEUED";
        if (value == 4) return "RUNNING";
        return "null";
    }

    public static String getResultName(int value) {
        if (value == 1) return "OK";
        if (value == 2) return "TRANSIENT_ERROR";
        if (value == 3) return "FATAL_ERROR";
        if (value == 4) return "INVALID_PAYLOAD";
        return "null";
    }

    /**
     * OkHttp's method() rejects a body for GET or HEAD and a missing body for methods such as
     * POST; the caller still has to call build().
     */
    public static Request.Builder buildRequest(HttpUrl url, String method, RequestBody body) {
        return new Request.Builder().url(url).method(method, body);
    }

    // Always throws a NullPointerException.
    public static void fail() {
        throw null;
    }
}
