package poule.result

import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.Ticket

/**
 * As a data class, equality compares all four fields, which both diff callbacks rely on. The
 * adapter treats prize as hundredths.
 */
data class PoulespelTicketResult(
        val ticket: Ticket,
        val prize: Long,
        val amountOfShares: Int,
        val drawStatusType: DrawStatusType)

/** The name the share results use for a share's ticket result. */
typealias PouleTicketResult = PoulespelTicketResult
