/*
 * Copies each stored draw error into viewModel.drawError in map order, leaving the last as its
 * value, then sets refreshing to false; an empty map leaves drawError untouched.
 */
package app.draw2

import androidx.lifecycle.MutableLiveData

import nl.jalsatra.android.core.error.Error
import nl.jalsatra.android.tickets.MyTicketsViewModel

class ClearErrorsAction(
        private val viewModel: MyTicketsViewModel
) : () -> Unit {

    override fun invoke() {
        val errorMap = viewModel.drawErrors
        errorMap.entries.forEach { (_, value) ->
            (viewModel.drawError as MutableLiveData<Error>).value = value
        }
        viewModel.refreshing.value = false
    }
}
