/*
 * Abstract base view model holding game information and an error; error is only another name for
 * errorData, so both are the same LiveData.
 */
package app.play

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.core.openapi.models.GameInformation

abstract class GameInfoViewModel : BaseViewModel()
{
	val gameInformation: MutableLiveData<GameInformation> = MutableLiveData()
	val errorData = MutableLiveData<Error>()
	val error: MutableLiveData<Error> get() = errorData
}
