// Stand-in for CameraX (androidx.camera, not served here), under the name the project's camera code calls
// (Config: options with values and priorities).
package c0;

import java.util.Set;


public interface a0_2 {
    /** getOptionPriority */
    b_2 e(a_2 option);

    /** listOptions */
    Set f();

    /** containsOption */
    boolean l(a_2 option);

    /** getPriorities */
    Set m(a_2 option);

    /** retrieveOptionWithPriority */
    Object s(a_2 option, b_2 priority);

    /** retrieveOption with a default */
    Object t(a_2 option, Object defaultValue);

    /** findOptions */
    void u(Object matcher);

    /** retrieveOption */
    Object v(a_2 option);

    /** Option */
    interface a_2 {
        String c();
    }

    /** OptionPriority */
    enum b_2 { ALWAYS_OVERRIDE, REQUIRED, OPTIONAL }
}
