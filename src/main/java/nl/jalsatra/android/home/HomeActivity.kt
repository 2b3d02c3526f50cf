/*
 * Home screen that adds a my-tickets tab, links anonymous tickets after login and routes deep
 * links. handleDeepLink checks the URI against three path strings from resources in order (wallet,
 * account, buy tickets), and only the first match runs. Each matched branch reports the URL to
 * Adjust and clears intent.data, so later reads of this intent see no link. A buy-tickets link
 * either opens a built web URL or starts PlayActivity, depending on the view model's feature flag.
 */
package nl.jalsatra.android.home

import accountprofile.AccountMenuFragment as AccountFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import app.draw2.MyTicketsFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.analytics.UtmData
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.online.BuyOnlineViewModel
import nl.jalsatra.android.product.ProductOrdersViewModel

class HomeActivity : BaseHomeActivity() {

    /**
     * Both view models are created lazily on first use, through the activity's view model factory.
     */
    private val productOrdersViewModel: ProductOrdersViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory).get(ProductOrdersViewModel::class.java) }
    private val buyOnlineViewModel: BuyOnlineViewModel by lazy { ViewModelProvider(this, appComponent.viewModelFactory).get(BuyOnlineViewModel::class.java) }

    object IntentFactory {
        fun createIntent(context: Context, fromBuyOnline: Boolean): Intent {
            return Intent(context, HomeActivity::class.java).apply {
                // SelectAccount is always false from this factory; only SelectMyTickets depends on
                // the caller.
                putExtra("SelectMyTickets", fromBuyOnline)
                putExtra("SelectAccount", false)
            }
        }
    }

    override fun onNavigationItemSelected(id: Int): Boolean {
        return when (id) {
            R.id.navigation_my_tickets -> {
                // The back stack is cleared first, so the new tickets fragment is not stacked on
                // earlier screens.
                clearBackStack()
                showFragment(MyTicketsFragment())
                true
            }
            else -> super.onNavigationItemSelected(id)
        }
    }

    /**
     * Empty: this screen takes no action when login is required.
     */
    override fun onLoginRequired() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked once per onCreate; if the feature is disabled, no observer is registered.
        if (!homeViewModel.feature.disabled) {
            homeViewModel.state.observe(this) {
                // Runs only for LoggedInChanged while logged in, so a logout does not trigger
                // association.
                if (it == HomeStateViewModel.HomeState.LoggedInChanged && homeViewModel.loggedIn) {
                    productOrdersViewModel.associateAnonymousTickets()
                }
            }
        }
    }

    override fun handleDeepLink(intent: Intent) {

        val intentData = intent.data
        val walletPath = getString(R.string.walletPath)
        val accountPath = getString(R.string.accountPath)
        val buyTicketsPath = getString(R.string.buyTicketsPath)

        when {
            // The match is case-sensitive. A null URI matches no branch.
            intentData?.toString()?.contains(walletPath, false) == true -> {
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                binding.bottomNavigation.selectedItemId = R.id.navigation_account
                // The wallet link selects the account tab, then also opens AccountFragment with
                // argument 1.
                openFragment(AccountFragment(), 1)
            }
            intentData?.toString()?.contains(accountPath, false) == true -> {
                Adjust.appWillOpenUrl(intent.data, this)
                intent.data = null
                binding.bottomNavigation.selectedItemId = R.id.navigation_account
            }
            intentData?.toString()?.contains(buyTicketsPath, false) == true -> {
                // Inside apply, this is the intent, so the activity has to be named explicitly.
                intent.apply {
                    Adjust.appWillOpenUrl(intent.data, this@HomeActivity)
                    data = null
                }
                buyOnlineViewModel.apply {
                    if (isFeatureEnabled) {
                        // intentData was read before data was cleared, so the query is still
                        // available. A missing or non-numeric loten gives 1, and trekkingen gives
                        // 0.
                        val lots = intentData?.getQueryParameter("loten")?.toIntOrNull() ?: 1
                        val draws = intentData?.getQueryParameter("trekkingen")?.toIntOrNull() ?: 0
                        val utmData = UtmData.fromUri(intentData)
                        val builtUrl = buildString {
                            append(baseUrl + "/?")
                            for (i in 0 until lots) {
                                append("lot&")
                            }
                            // Example: loten=2 and no trekkingen give baseUrl +
                            // "/?lot&lot&trekkingen=1&utm_medium=app". Zero or negative loten add
                            // no lot entries.
                            val request = "trekkingen=${if (draws != 0) draws else 1}&utm_medium=app"
                            append(request)

                            // Only UTM values that are non-null are appended, each after the fixed
                            // part.
                            utmData.campaign?.let { append("&utm_campaign=$it") }
                            utmData.source?.let { append("&utm_source=$it") }
                            utmData.term?.let { append("&utm_term=$it") }
                            utmData.content?.let { append("&utm_content=$it") }
                        }
                        openUrl(this@HomeActivity, builtUrl, true)
                    } else {
                        // The original URI is passed on as the PlayActivity intent's data.
                        startActivity(PlayActivity.IntentFactory.createIntent(this@HomeActivity).apply { data = intentData })
                    }
                }
            }
        }
    }
}
