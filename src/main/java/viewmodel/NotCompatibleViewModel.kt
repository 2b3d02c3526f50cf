package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import config.ConfigHolder
import config.model.AppConfig

/**
 * The not-compatible notice (a device without Google Play services): its button leads to the
 * app's download page for such devices.
 */
class NotCompatibleViewModel(config: ConfigHolder<AppConfig>) : ViewModel() {

    /** The download page that the button opens. */
    val event: String = config.value.links.appDownload

    /** Set to the page to open; the screen opens it. */
    val loginStep = MutableLiveData<String?>()
}
