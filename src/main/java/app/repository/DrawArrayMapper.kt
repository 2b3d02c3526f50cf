/*
 * Turns a draws response into its list of draws, or an empty list when draws is null.
 */
package app.repository

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawsResponse

object DrawArrayMapper : (DrawsResponse) -> List<Draw> {

    override fun invoke(data: DrawsResponse): List<Draw> {
        return data.draws?.toList() ?: emptyList()
    }

}
