/*
 * Reads a SubscriptionOrderCreated from the key_order_created extra and copies what the success
 * screen needs into SubscriptionOrderSuccessViewModel: draw count, capitalised start-date title,
 * tickets, draws gaps, subscription id and playing-day text. When the extra is missing or of
 * another type, every null-safe step is skipped except playingDays, which is still set to an empty
 * list.
 */
package nl.jalsatra.android.play.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import app.glide.ModalActivity
import app.extensions.getDrawsGapUntilStart
import app.extensions.getFirstVersionStartDate
import app.extensions.getPlayingDays
import app.extensions.getPlayingDaysCount
import app.extensions.toOrderTickets
import app.format.FormatUtils
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferences
import app.ordersuccess.OrderSuccessFragment

class SubscriptionOrderSuccessActivity : ModalActivity() {

    override fun getContentFragment(): BaseBindingFragment<out ViewDataBinding> = OrderSuccessFragment()

    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(SubscriptionOrderSuccessViewModel::class.java)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.apply {
            val orderCreated = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("key_order_created", SubscriptionOrderCreated::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("key_order_created") as? SubscriptionOrderCreated
            }
            orderCreated?.response?.let {
                // A null playing-days count leaves drawCount at its initial 0.
                it.getPlayingDaysCount()?.let { ti -> drawCount.value = ti.toInt() }
            }
            // The start date is not lowercased here; only its first letter is uppercased.
            orderCreated?.response?.getFirstVersionStartDate()?.also { startDate -> title.value = FormatUtils.weekdayDayMonthFormat.format(startDate).replaceFirstChar { char -> char.uppercaseChar() } }
            orderCreated?.response?.also { tickets.value = it.toOrderTickets() }
            // Gaps are only shown for an existing subscription playing on both days
            val gaps = if (orderCreated?.response?.subscriptionId != null) {
                if (orderCreated.response.getDrawsGapUntilStart().isNotEmpty()) {
                    if (orderCreated.response.getPlayingDaysCount()?.toInt() == 2) {
                        orderCreated.response.getDrawsGapUntilStart()
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
            playingDays.value = gaps ?: emptyList()
            // message gets the subscription id as text; the view model exposes it as subscription.
            orderCreated?.response?.subscriptionId?.also { message.value = it.toString() }

            orderCreated?.response?.let {
                val days = it.getPlayingDays()
                // Two days give the both-days text, one day gives that day's text, and any other
                // count gives an empty string. In each non-empty case the first letter is
                // uppercased.
                playingDaysText.value = when (days.size) {
                    2 -> appContext.getString(R.string.play_subscription_order_success_playingdays_both).replaceFirstChar { char -> char.uppercaseChar() }
                    1 -> when (days.first()) {
                        EurojackpotTicketPreferences.PlayingDays.FRI -> appContext.getString(R.string.play_subscription_order_success_playingdays_friday).replaceFirstChar { char -> char.uppercaseChar() }
                        EurojackpotTicketPreferences.PlayingDays.TUE -> appContext.getString(R.string.play_subscription_order_success_playingdays_tuesday).replaceFirstChar { char -> char.uppercaseChar() }
                    }
                    else -> ""
                }
            }
        }
    }

    companion object {
        private const val defaultIndex = 0
    }
}
