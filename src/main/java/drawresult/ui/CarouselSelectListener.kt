/*
 * Passes carousel selection on to the draw-result view model: each selected position becomes a
 * reversed index, the selected draw and the carousel's month-year header.
 */
package drawresult.ui

import app.format.FormatUtils
import nl.jalsatra.android.core.data.local.DrawNavigationData
import nl.jalsatra.android.tickets.overview.CarouselLayoutManager
import kotlin.math.abs

class CarouselSelectListener(
    private val draws: List<DrawNavigationData>,
    private val owner: DrawResultFragment
) : CarouselLayoutManager.ItemSelectListener {

    override fun onItemSelected(position: Int) {
        // Reverses the position: with 5 draws, position 4 gives index 0 and position 0 gives index
        // 4.
        val index = abs(position - (draws.size - 1))
        val model = owner.drawResultModel
        if (model.selectedIndex != index) {
            model.selectedIndex = index
            model.selectedIndexSubject.onNext(index)
        }
        owner.drawResultModel.selectedDraw.setValue(draws[position].draw)
        owner.binding.carousel.setHeader(FormatUtils.monthYearFormat.format(draws[position].draw.drawDateTime))
    }
}
