/*
 * Maps each countdown tick to u0 of the draw time minus the game's sales-close seconds; a null
 * salesCloseWindow or secondsBeforeDraw throws.
 */
package app.home

import nl.jalsatra.android.core.openapi.models.GameInformation

class CountdownSecondsMapper(private val drawTimeSeconds: Long, private val gameInformation: GameInformation) : (Long) -> Long {
    override fun invoke(seconds: Long): Long {
        return androidx.activity.s_2.u0(drawTimeSeconds) - gameInformation.salesCloseWindow!!.secondsBeforeDraw!!
    }
}
