/*
 * Keeps the first-run time, in epoch seconds, in the review_preferences store, along with a
 * ClientHolder and the FORCE_REVIEW flag read once.
 */
package app.tracking

import android.content.Context
import android.content.SharedPreferences
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import app.injection.ClientHolder
import org.threeten.bp.ZonedDateTime

class ReviewHelper(val context: Context) {
	var firstRunTime = -1L
	val minVersion = 33610100L;

	var forceReview = FlagRegistry.isEnabled(GlobalFlag.FORCE_REVIEW);

	val reviewManager: ClientHolder

	fun getPreferences(): SharedPreferences {
		return context.getSharedPreferences("review_preferences", Context.MODE_PRIVATE)
	}

	init {
		reviewManager = ClientHolder(context);

		// A value of -1 means nothing is stored yet. The first construction writes the current
		// time, and later ones reuse it, so firstRunTime stays fixed across launches.
		var firstRun = getPreferences().getLong("review_first_run", -1L);
		if (firstRun == -1L) {
			firstRun = ZonedDateTime.now().toEpochSecond()
			val editor = getPreferences().edit()
			editor.putLong("review_first_run", firstRun)
			editor.apply()
		}
		firstRunTime = firstRun;
	}
}
