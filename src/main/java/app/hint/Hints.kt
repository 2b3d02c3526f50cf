package app.hint

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/** A hint shown over a screen, known by its text; key is the hint's kind ("shake" for the shake hint). */
data class HintKey(val title: String, val message: String, val key: String = "shake")

/** What a hint view shows. */
data class HintState(val title: String, val message: String, val icon: Int)

/** The hints on screen now, with their views, so they can be taken away again. */
object HintRegistry {
    val hints = LinkedHashMap<HintKey, View>()

    fun remove(hint: HintKey) {
        hints.remove(hint)?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
    }
}

/** The close button of a hint view takes the hint away. */
class HintClickListener(private val mode: Int, private val binding: ViewDataBinding, private val hint: HintKey) : View.OnClickListener {
    override fun onClick(view: View) = HintRegistry.remove(hint)
}

/** Touching a hint anywhere takes it away too. */
class HintTouchHandler(private val hint: HintKey) {
    fun onTouched() = HintRegistry.remove(hint)
}

class HintTouchListener(private val view: View, private val handler: HintTouchHandler) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            handler.onTouched()
            view.performClick()
        }
        return true
    }
}
