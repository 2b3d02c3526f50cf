/*
 * Builds a draw status line and an accessibility description for selected numbers. updateStatus
 * uses the order's draw to pick one of four strings and writes it to statusText: published,
 * delayed, an expected publication time, or not yet published. descriptionText follows
 * selectedNumbers and turns the main and bonus numbers into one content description. It becomes
 * null while no row is set. isPublishedState starts as false.
 */
package app.drawresults

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw.expectedPublishedDateTime
import app.draw.isClosedForSales
import app.draw.isDelayed
import app.draw.isPublished
import app.extensions.formatNumbers
import app.extensions.mapLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.play.SelectedNumberRow
import nl.jalsatra.android.product.ProductOrderOverview
import org.threeten.bp.LocalDate

class DrawStatusViewModel(
    private val context: Context
) : ViewModel() {

    val isPublishedState = MutableLiveData<Boolean>().apply { value = false }
    val selectedNumbers = MutableLiveData<SelectedNumberRow>()
    val statusText = MutableLiveData<String>()

    fun updateStatus(order: ProductOrderOverview) {
        val drawResult = order.draw
        statusText.value = if (drawResult.isPublished()) {
            context.getString(R.string.draw_published)
        } else {
            // A draw that is not published needs a non-null drawDateTime, or the !! throws. The
            // expected time is shown only when the draw is today or sales are closed. In both
            // branches a delay takes priority.
            if (drawResult.drawDateTime!!.toLocalDate().isEqual(LocalDate.now()) ||
                drawResult.isClosedForSales()
            ) {
                if (drawResult.isDelayed()) {
                    context.getString(R.string.draw_delayed)
                } else {
                    // Only the time of day is shown, as LocalTime.toString: for example 20:15, or
                    // 20:15:30 when the seconds are non-zero. expectedPublishedDateTime must not
                    // be null.
                    context.getString(
                        R.string.draw_at_time, drawResult.expectedPublishedDateTime()!!
                            .toLocalTime()
                            .toString()
                    )
                }
            } else {
                if (drawResult.isDelayed()) {
                    context.getString(R.string.draw_delayed)
                } else {
                    context.getString(R.string.draw_not_published_yet)
                }
            }
        }
    }

    val descriptionText = selectedNumbers.mapLiveData {
        if (it != null) {
            val string = context.getString(R.string.Ticket_Description_And_ACCESSIBILITY_LABEL)
            // Both the main and bonus number lists are formatted with the same template string.
            val formatted1 = it.currentNumbers.toIntArray().formatNumbers(string)
            val formatted2 = it.currentBonusNumbers.toIntArray().formatNumbers(string)
            context.getString(
                R.string.content_description_draw_result_drawn_numbers,
                formatted1,
                formatted2
            )
        } else {
            null
        }
    }

}
