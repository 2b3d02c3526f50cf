package app.tracking

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.drawresults.CheckedDrawResultsTable
import com.squareup.moshi.JsonAdapter
import app.network.MoshiFactory
import config.model.AppConfig
import config.model.Flavor
import nl.jalsatra.android.core.api.account.AccountPage

/**
 * The app's stored preferences: the last config and account page, checked draw results and the
 * current session.
 */
class ApiClient(val context: Context, val preferences: SharedPreferences) {

    private val moshi = MoshiFactory.create()

    val sharedPreferences: SharedPreferences get() = preferences

    val configAdapter: JsonAdapter<AppConfig> = moshi.adapter(AppConfig::class.java)
    val accountPageAdapter: JsonAdapter<AccountPage> = moshi.adapter(AccountPage::class.java)
    val checkedDrawResultsAdapter: JsonAdapter<CheckedDrawResultsTable> = moshi.adapter(CheckedDrawResultsTable::class.java)

    private val configKey get() = "config_file_" + Flavor.get().description

    fun saveConfig(config: AppConfig) = preferences.edit { putString(configKey, configAdapter.toJson(config)) }

    /** The stored config, or null when there is none or it no longer parses. */
    fun cachedConfig(): AppConfig? = preferences.getString(configKey, null)?.let {
        try {
            configAdapter.fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    /** The session of the logged-in player, if any. */
    fun currentSession(): String? = preferences.getString("current_session", null)

    fun activeSession(): String? = currentSession()
}
