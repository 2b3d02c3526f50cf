package app.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The texts of the top-up confirmation: the amount added to the balance and the bonus with it. */
class DevicePermissionViewModel : ViewModel() {
    @JvmField val addedBalanceText = MutableLiveData<String?>()
    @JvmField val bonusText = MutableLiveData<String?>()
}
