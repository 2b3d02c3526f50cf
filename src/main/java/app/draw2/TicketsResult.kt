package app.draw2

import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import productorder.DrawResultsBundle

/** The previous draw and the open draws after it. */
typealias DrawPair = Pair<Draw, List<Draw>>

/** The draws, the ticket results per draw (previous draw first) and the subscription participations. */
typealias TicketsResult = Triple<DrawPair, List<DrawResultsBundle>, List<ParticipationAndPaymentStatusByDraw>>
