package app.feature

import androidx.lifecycle.MutableLiveData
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
}
