package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment

/**
 * A full-screen explanation laid over the screen, with a spotlight placeholder moved over the
 * explained view (anchor) and a close button. One that the system restores has no anchor and closes
 * at once.
 */
class TutorialOverlay(
    private val anchor: View? = null,
    private val layoutId: Int = 0,
    private val placeholderId: Int = 0,
    private val closeId: Int = 0
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        if (anchor == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (anchor == null) null else inflater.inflate(layoutId, container, false).apply {
            val location = IntArray(2).also { anchor.getLocationInWindow(it) }
            findViewById<View>(placeholderId).layoutParams = FrameLayout.LayoutParams(anchor.width, anchor.height).apply {
                leftMargin = location[0]
                topMargin = location[1]
            }
            findViewById<View>(closeId).setOnClickListener { dismiss() }
        }

    /** Sets the overlay's visibility (View.VISIBLE, INVISIBLE or GONE), e.g. before dismissing it. */
    fun setOverlayState(visibility: Int) {
        view?.visibility = visibility
    }
}
