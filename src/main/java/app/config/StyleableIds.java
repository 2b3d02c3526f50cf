/*
 * Names fixed integer arrays as constants; every array lists its values in ascending order, and
 * two of them are empty.
 */
package app.config;

public final class StyleableIds {

    public static final int[] attrsToolbar = new int[] {2130968923};

    /**
     * Zero-length array, so reading any index throws ArrayIndexOutOfBoundsException; callers must
     * check length first.
     */
    public static final int[] attrsEmpty = new int[] {};

    /**
     * Ten consecutive values, so an element's index equals its value minus 2130968902; for
     * example, index 3 holds 2130968905.
     */
    public static final int[] attrsCard =
            new int[] {
                    2130968902,
                    2130968903,
                    2130968904,
                    2130968905,
                    2130968906,
                    2130968907,
                    2130968908,
                    2130968909,
                    2130968910,
                    2130968911
            };
    /**
     * Two runs of consecutive values, at indices 0 to 3 and 4 to 5, so the index cannot be worked
     * out from the value across the whole array.
     */
    public static final int[] attrsButton =
            new int[] {
                    2130968734,
                    2130968735,
                    2130968736,
                    2130968737,
                    2130969060,
                    2130969061
            };
    public static final int[] attrsChip = new int[] {2130968838};
    public static final int[] attrsDivider =
            new int[] {
                    2130969130, 2130969131, 2130969132, 2130969133, 2130969134
            };
    /**
     * A second zero-length array, a distinct object from attrsEmpty.
     */
    public static final int[] attrsEmptyList = new int[] {};
    public static final int[] attrsSwitch = new int[] {2130968936, 2130968937};
    /**
     * Eleven entries; indices 1 through 9 run consecutively from 2130969604, with one lower value
     * before them and one higher value after.
     */
    public static final int[] attrsTextField =
            new int[] {
                    2130968886,
                    2130969604,
                    2130969605,
                    2130969606,
                    2130969607,
                    2130969608,
                    2130969609,
                    2130969610,
                    2130969611,
                    2130969612,
                    2130969757
            };
    public static final int[] attrsTabLayout = new int[] {
            2130968670, 2130968898, 2130969254
    };
    public static final int[] attrsRadio = new int[] {2130968638, 2130969128};
}
