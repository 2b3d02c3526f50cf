package app.play

import android.graphics.Rect
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.play.PlayActivity

/**
 * Back from the login screen: a logged-in player continues to checkout, as if the checkout button
 * was pressed again. While scrolling: the retail code tutorial is offered once its button is seen.
 */
class LoginResultCallback(private val activity: PlayActivity) : ActivityResultCallback<ActivityResult>,
    NestedScrollView.OnScrollChangeListener {

    override fun onActivityResult(result: ActivityResult) {
        val model = activity.playViewModel
        if (model.sessionManager.isLoggedIn()) {
            model.disposables.add(
                model.sessionManager.fetchPlayerAccount().subscribeBy(
                    onError = ClearFlagOnError(model),
                    onSuccess = PlayerAccountUpdateHandler(model)
                )
            )
        }
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (activity.binding.btnCheckOutRetailCode.getLocalVisibleRect(Rect())) {
            activity.showRetailCodeTutorial()
        }
    }
}
