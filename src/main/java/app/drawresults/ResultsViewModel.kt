/*
 * Holds two pieces of screen state: a flag that starts as false and a text with no initial value.
 */
package app.drawresults

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResultsViewModel : ViewModel() {

    val flagState = MutableLiveData<Boolean>().apply { value = false }
    val textState = MutableLiveData<String>()
}
