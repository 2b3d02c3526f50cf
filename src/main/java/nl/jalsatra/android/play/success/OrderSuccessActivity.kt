/*
 * Fills OrderSuccessViewModel from the launching intent for the PlayOrderSuccessFragment this
 * activity supplies as content. onCreate checks two extras in turn. A ProductOrderCreated under
 * key_order_created collapses the details and sets the draw count and tickets. A
 * SubscriptionOrderCreated under key_subscription_created expands them and derives dates, price
 * and playing-day text from its response. The subscription block runs second, so its values win
 * when both extras are present.
 */
package nl.jalsatra.android.play.success

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import app.glide.ModalActivity
import app.extensions.CollectionDateComparator
import app.extensions.getFirstVersionStartDate
import app.extensions.getModifiedTotalPrice
import app.extensions.getPlayingDays
import app.extensions.getPlayingDaysCount
import app.extensions.toOrderTickets
import app.format.FormatUtils
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ProductOrderCreated
import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.openapi.subscription.models.EurojackpotTicketPreferences
import app.ordersuccess.PlayOrderSuccessFragment
import app.config.AppConstants.DUTCH_LOCALE
import java.util.UUID

class OrderSuccessActivity : ModalActivity() {

    override fun getContentFragment(): BaseBindingFragment<out ViewDataBinding> = PlayOrderSuccessFragment()

    /**
     * Resolved lazily on first use in onCreate, after super.onCreate. The provider is scoped to
     * this activity, so the same instance survives a configuration change and onCreate writes the
     * same values into it again.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory()).get(OrderSuccessViewModel::class.java)
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.hasExtra("key_order_created")) {
            viewModel.apply {
                // From API 33 the typed overload is used. Older versions use the deprecated
                // untyped call with a safe cast, so a missing extra or a parcel of another type
                // gives null rather than a crash.
                val orderCreated = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("key_order_created", ProductOrderCreated::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("key_order_created") as? ProductOrderCreated
                }
                isExpanded.value = false

                orderCreated?.let { order ->
                    selectedIndex.value = order.numberOfDraws
                    tickets.value = order.tickets
                }
            }
        }
        if (intent.hasExtra("key_subscription_created")) {
            viewModel.apply {
                val orderCreated = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra("key_subscription_created", SubscriptionOrderCreated::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("key_subscription_created") as? SubscriptionOrderCreated
                }
                subscriptionCreated.value = orderCreated
                isExpanded.value = true

                orderCreated?.response?.let {
                    // A null count leaves selectedIndex at its earlier value: either its initial 0
                    // or the product order's draw count.
                    it.getPlayingDaysCount()?.let { it1 -> selectedIndex.value=it1.toInt() }
                    // errorMessage receives the first start date, formatted with the full weekday
                    // pattern and lowercased in the Dutch locale.
                    it.getFirstVersionStartDate()?.let { it1 ->
                        val date = FormatUtils.weekdayFullDateFormat.format(it1)
                            .lowercase(DUTCH_LOCALE)
                        errorMessage.value = date
                    }
                    tickets.value = it.toOrderTickets()
                    // Every version id touched by any modified item is gathered into one flat
                    // list. Below, a version with a null id is compared as a freshly generated
                    // UUID instead of null.
                    val affectedVersions = it.modifiedItems.orEmpty().map { item -> item.affectedVersions.orEmpty().toList() }.flatten()
                    // Items that have at least one version touched by this change
                    val relevantItems = it.allRelevantItems.orEmpty().filter { item ->
                        item.subscriptionItemVersions.orEmpty().any { version ->
                            version.subscriptionItemVersionId ?: UUID.randomUUID() in affectedVersions
                        }
                    }
                    // Latest collection date before the first relevant item's start date. Dated
                    // entries are dropped when no item matched or it has no start date. Entries
                    // without a collection date pass the filter.
                    val firstStartDate = relevantItems.firstOrNull()?.startDateTime?.toLocalDate()
                    // Undated entries survive the filter, so if CollectionDateComparator places
                    // one last, lastPastWeek is null and shareLink becomes empty.
                    val lastPastWeek =
                        it.collectionInformation.orEmpty().filter { ci -> ci.collectionDate?.let { d -> firstStartDate != null && d.isBefore(firstStartDate) } ?: true }
                            .sortedWith(CollectionDateComparator<Any>())
                            .map { ci -> ci.collectionDate }
                            .lastOrNull()
                    shareLink.value = lastPastWeek?.let { FormatUtils.fullDateLongFormat.format(it).lowercase(DUTCH_LOCALE) } ?: ""
                    // The modified total is divided by 100 before formatting, so 2000 is passed on
                    // as 20. Without a modified total, 0 is formatted.
                    subject.value = FormatUtils.formatAmount(it.getModifiedTotalPrice()?.div(100) ?: 0)

                    val days = it.getPlayingDays()
                    // Two playing days give the both-days text and one gives the Friday or Tuesday
                    // text, each with its first letter uppercased. Any other count gives an empty
                    // string.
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
    }

    companion object {
        private const val defaultIndex = 0
    }
}
