package nl.jalsatra.android.core.data.service

import androidx.core.content.edit
import config.model.Flavor
import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.config.Config

/** The config to use when the CMS can't be reached: the current one, else the stored or bundled one. */
class ConfigFallback(val service: ConfigService) : () -> Config {
    override fun invoke(): Config = service.configSubject.value ?: service.loadConfig()
}

/** The account page to use when the CMS can't be reached. */
class AccountPageFallback(val service: AccountService) : () -> AccountPage {
    override fun invoke(): AccountPage = service.accountPageSubject.value ?: service.loadAccountPage()
}

/**
 * Keeps a fetched account page for the next start and takes the refresh interval that came with
 * the config (at least 60 s).
 */
class AccountPageRetry(val service: AccountService) : (AccountPage, Int?) -> Unit {
    override fun invoke(page: AccountPage, timeoutSeconds: Int?) {
        service.cacheStore.preferences.edit {
            putString("account_page_file_" + Flavor.get().description, service.cacheStore.accountPageAdapter.toJson(page))
        }
        timeoutSeconds?.let { service.cacheTimeoutSeconds = it.coerceAtLeast(60) }
    }
}
