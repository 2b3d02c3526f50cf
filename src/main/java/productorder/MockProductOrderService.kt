/*
 * Extends ProductOrderService so that associating and deleting tickets succeed at once without
 * reaching the base class, and so that three fixed draw ids are answered from built-in data.
 * getMyProductOrders matches the draw id against those ids. Each match builds a DrawResult and a
 * one-order list, wraps them in a DrawResultsBundle and emits it through Single.just, while any
 * other id falls through to the inherited implementation. The constructor only passes its
 * endpoint, HTTP client and database services to the base class. Dates relative to now are worked
 * out again on every call, so purchase and draw dates move with the device clock.
 */
package productorder

import app.request.AssociateRequest
import app.tracking.DatabaseService
import app.tracking.EndpointService
import io.reactivex.Single

import nl.jalsatra.android.core.api.productorder.MyDrawResultDetailsInfo
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetails
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetailsDrawWinnings
import nl.jalsatra.android.core.openapi.models.MyDrawResultDetailsTicketsWithWinningsInner
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings
import nl.jalsatra.android.core.openapi.models.ProductOrderStatus
import nl.jalsatra.android.core.openapi.models.Ticket

import okhttp3.OkHttpClient

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * Serves fixed orders for three known draw ids and defers every other id to ProductOrderService, so
 * other draws still load through the real service.
 */
class MockProductOrderService(
    endpointService: EndpointService,
    client: OkHttpClient,
    databaseService: DatabaseService
) : ProductOrderService(
    endpointService,
    client,
    databaseService
) {
    /**
     * Emits 0 for any player and request without calling the base service, and ignores both
     * arguments.
     */
    override fun associate(playerId: String?, request: AssociateRequest): Single<Int> {
        return Single.just(0)
    }

    /**
     * Always reports success with true, whatever ids are passed, and removes nothing.
     */
    override fun deleteTicket(playerId: String?, customerId: String?, ticketId: String): Single<Boolean> {
        return Single.just(true)
    }

    /**
     * Each fixed branch returns a new bundle with a non-null draw and one order, so isNotEmpty on
     * the result is true for all three ids.
     */
    override fun getMyProductOrders(
        playerId: String?,
        customerId: String?,
        drawId: String
    ): Single<DrawResultsBundle> {
        // Known mock draw ids return mocked orders; anything else goes to the real service
        when (drawId) {
            "mock7Feb" -> {
                // This draw is still open for sales, so result is null and no winnings are set.
                // drawDateTime keeps the current time of day and replaces only the year, month and
                // day.
                val draw = DrawResult(
                    drawId = "mock7Feb",
                    drawType = DrawType.FRIDAY,
                    drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(2).withDayOfMonth(7),
                    drawStatus = DrawStatusType.OPEN_FOR_SALES,
                    result = null
                )

                // A single paid order with two tickets that have not won yet. firstDrawDate is
                // today and lastDrawDate is tomorrow, two days that match drawsRemaining of 2.
                val orders = listOf(
                    MyDrawResultDetailsInfo(
                        myDrawResultDetails = MyDrawResultDetails(
                            productOrderId = "mock7Feb-order1",
                            purchaseDateTime = OffsetDateTime.now().minusDays(2),
                            firstDrawDate = LocalDate.now(),
                            lastDrawDate = LocalDate.now().plusDays(1),
                            drawsRemaining = 2,
                            productOrderStatus = ProductOrderStatus.PAID,
                            drawWinnings = null,
                            ticketsWithWinnings = arrayOf(
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(4, 5, 12, 23, 50), bonusNumbers = arrayOf(1, 4), quickPicked = false
                                    ),
                                    winningsGross = 0
                                ),
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(21, 24, 30, 31, 33), bonusNumbers = arrayOf(1, 9), quickPicked = false
                                    ),
                                    winningsGross = 0
                                )
                            ),
                            channel = ChannelType.MOBILE
                        )
                    )
                )

                // Single.just emits the prepared bundle as soon as it is subscribed to, with no
                // network call.
                return Single.just(
                    DrawResultsBundle(
                        draw = draw,
                        results = orders
                    )
                )
            }
            "mock14Feb" -> {
                // Same open-for-sales shape as the first branch, differing only in id and day of
                // month.
                val draw = DrawResult(
                    drawId = "mock14Feb",
                    drawType = DrawType.FRIDAY,
                    drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(2).withDayOfMonth(14),
                    drawStatus = DrawStatusType.OPEN_FOR_SALES,
                    result = null
                )

                // This order runs longer: lastDrawDate is one week after firstDrawDate,
                // drawsRemaining is 7, and both tickets still stand at zero winnings.
                val orders = listOf(
                    MyDrawResultDetailsInfo(
                        myDrawResultDetails = MyDrawResultDetails(
                            productOrderId = "mock14Feb-order1",
                            purchaseDateTime = OffsetDateTime.now().minusDays(2),
                            firstDrawDate = LocalDate.now(),
                            lastDrawDate = LocalDate.now().plusWeeks(1),
                            drawsRemaining = 7,
                            productOrderStatus = ProductOrderStatus.PAID,
                            drawWinnings = null,
                            ticketsWithWinnings = arrayOf(
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(3, 13, 15, 23, 29), bonusNumbers = arrayOf(6, 10), quickPicked = false
                                    ),
                                    winningsGross = 0
                                ),
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(26, 27, 28, 35, 39), bonusNumbers = arrayOf(5, 8), quickPicked = false
                                    ),
                                    winningsGross = 0
                                )
                            ),
                            channel = ChannelType.MOBILE
                        )
                    )
                )

                // Returned the same way as the first branch, ready on subscription.
                return Single.just(
                    DrawResultsBundle(
                        draw = draw,
                        results = orders
                    )
                )
            }
            "mock31Jan" -> {
                // A published draw, so unlike the two open ones it carries drawn numbers, two
                // prize category entries and winner and jackpot totals set to zero.
                val draw = DrawResult(
                    drawId = "mock31Jan",
                    drawType = DrawType.FRIDAY,
                    drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(1).withDayOfMonth(31),
                    drawStatus = DrawStatusType.PUBLISHED,
                    result = DrawnNumbers(
                        numbers = arrayOf(1, 7, 12, 23, 39),
                        bonusNumbers = arrayOf(3, 4)
                    ),
                    winnings = arrayOf(
                        PrizeCategoryWinnings(
                            "2",
                            "2",
                            2,
                            0,
                            0L,
                            0L,
                            0L,
                            0L
                        ),
                        PrizeCategoryWinnings(
                            "3",
                            "3",
                            3,
                            0,
                            0L,
                            2L,
                            1330L,
                            0L
                        )
                    ),
                    dutchWinners = 0,
                    europeanWinners = 0,
                    grossDutchWinnings = 0,
                    grossEuropeanWinnings = 0,
                    jackpotWinners = 0,
                    jackpotAmountGross = 0
                )

                // The only order here with winnings. Its first and last draw dates are both today
                // and drawsRemaining is 0. drawWinnings holds 1330 in both fields, which equals
                // the winning ticket's winningsGross of 1330 plus 0 from the second ticket.
                val orders = listOf(
                    MyDrawResultDetailsInfo(
                        myDrawResultDetails = MyDrawResultDetails(
                            productOrderId = "mock31Jan-order1",
                            purchaseDateTime = OffsetDateTime.now().minusDays(2),
                            firstDrawDate = LocalDate.now(),
                            lastDrawDate = LocalDate.now(),
                            drawsRemaining = 0,
                            productOrderStatus = ProductOrderStatus.PAID,
                            drawWinnings = MyDrawResultDetailsDrawWinnings(1330L, 1330L),
                            ticketsWithWinnings = arrayOf(
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(1, 9, 23, 39, 47), bonusNumbers = arrayOf(4, 9), quickPicked = false
                                    ),
                                    winningsGross = 1330
                                ),
                                MyDrawResultDetailsTicketsWithWinningsInner(
                                    ticket = Ticket(
                                        numbers = arrayOf(2, 7, 22, 27, 31), bonusNumbers = arrayOf(2, 7), quickPicked = false
                                    ),
                                    winningsGross = 0
                                )
                            ),
                            channel = ChannelType.MOBILE
                        )
                    )
                )

                // Emitted like the other fixed branches, with this published draw and its single
                // settled order.
                return Single.just(
                    DrawResultsBundle(
                        draw = draw,
                        results = orders
                    )
                )
            }
            else -> {
                // Any other id, including one of the three in a different letter case because the
                // string match is exact, is passed unchanged to ProductOrderService along with the
                // same player and customer ids.
                return super.getMyProductOrders(playerId, customerId, drawId)
            }
        }
    }
}
