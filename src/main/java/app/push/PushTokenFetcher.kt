package app.push

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Requests the Firebase messaging token asynchronously and hands the completed task to a
 * PushTokenListener.
 */
object PushTokenFetcher
{
	fun fetchToken(context: Context)
	{
		FirebaseMessaging.getInstance().token.addOnCompleteListener(
			PushTokenListener(context))
	}
}
