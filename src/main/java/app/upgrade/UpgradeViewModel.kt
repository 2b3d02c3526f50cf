/*
 * Reads the required-update settings from config once, at construction, and seeds each LiveData
 * field with them, falling back to string resources when a config value is null.
 */
package app.upgrade

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.settings.ConfigHolder
import app.ui.binding.SingleEventLiveData
import config.model.AppConfig
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.error.Error

class UpgradeViewModel(context: Context, config: ConfigHolder<AppConfig>) : ViewModel() {

    val downloadUrl: String? = config.get().links.appDownload

    val dismissEvent: SingleEventLiveData<String> = SingleEventLiveData()

    /**
     * Always starts out holding an UpgradeError; message and title fall back separately, so one
     * may come from config and the other from resources.
     */
    val error = MutableLiveData<Error>().apply {
        val requiredUpdate = config.get().app.requiredUpdate
        value = UpgradeError(
            message = requiredUpdate?.message
                ?: context.getString(R.string.upgrade_error_message),
            title = requiredUpdate?.title
                ?: context.getString(R.string.upgrade_error_title)
        )
    }

    val buttonTitle = MutableLiveData<String>().apply {
        value = config.get().app.requiredUpdate?.buttonTitle
            ?: context.getString(R.string.upgrade_error_button_title, context.getString(R.string.app_name))
    }

    /**
     * True only for a non-null, non-blank URL; a null or whitespace-only link gives false.
     */
    val hasDownloadLink = MutableLiveData<Boolean>().apply {
        value = downloadUrl?.isNotBlank() ?: false
    }
}
