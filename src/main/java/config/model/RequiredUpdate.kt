package config.model

/**
 * Data class for required update.
 *
 * @property title A [String].
 * @property message A [String].
 * @property buttonTitle A [String]
 */
data class RequiredUpdate(val title: String?, val message: String?, val buttonTitle: String?)
