/*
 * A tap posts ChangePassword to the view model's action event, whose observer acts on it; the link
 * is drawn in the primary color.
 */
package app.ui.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.user.passwordexpired.PasswordExpiredViewModel

/** The "change password" link in the expired-password message. */
class PasswordLinkSpan(private val context: Context, private val viewModel: PasswordExpiredViewModel) : ClickableSpan() {
    override fun onClick(widget: View) {
        viewModel.actionEvent.value = PasswordExpiredViewModel.Action.ChangePassword
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super sets the link color and underline; this replaces only the color.
        ds.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
