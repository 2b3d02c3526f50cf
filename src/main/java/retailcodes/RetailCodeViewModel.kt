package retailcodes

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.format.FormatUtils
import app.ui.binding.SingleEventLiveData
import config.ConfigHolder
import config.model.AppConfig
import nl.jalsatra.android.core.data.database.model.RetailCode

/**
 * One saved shop code in the list: its QR image, date and price, and whether it is ticked for
 * deletion (selectable while the list is in delete mode).
 */
class RetailCodeViewModel(
    val retailCode: RetailCode,
    config: ConfigHolder<AppConfig>,
    val selectable: Boolean,
    val selected: MutableLiveData<Boolean>,
    val retailCodeClicked: SingleEventLiveData<RetailCode>
) {
    class ConfigProvider(private val holder: ConfigHolder<AppConfig>) {
        fun getConfig(): AppConfig = holder.current()
    }

    val configProvider = ConfigProvider(config)
    val date: String = FormatUtils.fullDateLongFormat.format(retailCode.dateTime)
    val qrCode: LiveData<Bitmap?> = MutableLiveData(retailCode.qrCodeBitmap)
}
