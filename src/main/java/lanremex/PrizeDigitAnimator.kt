/*
 * Animates a row of PrizeDigitView digits toward a prize amount and publishes the result texts as
 * LiveData. Callers queue per-frame offsets in pendingFrames and call advanceAnimation. Every
 * digitViews.size calls complete one round, which applies the next queued frame. Once the queue is
 * empty, leading zeros of the formatted amount are marked to fade, and 500 ms later they are
 * hidden and the texts are set. ResetFlagRunnable clears isAnimating here only for a zero amount.
 */
package lanremex

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.format.FormatUtils
import app.ui.binding.SingleEventLiveData
import app.ui.binding.ViewBindings.animateVisibilityWithDuration
import java.text.DecimalFormat
import java.util.LinkedList
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.widget.PrizeDigitView

/**
 * Drives the prize digit animation and exposes the resulting texts.
 */
class PrizeDigitAnimator(
        private val context: Context,
        private val digitViews: Array<PrizeDigitView>
) : ViewModel() {
    /**
     * Gives nine integer digits and two decimals. For example, 1234.5 becomes "000001234.50", with
     * a locale-dependent separator.
     */
    private val formatPattern = "000000000.00"
    /**
     * Each array is one frame, and element i is added to digit view i's offset. An array must not
     * be longer than digitViews.
     */
    val pendingFrames = LinkedList<FloatArray>()
    val views: Array<PrizeDigitView> get() = digitViews
    /**
     * Counts calls within one round and wraps back to 0.
     */
    var digitIndex = 0
    val resetEvent = SingleEventLiveData<Unit?>()

    var prizeAmount = 0.0
    var extraText: String? = null

    /**
     * Both flags start true and are only ever set to false below.
     */
    val millionsHidden : MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = true }
    val thousandsHidden : MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = true }

    val isAnimating: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = false }
    val animationDone: MutableLiveData<Boolean> = MutableLiveData<Boolean>().also { it.value = false }

    val winningsText = MutableLiveData<String>()
    val prizeAmountText = MutableLiveData<String>()
    val resultDetailText = MutableLiveData<String>()

    fun applyNextFrame() {
        // poll returns null on an empty queue, and then no view changes.
        val frames= pendingFrames.poll()

        frames?.forEachIndexed { i, f ->
            digitViews[i].run {
                animating = true
                offsetY += f
                invalidate()
            }
        }
    }

    /**
     * Strips every non-digit, so 1234.5 gives "00000123450" whatever the locale's separator.
     */
    fun formatDigits(d: Double): String =
        DecimalFormat(formatPattern).format(d).replace("[^0-9]".toRegex(), "")

    fun advanceAnimation() {
        // Incremented before the check, so a round completes on the size-th call.
        digitIndex++
        if (digitIndex == digitViews.size) {
            digitIndex = 0

            if (!pendingFrames.isEmpty()) {
                applyNextFrame()
            } else {
                var previousWasZero = true
                val digits = formatDigits(prizeAmount)
                // Skips the last three digit views, which keep their animating state.
                for (digitViewIndex in 0 until digitViews.size - 3) {
                    val value = digits.getOrNull(digitViewIndex)
                    // Stays true only through the run of leading '0' characters. For 1234.5, views
                    // 0 to 4 fade and view 5, holding '1', ends the run. A missing character also
                    // ends it.
                    previousWasZero = previousWasZero && value == '0'

                    // Ensure that the zeros are hidden
                    digitViews.getOrNull(digitViewIndex)?.run {
                        animating = false
                        fadingZero = previousWasZero
                        invalidate()
                    }

                    // Checked once at index 1: any amount below one million shows the millions
                    // part.
                    if ((digitViewIndex == 1 && this.prizeAmount < 1000000)) {
                        millionsHidden.value = false
                    }
                    // Checked once at index 4: any amount below 1000 shows the thousands part.
                    if ((digitViewIndex == 4 && this.prizeAmount < 1000)) {
                        thousandsHidden.value = false
                    }
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    // takeWhile limits the fade to the leading run of zero views, which go GONE
                    // over 200 ms.
                    digitViews.takeWhile { it.fadingZero }.forEach {
                        it.animateVisibilityWithDuration(View.GONE, 200)
                    }

                    animationDone.value = true

                    val resultText =
                        if (prizeAmount > 0.00)
                            context.getString(R.string.ticket_result_detail_won)
                        else
                            context.getString(R.string.ticket_result_detail_no_winnings)

                    winningsText.value = resultText

                    // For a zero amount, isAnimating is cleared another 500 ms later, about one
                    // second after the last round.
                    val resetIsAnimating = prizeAmount == 0.0

                    // reset animating -flag after 500 ms
                    if (resetIsAnimating) {
                        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this), 500)
                    }

                    // Drops any frames queued meanwhile, and resetEvent emits once to signal a
                    // reset.
                    pendingFrames.clear()
                    resetEvent.value = null

                    // The amount text is null when nothing was won.
                    prizeAmountText.value =
                        if (prizeAmount > 0.0)
                            FormatUtils.formatAmount(prizeAmount, false, true, true, false)
                        else
                            null

                    // Unlike winningsText, the "won" wording is also chosen when extra text exists
                    // with a zero amount.
                    val prePrizeString = if (prizeAmount > 0.0 || extraText != null) {
                        context.getString(R.string.ticket_result_detail_won)
                    } else {
                        context.getString(R.string.ticket_result_detail_no_winnings)
                    }

                    // A positive amount gives "prefix, amount extra", otherwise "prefix extra". A
                    // null extraText leaves a trailing space.
                    resultDetailText.value =
                        if (prizeAmount > 0.0)
                            "$prePrizeString, ${FormatUtils.formatAmount(prizeAmount, false, true, true, false)} ${extraText ?: ""}"
                        else
                            "$prePrizeString ${extraText ?: ""}"

                }, 500)
            }
        }
    }

}
