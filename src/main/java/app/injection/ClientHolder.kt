package app.injection

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import app.core.CallbackAdapter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Holds the Play in-app review client.
 */
class ClientHolder(context: Context) {
    @JvmField val service: ReviewManager = ReviewManagerFactory.create(context)

    /** Asks Play for a review flow; once it is granted the flow is shown over the activity. */
    fun launch(activity: AppCompatActivity) {
        @Suppress("UNCHECKED_CAST")
        service.requestReviewFlow().addOnCompleteListener(CallbackAdapter(activity, this) as OnCompleteListener<ReviewInfo>)
    }
}
