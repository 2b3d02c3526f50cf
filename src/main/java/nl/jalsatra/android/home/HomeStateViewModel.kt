/*
 * Holds the home screen state and reports login transitions. The login flag is read once at
 * construction. After that, every emission of the account details re-reads it and posts
 * LoggedInChanged only when the value differs from the stored one. Error is not set here;
 * HomeErrorHandler writes it into state from outside.
 */
package nl.jalsatra.android.home

import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel
import app.data.ConfigHolder
import app.extensions.ioToMainObservable
import rx.DisposableHelper
import app.tracking.ApiClient
import app.tracking.AnalyticsTracker
import app.tracking.AppService
import app.tracking.SessionService
import config.model.AppConfig
import io.reactivex.rxkotlin.subscribeBy

class HomeStateViewModel(
    val config: ConfigHolder<AppConfig>,
    val sessionService: SessionService,
    val preferenceService: ApiClient,
    val analyticsService: AnalyticsTracker,
    val appService: AppService,
) : BaseViewModel() {

    sealed class HomeState {
        object Initial : HomeState()

        object LoggedInChanged : HomeState()

        object Error : HomeState()
    }

    val state = MutableLiveData<HomeState>()

    val feature = config.value.features.appFeature

    var loggedIn = sessionService.isLoggedIn()

    init {
        DisposableHelper.add(disposable, sessionService.accountDetails.ioToMainObservable()
            .subscribeBy {
                val loggedIn = sessionService.isLoggedIn()
                // Comparing against the stored flag drops account updates that leave the login
                // status unchanged, so observers get one event per real transition.
                if (this.loggedIn != loggedIn) {
                    this.loggedIn = loggedIn
                    state.value = HomeState.LoggedInChanged
                }
            })
    }
}
