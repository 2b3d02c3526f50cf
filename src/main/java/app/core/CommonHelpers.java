/*
 * Helpers with no shared state, plus three callback roles: a DRM provider, a component factory,
 * and an analytics event that reports video frame processing offsets. Many of the static helpers
 * map small int codes starting at 1 to animation resources or names; unknown codes either throw or
 * return the string "null". Others convert density units, join strings, add to maps, or add body
 * parts to multipart builders. The instance fields are set only by the three-argument constructor
 * and are read only by invoke.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;

import ma.xb_2;

import nl.delotto.eurojackpot.R;
import nl.jalsatra.android.core.openapi.apis.RetailTicketsApi;
import nl.jalsatra.android.core.openapi.infrastructure.PartConfig;
import nl.jalsatra.android.core.openapi.player.apis.BonusApi;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CommonHelpers implements ComponentFactory, ListenerSet.Event, ExoMediaDrm.Provider {
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        try {
            return FrameworkMediaDrm.newInstance(uuid);
        } catch (Exception exception) {
            // An unsupported scheme or any other failure falls back to a no-op DRM
            Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
            return new DummyExoMediaDrm();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    /**
     * This only makes sense on an instance from the three-argument constructor: details is the
     * event time, l the offset and i the frame count; the no-argument constructor leaves them null
     * and zero.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoFrameProcessingOffset(details, l, i);
    }

    public static int[] _values() {
        return v.z_2.d(8);
    }

    /**
     * An infinite pixel value clamps to Integer.MAX_VALUE instead of being rounded; finite values
     * go through MathKt.roundToInt.
     */
    public static int dpToRoundedPx(y2.b_2 density, float f) {
        float px = density.O(f);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : MathKt.roundToInt(px);
    }

    public static float spToPx(long j, y2.b_2 density) {
        // Only values whose unit tag matches this constant are accepted, and any other unit
        // throws. The result is the value times L() times the density, e.g. 2 × 1 × 3 gives 6.
        if (y2.k_2.a(y2.j_2.b(j), 4294967296L)) {
            return density.getDensity() * (y2.j_2.c(j) * density.L());
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static long dpSizeToPxSize(long j, y2.b_2 density) {
        long j2 = y2.f_2.b;
        // The sentinel y2.f_2.b is not converted; it maps straight to s1.f_2.c.
        if (j != j2) {
            if (j == j2) {
                throw new IllegalStateException("DpSize is unspecified".toString());
            }
            // Width is packed in the high 32 bits, height in the low 32 bits
            return xb_2.q(density.O(Float.intBitsToFloat((int) (j >> 32))),
                    density.O(Float.intBitsToFloat((int) (j & 0xffffffffL))));
        }
        return s1.f_2.c;
    }

    public static String concat2(String str, String str2) {
        String sb = new StringBuilder(str).append(str2).toString();
        return sb;
    }

    public static String concatThree(String str, int i, String str2) {
        String sb = new StringBuilder(str).append(i).append(str2).toString();
        return sb;
    }

    public static void doNothing() {
    }

    /**
     * Returns its argument for 1 to 3. Any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int toOrdinalCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        throw null;
    }

    public static yd.c_2 fillBuilder(f2.o_2 source, yd.c_2.a_2 builder) {
        builder.b(source.h());
        return builder.a();
    }

    public CommonHelpers() {
    }

    private int i;
    private long l;
    private AnalyticsListener.EventTime details;

    public CommonHelpers(int i, long l, AnalyticsListener.EventTime details) {
        this.i = i;
        this.l = l;
        this.details = details;
    }

    /**
     * Code 1 enters from the right and code 2 from the left. The four animation helpers mirror
     * each other, so code 1 exits to the left, pop-enters from the left and pop-exits to the
     * right.
     */
    public static int getEnterAnimation(int i) {
        if (i == 1) {
            return R.anim.slide_in_from_right;
        }
        if (i == 2) {
            return R.anim.slide_in_from_left;
        }
        throw null;
    }

    /**
     * Codes 1 to 10 pick fixed messages, some with %s placeholders for the caller to format; any
     * other code throws NullPointerException.
     */
    public static String scopeDescription(int i) {
        switch (i) {
            case 1:
                return "No member resolution should be done on captured type, it used only during constraint system resolution";
            case 2:
                return "Scope for integer literal type (%s)";
            case 3:
                return "Error scope for erased receiver type";
            case 4:
                return "Scope for abbreviation %s";
            case 5:
                return "Scope for stub type %s";
            case 6:
                return "A scope for common supertype which is not a normal classifier";
            case 7:
                return "Scope for error type %s";
            case 8:
                return "Scope for unsupported type %s";
            case 9:
                return "Error scope for class %s with arguments: %s";
            case 10:
                return "Error resolution candidate for call %s";
            default:
                throw null;
        }
    }

    public static int getExitAnimation(int i) {
        if (i == 1) {
            return R.anim.slide_out_to_left;
        }
        if (i == 2) {
            return R.anim.slide_out_to_right;
        }
        throw null;
    }

    public static int getPopEnterAnimation(int i) {
        if (i == 1) {
            return R.anim.slide_in_from_left;
        }
        if (i == 2) {
            return R.anim.slide_in_from_right;
        }
        throw null;
    }

    public static int getPopExitAnimation(int i) {
        if (i == 1) {
            return R.anim.slide_out_to_right;
        }
        if (i == 2) {
            return R.anim.slide_out_to_left;
        }
        throw null;
    }

    /**
     * The caller's builder stays modified, and the return value is its whole text so far, not just
     * the appended part.
     */
    public static String appendWithSeparator(StringBuilder sb, Object obj, char c) {
        sb.append(obj);
        sb.append(c);
        String obj2 = sb.toString();
        return obj2;
    }

    public static Map putEntry(String str, String str2, LinkedHashMap linkedHashMap) {
        // MapsKt.plus returns a new map with the pair added or replaced, leaving the given map
        // unchanged.
        return MapsKt.plus(linkedHashMap, new Pair<>(str, str2));
    }

    public static void addRetailTicketsBodyPart(PartConfig partConfig, RetailTicketsApi retailTicketsApi, RequestBody.Companion companion, MediaType mediaType, MultipartBody.Builder builder, Headers headers) {
        // The part body is the config body after parameterToString, wrapped with the given media
        // type, and the headers are attached to that part.
        builder.addPart(headers, companion.create(retailTicketsApi.parameterToString(partConfig.getBody()), mediaType));
    }

    /**
     * Same steps as the retail-tickets variant, but with the player-side config and BonusApi
     * types.
     */
    public static void addBonusBodyPart(nl.jalsatra.android.core.openapi.player.infrastructure.PartConfig partConfig, BonusApi bonusApi, RequestBody.Companion companion, MediaType mediaType, MultipartBody.Builder builder, Headers headers) {
        builder.addPart(headers, companion.create(bonusApi.parameterToString(partConfig.getBody()), mediaType));
    }

    /**
     * The inverse of parseLoginType: 1, 2 and 3 give the three names, and any other code throws
     * NullPointerException.
     */
    public static String getLoginTypeName(int i) {
        if (i == 1) {
            return "BRANDED_WHITE";
        }
        if (i == 2) {
            return "DEFAULT";
        }
        if (i == 3) {
            return "FROM_PLAY";
        }
        throw null;
    }

    /**
     * Unlike most lookups here, an unknown code returns the string "null" instead of throwing.
     */
    public static String getCameraModeName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return "null";
                        }
                        return "NOT_SUPPORT";
                    }
                    return "MAXIMUM";
                }
                return "RECORD";
            }
            return "PREVIEW";
        }
        return "ANALYSIS";
    }

    /**
     * Codes 1 to 5 give the phase names; any other code gives the string "null".
     */
    public static String getLayoutPhaseName(int i) {
        if (i == 1) {
            return "Measuring";
        }
        if (i == 2) {
            return "LookaheadMeasuring";
        }
        if (i == 3) {
            return "LayingOut";
        }
        if (i == 4) {
            return "LookaheadLayingOut";
        }
        if (i != 5) {
            return "null";
        }
        return "Idle";
    }

    /**
     * A null name throws NullPointerException, and an unknown name throws IllegalArgumentException
     * with the name at the end of the message. For example, "DEFAULT" gives 2, which matches
     * getLoginTypeName(2).
     */
    public static int parseLoginType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("BRANDED_WHITE")) {
            return 1;
        }
        if (str.equals("DEFAULT")) {
            return 2;
        }
        if (str.equals("FROM_PLAY")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant nl.jalsatra.android.user.login.LoginFragment.Type.".concat(str));
    }
}
