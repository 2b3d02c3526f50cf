package app.draw2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.subscribeBy
import nl.jalsatra.android.tickets.MyTicketsViewModel

/**
 * Runs once the session is loaded: fetches the draws and the tickets in them, then publishes the
 * overviews (on the main thread), or the error, and ends the refresh.
 */
class RefreshHandler(private val viewModel: MyTicketsViewModel) : Action {
    override fun run() {
        viewModel.disposables.add(
            viewModel.ticketsStream.observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                onNext = UpdateTicketsFunction(viewModel),
                onError = { TicketsErrorHandler(viewModel).invoke(it); viewModel.refreshing.value = false },
                onComplete = ClearErrorsAction(viewModel),
            )
        )
    }
}
