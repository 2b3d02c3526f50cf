// Stand-in for a Compose type under the shrunken name app.helpers.ApiHelpers checks for null (not served here).
package d1;

public interface k2_2 {
}
