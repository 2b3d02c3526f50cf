/*
 * Tells whether a nullable ticket count is exactly one; null gives false.
 */
package app.play.order

object IsSingleTicketPredicate : (Int?) -> Boolean {
    override fun invoke(ticketCount: Int?) = ticketCount != null && ticketCount == 1
}
