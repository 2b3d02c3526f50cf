package helpers;

import app.helpers.ApiHelpers;

/** String joining for DataBinderMapperImpl's messages. */
public final class StringHelpers {
    public static String concat(String text, Object value) {
        return ApiHelpers.concatToString(text, value);
    }
}
