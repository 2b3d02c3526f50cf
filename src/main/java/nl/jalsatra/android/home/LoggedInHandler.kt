/*
 * On a true login flag, logs under the auth0 tag and refreshes the account through the home view
 * model's session service, keeping the subscription in its set. Errors go to HomeErrorHandler and
 * success to AccountRefreshedAction; a false flag does nothing.
 */
package nl.jalsatra.android.home

import app.home.AccountRefreshedAction
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import rx.DisposableHelper

class LoggedInHandler(private val fragment: BaseHomeFragment) : (Boolean) -> Unit {

    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            Logger.tag("auth0")
            Logger.log("Stating user is logged in in BaseHomeFragment, checking")
            with(fragment.homeViewModel) {
                DisposableHelper.addTo(
                    subscriptionSet,
                    sessionService.refreshAccount()
                        .subscribeBy(HomeErrorHandler(this), AccountRefreshedAction)
                )
            }
        }
    }

}
