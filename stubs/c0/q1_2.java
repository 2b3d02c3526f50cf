// Stand-in for CameraX (androidx.camera, not served here), under the name the project's merged
// helpers call (a use-case config read through ApiHelpers.getIntOption: an int option with a default).
package c0;

public interface q1_2 {
    /** the int option that getIntOption reads */
    a0_2.a_2 o = new b_2("camerax.core.useCase.intOption");

    /** retrieveOption with a default */
    <T> T t(a0_2.a_2 option, T valueIfMissing);
}
