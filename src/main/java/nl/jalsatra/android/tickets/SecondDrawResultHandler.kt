package nl.jalsatra.android.tickets

import nl.jalsatra.android.core.openapi.models.Draw
import productorder.DrawResultsBundle

/**
 * Function object used where a (DrawResultsBundle) -> Any? callback is expected. Only
 * drawPair.second and the offset (1 while the previous draw is not released) reach expandResults.
 */
internal class SecondDrawResultHandler(
    private val viewModel: MyTicketsViewModel,
    private val drawPair: Pair<Draw, List<Draw>>,
    private val selectionIndex: Boolean
) : (DrawResultsBundle) -> List<DrawResultsBundle> {

    override fun invoke(result: DrawResultsBundle): List<DrawResultsBundle> {

        return MyTicketsViewModel.expandResults(result, drawPair.second, if (selectionIndex) 1 else 0)
    }
}
