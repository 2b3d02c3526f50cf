package nl.jalsatra.android.user.account.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.ApiClient
import app.tracking.EndpointService
import app.tracking.FeatureManager
import app.tracking.LocaleProvider
import app.tracking.SessionService
import app.tracking.TokenService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.user.account.BaseProfilePhotoViewModel
import profile.fullName

/** The profile page: photo, name and e-mail address of the logged-in player. */
class ProfileViewModel(
    val context: Context,
    analyticsTracker: AnalyticsTracker,
    apiClient: ApiClient,
    val sessionService: SessionService,
    localeProvider: LocaleProvider,
    endpointService: EndpointService,
    configHolder: ConfigHolder<AppConfig>,
    errorMapper: ErrorMapper,
    tokenService: TokenService,
    val featureManager: FeatureManager,
) : BaseProfilePhotoViewModel(tokenService, analyticsTracker, endpointService, errorMapper, apiClient, localeProvider, configHolder) {

    val name = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()

    override fun refreshAccount(newUser: Boolean) {
        super.refreshAccount(newUser)
        show()
        if (sessionService.isLoggedIn()) {
            disposables.add(sessionService.userAccountDetails().subscribeBy(onError = { error.value = errorMapper.toError(it) }, onSuccess = { show() }))
        }
    }

    private fun show() {
        val details = sessionService.playerAccountDetails
        name.value = details?.personalDetails?.fullName ?: details?.username
        email.value = details?.email
    }
}
