package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity

/**
 * Back from the saved-code confirmation: the code is made, so the detail screen closes with
 * RESULT_OK. While scrolling to its end: the save tutorial is offered.
 */
class DetailCallback(private val activity: PlayRetailCodeDetailActivity) : ActivityResultCallback<ActivityResult>,
    NestedScrollView.OnScrollChangeListener {

    override fun onActivityResult(result: ActivityResult) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!v.canScrollVertically(1)) activity.showSaveTutorial()
    }
}
