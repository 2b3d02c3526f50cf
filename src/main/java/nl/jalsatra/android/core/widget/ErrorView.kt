package nl.jalsatra.android.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.error.Error

/**
 * Shows an [Error]. A layout may give its own children (view_error, filled by its binding);
 * left empty, the view makes a title and a message line and fills them itself.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var titleView: TextView? = null
    private var messageView: TextView? = null

    init {
        orientation = VERTICAL
    }

    val currentError: Error? get() = getTag(R.id.errorview_current_error) as? Error

    fun setCurrentError(error: Error?) = setTag(R.id.errorview_current_error, error)

    /**
     * Puts [error] on screen (null clears it) and returns whether an error is now shown. Unless
     * [suppressInProgress], the error fades in and is announced; a caller that animates the
     * view's visibility itself passes true.
     */
    fun showError(error: Error?, suppressInProgress: Boolean): Boolean {
        if (titleView == null && childCount == 0) {
            titleView = TextView(context).apply { setTextAppearance(R.style.NLOAppTheme_Standard_Body_Bold) }
            messageView = TextView(context).apply { setTextAppearance(R.style.NLOAppTheme_Standard_Body_Regular) }
            addView(titleView)
            addView(messageView)
        }
        // Without a title the message stands in its place, as in view_error.
        val title = error?.errorTitle ?: error?.errorMessage
        titleView?.text = title
        messageView?.text = if (error?.errorTitle != null) error.errorMessage else null
        messageView?.visibility = if (messageView?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (error == null) return false
        if (!suppressInProgress) {
            alpha = 0f
            animate().alpha(1f).start()
            title?.let { announceForAccessibility(it) }
        }
        return true
    }
}
