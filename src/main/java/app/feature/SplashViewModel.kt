package app.feature

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import app.repository.CmsRepository
import config.model.AppConfig
import nl.BaseViewModel
import nl.jalsatra.android.core.api.config.Feature
import nl.jalsatra.android.core.data.service.AccountService
import nl.jalsatra.android.core.data.service.ConfigService

class SplashViewModel(
    val emergencyMessagesRepository: CmsRepository,
    val accountService: AccountService,
    val configService: ConfigService
) : BaseViewModel() {
    /**
     * Set only when the app feature is not disabled, while appFeatureLiveData is set on every
     * config.
     */
    val configLiveData = MutableLiveData<AppConfig>()
    val appFeatureLiveData = MutableLiveData<Feature>()

    /** The emergency banners' repository: each start switches banners on and forgets dismissals. */
    val cacheRepository get() = emergencyMessagesRepository

    /**
     * Loads the config (the CMS's, else the stored or bundled one) and delivers it as stored, i.e. with
     * the device's maintenance bypass applied, on the main thread.
     */
    val loader: Single<AppConfig>
        get() = configService.fetchConfig(true).map { configService.configSubject.value ?: it }.observeOn(AndroidSchedulers.mainThread())
}
