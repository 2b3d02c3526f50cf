/*
 * Computes display values for one draw result once, at construction, and exposes them as LiveData.
 * The values are the expected publish time as a local time string, whether sales are closed,
 * whether play is open, and whether the result is published. Both sales flags are forced to false
 * whenever the mock data flag resolves true.
 */
package app.draw2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.draw.expectedPublishedDateTime
import app.draw.isClosedForSales
import app.draw.isPublished as isPublishedDraw
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

class DrawResultStatusViewModel(drawResult: DrawResult) : ViewModel() {

    val publishedTime: MutableLiveData<String> = MutableLiveData()
    val closedForSales: MutableLiveData<Boolean> = MutableLiveData()
    val isOpenForPlay: MutableLiveData<Boolean> = MutableLiveData()
    val isPublished: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // The !! throws during construction if the draw has no expected published time.
        val publishedTimeValue = drawResult.expectedPublishedDateTime()!!
        // Formatted draw date; the value is not exposed
        MutableLiveData<String>().value = androidx.activity.s_2.V0(drawResult.drawDateTime)
        // LocalTime.toString drops the date and offset, giving 21:00, or 21:00:30 when the seconds
        // are non-zero.
        publishedTime.value = publishedTimeValue.toLocalTime().toString()

        // Sales count as closed when the draw falls on today's date or the draw reports closed for
        // sales; a missing draw date counts as not today.
        val closedForSalesValue = !FlagRegistry.resolve(GlobalFlag.USE_MOCK_DATA) &&
            (drawResult.drawDateTime?.toLocalDate()?.isEqual(LocalDate.now()) ?: false ||
            drawResult.isClosedForSales())
        closedForSales.value = closedForSalesValue

        // Expanded, this is true only when mock data is off and the publish time has passed, and
        // either the status is CLOSED_FOR_SALES or the status is OPEN_FOR_SALES with the draw time
        // already passed.
        isOpenForPlay.value = !(FlagRegistry.resolve(GlobalFlag.USE_MOCK_DATA) ||
            !OffsetDateTime.now().isAfter(publishedTimeValue) ||
            drawResult.drawStatus != DrawStatusType.CLOSED_FOR_SALES &&
            (!OffsetDateTime.now().isAfter(drawResult.drawDateTime) ||
            drawResult.drawStatus != DrawStatusType.OPEN_FOR_SALES))

        isPublished.value = drawResult.isPublishedDraw()
    }
}
