/*
 * Static helpers for the API layer build strings, serialize values to JSON with the shared Moshi
 * instance, assemble OkHttp requests and multipart parts, and translate between small integer
 * codes and constant names. permissionTypeName and permissionTypeValueOf are inverses over codes 1
 * and 2. sectionName, cameraStateName and focusStateName only map codes to names. Instances also
 * serve two ExoPlayer callbacks: as a MediaCodecSelector they defer to MediaCodecUtil, and as a
 * ListenerSet event they pass the three stored fields into a dropped-frames notification.
 */
package app.api;

import c0.i1_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import java.util.List;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;

import nl.jalsatra.android.core.openapi.player.apis.PasswordsApi;
import nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.infrastructure.Serializer;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import ye.i_2;

public final class RequestHelper implements MediaCodecSelector, ListenerSet.Event {
    public RequestHelper() {
    }

    /**
     * Only the three-argument constructor sets these. The no-argument one leaves type and
     * timestamp at zero and event null, and invoke passes them on as they are.
     */
    private int type;
    private long timestamp;
    private AnalyticsListener.EventTime event;

    public RequestHelper(int type, long timestamp, AnalyticsListener.EventTime event) {
        this.type = type;
        this.timestamp = timestamp;
        this.event = event;
    }

    // Returns the ordinal unchanged if it is one of 1..4.
    public static int ordinalOf(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        // Any value outside 1..4 reaches throw null, so the caller gets a NullPointerException
        // rather than an IllegalArgumentException.
        if (value != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * capacity only sizes the builder's first buffer and never changes the text:
     * buildWithCapacity(4, "id=", 7) and buildWithCapacity(64, "id=", 7) both give "id=7".
     */
    public static String buildWithCapacity(int capacity, String text, int number) {
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String toJson(Class type, Object value, String expression) {
        // Uses the shared Moshi adapter for type. The JSON goes to Intrinsics.checkNotNullExpressionValue along with expression
        // before it is returned.
        String json = Serializer.getMoshi().adapter(type).toJson(value);
        Intrinsics.checkNotNullExpressionValue(json, expression);
        return json;
    }

    /**
     * The parts are joined in argument order, so ("page", 2, "/", "end") gives "page2/end".
     */
    public static String buildWithInt(String prefix, int number, String middle, String suffix) {
        return new StringBuilder(prefix).append(number).append(middle).append(suffix).toString();
    }

    /**
     * Java string concatenation turns a null argument into the text "null", so concat(null, "x")
     * is "nullx".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static Request.Builder newRequestBuilder(HttpUrl url) {
        return new Request.Builder().url(url);
    }

    // Finishes the given builder and starts a new one for the next name.
    public static yd.c_2.a_2 nextBuilder(i1_2 source, yd.c_2.a_2 builder, String name) {
        builder.b(source.c());
        builder.a();
        return new yd.c_2.a_2(name);
    }

    // Throws a parameter null exception when the value is zero.
    public static void checkParameter(int value, String name) {
        // Zero counts as the missing value. The NullPointerException is thrown by checkNotNullParameter.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    /**
     * Every call throws a NullPointerException, and none of the arguments are read.
     */
    public static void fail(Object target, int first, int second, int third) {
        throw null;
    }

    /**
     * A null Boolean is written as the text "null", so (sb, true, ",", null, ";") appends
     * "true,null;".
     */
    public static void appendBooleans(StringBuilder builder, Boolean first, String separator, Boolean second,
            String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * The part body is config.getBody() rendered to text by api.parameterToString and then wrapped
     * with the given media type. The headers are attached to that part.
     */
    public static void addPart(PartConfig config, PasswordsApi api, RequestBody.Companion companion, MediaType type,
            MultipartBody.Builder builder, Headers headers) {
        builder.addPart(headers, companion.create(api.parameterToString(config.getBody()), type));
    }

    public static void forward(i_2 source, se.c_2 target, se.c_2 disposable) {
        target.t(source.a());
        ue.h_2.c(disposable);
    }

    /**
     * This is the inverse of permissionTypeValueOf: 1 gives "CAMERA" and 2 gives
     * "PUSH_NOTIFICATIONS". Any other code throws a NullPointerException through throw null.
     */
    public static String permissionTypeName(int value) {
        if (value == 1) {
            return "CAMERA";
        }
        if (value != 2) {
            throw null;
        }
        return "PUSH_NOTIFICATIONS";
    }

    /**
     * Codes run from 1 to 19 with no gaps. 0, negative values and anything above 19 throw a
     * NullPointerException instead of returning a name.
     */
    public static String sectionName(int value) {
        if (value == 1) {
            return "SUBSCRIPTION";
        }
        if (value == 2) {
            return "GROUP_PLAY";
        }
        if (value == 3) {
            return "HOME";
        }
        if (value == 4) {
            return "LOGIN_AND_REGISTER";
        }
        if (value == 5) {
            return "SINGLE_TICKETS";
        }
        if (value == 6) {
            return "CONFIGURE_TICKET";
        }
        if (value == 7) {
            return "RETENTION_FLOW";
        }
        if (value == 8) {
            return "PLAY";
        }
        if (value == 9) {
            return "DRAW_RESULTS";
        }
        if (value == 10) {
            return "PROFILE";
        }
        if (value == 11) {
            return "ONBOARDING";
        }
        if (value == 12) {
            return "PLAY_EXPLANATION";
        }
        if (value == 13) {
            return "MY_TICKETS";
        }
        if (value == 14) {
            return "SUBSCRIPTION_FLOW";
        }
        if (value == 15) {
            return "WALLET";
        }
        if (value == 16) {
            return "CLUB_MEMBERSHIP";
        }
        if (value == 17) {
            return "OVERLAY";
        }
        if (value == 18) {
            return "ERROR";
        }
        if (value != 19) {
            throw null;
        }
        return "BRAZE_MIGRATION";
    }

    /**
     * Unlike sectionName, an unknown code such as 0 or 6 does not throw. It returns the text
     * "null", not a null reference.
     */
    public static String cameraStateName(int value) {
        if (value == 1) {
            return "PENDING_OPEN";
        }
        if (value == 2) {
            return "OPENING";
        }
        if (value == 3) {
            return "OPEN";
        }
        if (value == 4) {
            return "CLOSING";
        }
        if (value == 5) {
            return "CLOSED";
        }
        return "null";
    }

    /**
     * Codes 1..7 name the states. Any other code returns the text "null" rather than a null
     * reference or an exception.
     */
    public static String focusStateName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "INACTIVE";
        }
        if (value == 3) {
            return "SCANNING";
        }
        if (value == 4) {
            return "PASSIVE_FOCUSED";
        }
        if (value == 5) {
            return "PASSIVE_NOT_FOCUSED";
        }
        if (value == 6) {
            return "LOCKED_FOCUSED";
        }
        if (value == 7) {
            return "LOCKED_NOT_FOCUSED";
        }
        return "null";
    }

    /**
     * Behaves like an enum valueOf. A null name throws NullPointerException, "FromRetailCode"
     * gives 1 and "Other" gives 2. Any other name throws IllegalArgumentException with the name in
     * its message. Matching is exact and case-sensitive, so "other" is rejected.
     */
    public static int playTypeValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("FromRetailCode")) {
            return 1;
        }
        if (!name.equals("Other")) {
            throw new IllegalArgumentException("No enum constant com.example.android.play.PlayActivity.Type."
                    .concat(name));
        }
        return 2;
    }

    /**
     * This is the inverse of permissionTypeName and applies the same checks as playTypeValueOf.
     * Null throws NullPointerException, and an unknown or differently cased name throws
     * IllegalArgumentException.
     */
    public static int permissionTypeValueOf(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("CAMERA")) {
            return 1;
        }
        if (!name.equals("PUSH_NOTIFICATIONS")) {
            throw new IllegalArgumentException("No enum constant com.example.android.core.data.permission.PermissionType."
                    .concat(name));
        }
        return 2;
    }

    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        // The three arguments go to MediaCodecUtil unchanged, so decoder lookup and its
        // DecoderQueryException behave exactly as the library's own do.
        return MediaCodecUtil.getDecoderInfos(str, z, z2);
    }

    /**
     * ListenerSet calls this once for each registered listener. Each listener receives the stored
     * event, with type as the int argument and timestamp as the long one.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onDroppedVideoFrames(event, type, timestamp);
    }

    /** The kind of play a screen was opened for; a name that is no kind counts as Other. */
    public static nl.jalsatra.android.play.LotType parseType(String name) {
        // Each constant's exact name is compared in turn. A null name never matches one, so
        // parseType(null) and parseType("other") both fall through to Other.
        for (nl.jalsatra.android.play.LotType type : nl.jalsatra.android.play.LotType.values()) {
            if (type.name().equals(name)) return type;
        }
        return nl.jalsatra.android.play.LotType.Other;
    }
}
