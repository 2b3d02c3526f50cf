package app.push

import android.content.Context
import com.braze.Braze
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import timber.log.Timber

/**
 * Hands a new push token to Braze, which sends the app's notifications.
 */
class PushTokenListener(val context: Context) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            Braze.getInstance(context).registeredPushToken = task.result
        } else {
            Timber.w(task.exception, "No push token")
        }
    }
}
