/*
 * Combines three RxJava source values into one TicketsResult. The first value, cast to a
 * DrawResultsBundle, goes to the front of the bundle list, followed by every bundle of the second;
 * the third list is passed through as the participation statuses. For example, a first bundle A
 * and a second list [B, C] give [A, B, C].
 */
package app.draw2

import io.reactivex.functions.Function3

import productorder.DrawResultsBundle
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw

class TicketsCombiner<T1 : Any, T2 : Any, T3: Any, R: Any>(
        private val resultFactory: DrawPair
) : Function3<T1, T2, T3, R> {

    /**
     * The list casts are unchecked, so wrong element types surface only where elements are read; a
     * non-List or non-bundle argument throws ClassCastException here, and R must be a type
     * TicketsResult can be cast to.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(
            featureEnabled: T1,
            productOrderOverviewResults: T2,
            productOrderOverviews: T3
    ): R {
        val productOrderOverviewsList = productOrderOverviews as List<ParticipationAndPaymentStatusByDraw>
        val productOrderOverviewsResponseList: List<DrawResultsBundle> = (productOrderOverviewResults as List<DrawResultsBundle>)
        val myTicketsData: MutableList<DrawResultsBundle> = mutableListOf()
        myTicketsData.add(featureEnabled as DrawResultsBundle)
        myTicketsData.addAll(productOrderOverviewsResponseList)
        return TicketsResult(
                resultFactory,
                myTicketsData.toList(),
                productOrderOverviewsList
        ) as R
    }
}
