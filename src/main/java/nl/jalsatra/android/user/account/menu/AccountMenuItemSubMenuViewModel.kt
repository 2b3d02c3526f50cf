package nl.jalsatra.android.user.account.menu

import androidx.lifecycle.MutableLiveData
import app.tracking.AnalyticsTracker
import app.tracking.EndpointService
import app.tracking.SessionService
import app.tracking.TokenService
import config.ConfigHolder
import config.model.AppConfig
import errors.typed.ErrorMapper
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.core.component.viewmodel.TokenizingViewModel

/** A sub-menu of the account page: its title and entries, whose links open with a one-time token. */
class AccountMenuItemSubMenuViewModel(
    val sessionService: SessionService,
    tokenService: TokenService,
    analyticsTracker: AnalyticsTracker,
    endpointService: EndpointService,
    errorMapper: ErrorMapper,
    configHolder: ConfigHolder<AppConfig>,
) : TokenizingViewModel(tokenService, endpointService, errorMapper, analyticsTracker, configHolder) {
    val title = MutableLiveData<String?>()
    val items = MutableLiveData<List<MenuItem>>(emptyList())
}
