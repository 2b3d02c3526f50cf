package locale

import app.config.AppConstants
import java.util.Locale

object AppLocale {
    /** The app's texts and formats are Dutch. */
    val DEFAULT: Locale = AppConstants.DUTCH_LOCALE
}
