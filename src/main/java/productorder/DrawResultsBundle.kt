/*
 * Gathers one draw and the order details a player holds for it, flattening either of two response
 * shapes into a single list. Each companion factory takes the draw straight from the response and
 * appends one MyDrawResultDetailsInfo per usable entry, in response order, so callers read the
 * same bundle whichever endpoint produced it.
 */
package productorder

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse

/**
 * draw may be null when the response carries none, and results keeps the order in which a factory
 * appended its entries.
 */
class DrawResultsBundle(
    val draw: DrawResult?,
    val results: List<MyDrawResultDetailsInfo>
) {
    /**
     * True only when a draw exists and at least one result was collected, so a draw with no orders
     * counts as empty, and so do orders without a draw.
     */
    fun isNotEmpty(): Boolean {
            return draw != null && results.isNotEmpty()
        }

    companion object {
        fun fromMyRetailDrawResultsResponse(response: MyRetailDrawResultsResponse): DrawResultsBundle {
            val draw = response.draw

            val results = mutableListOf<MyDrawResultDetailsInfo>()

            // A null ticket list adds nothing, and tickets whose drawResultDetails is null are
            // skipped, so results can be shorter than the ticket list.
            response.retailTicketResults?.let { rr ->
                for (result in rr) {
                    result.drawResultDetails?.let { details ->
                        results.add(
                            MyDrawResultDetailsInfo(
                                retailTicketId = result.retailTicketId,
                                myDrawResultDetails = details
                            )
                        )
                    }
                }
            }

            return DrawResultsBundle(
                draw = draw,
                results = results
            )
        }

        fun fromMyCombinedRetailDrawResultsResponse(response: MyCombinedRetailDrawResultsResponse): DrawResultsBundle {
            val draw = response.draw

            val results = mutableListOf<MyDrawResultDetailsInfo>()

            // Entries from myDrawResults come first and are wrapped with only their details, so
            // they carry no retail ticket id; a null myDrawResults or a null results list adds
            // nothing.
            response.myDrawResults?.results?.let { rr ->
                for (result in rr) {
                    results.add(
                        MyDrawResultDetailsInfo(
                            myDrawResultDetails = result
                        )
                    )
                }
            }

            // Retail entries are appended after them, and unlike the single-response factory these
            // also keep pouleGame and pouleGameTicketInformation.
            response.retailTicketResults?.let { rrr ->
                for (r in rrr) {
                    r.drawResultDetails?.let { details ->
                        results.add(
                            MyDrawResultDetailsInfo(
                                retailTicketId = r.retailTicketId,
                                myDrawResultDetails = details,
                                pouleGame = r.pouleGame,
                                pouleGameTicketInformation = r.pouleGameTicketInformation
                            )

                        )
                    }
                }
            }

            return DrawResultsBundle(
                draw = draw,
                results = results
            )
        }
    }
}
