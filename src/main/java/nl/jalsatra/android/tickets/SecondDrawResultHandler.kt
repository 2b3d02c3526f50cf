package nl.jalsatra.android.tickets

import nl.jalsatra.android.core.openapi.models.Draw
import productorder.DrawResultsBundle

/**
 * Function object used where a (DrawResultsBundle) -> Any? callback is expected. Only
 * drawPair.second and the fixed selectionIndex reach expandResults.
 */
internal class SecondDrawResultHandler(
    private val viewModel: MyTicketsViewModel,
    private val drawPair: Pair<Draw, List<Draw>>,
    private val selectionIndex: Int
) : (DrawResultsBundle) -> Any? {

    override fun invoke(result: DrawResultsBundle): Any? {

        return viewModel.expandResults(result, drawPair.second, selectionIndex)
    }
}
