/*
 * Tests whether a nullable string holds any non-whitespace character.
 */
package nl.jalsatra.android.retail.play.detail

object NotBlankPredicate : (String?) -> Boolean {
    override fun invoke(input: String?): Boolean {
        return input != null && !input.isBlank()
    }
}
