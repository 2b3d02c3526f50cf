/*
 * Serves fixed in-memory draw data in place of network calls by overriding three DrawRepository
 * endpoints, each returning an already-completed Single. getDraws picks its list from startDate
 * and, when the ENABLE_TEMPORARILY_CLOSED_MOCK_DATA flag is on, from product, which selects a
 * sales state for an extra draw set a few minutes after the current time. Draw dates are built
 * from the current clock with only the year, month and day replaced, so the time of day and offset
 * follow the device.
 */
package app.draw

import app.tracking.EndpointService
import app.featureflags.FlagRegistry
import features.FeatureFlag

import io.reactivex.Single

import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.DrawType
import nl.jalsatra.android.core.openapi.models.DrawnNumbers
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import nl.jalsatra.android.core.openapi.models.PrizeCategoryWinnings

import okhttp3.OkHttpClient

import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

// Sales state of the extra mocked draw for today
private enum class MockSalesState { CLOSED_FOR_SALES, TEMPORARILY_CLOSED, OPEN_FOR_SALES }

/**
 * The endpointService and client are only handed to the superclass; the overrides below build
 * their data without using them.
 */
class MockDrawApi(endpointService: EndpointService, client: OkHttpClient) :
    DrawRepository(endpointService, client) {

    override fun getDraws(
        startDate: LocalDate?,
        endDate: LocalDate?,
        product: Int?,
        pageNumber: Int?,
        sort: DrawApi.Sort_draws
    ): Single<DrawsResponse> {
        // Product -1 maps to TEMPORARILY_CLOSED, 0 or null to CLOSED_FOR_SALES and any other value
        // to OPEN_FOR_SALES; with the flag off the state is always OPEN_FOR_SALES, so no extra
        // draw is added.
        val mocked =
            if (FlagRegistry.isEnabled(FeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA)) when (product ?: 0) {
                -1 -> MockSalesState.TEMPORARILY_CLOSED
                0 -> MockSalesState.CLOSED_FOR_SALES
                else -> MockSalesState.OPEN_FOR_SALES
            }
            else MockSalesState.OPEN_FOR_SALES

        val draws = buildList {
            // A start date of epoch day 0 (1970-01-01) returns the three earliest January draws,
            // all PUBLISHED; any other start date, including null, returns one published and two
            // open draws.
            if (startDate == LocalDate.ofEpochDay(0)) {
                add(
                    Draw(
                        drawId = "mock10Jan",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(1)
                            .withDayOfMonth(10),
                        drawStatus = DrawStatusType.PUBLISHED
                    )
                )
                add(
                    Draw(
                        drawId = "mock17Jan",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(1)
                            .withDayOfMonth(17),
                        drawStatus = DrawStatusType.PUBLISHED
                    )
                )
                add(
                    Draw(
                        drawId = "mock24Jan",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(1)
                            .withDayOfMonth(24),
                        drawStatus = DrawStatusType.PUBLISHED
                    )
                )
            } else {
                add(
                    Draw(
                        drawId = "mock31Jan",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(1)
                            .withDayOfMonth(31),
                        drawStatus = DrawStatusType.PUBLISHED
                    )
                )
                add(
                    Draw(
                        drawId = "mock7Feb",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(2)
                            .withDayOfMonth(7),
                        drawStatus = DrawStatusType.OPEN_FOR_SALES
                    )
                )
                add(
                    Draw(
                        drawId = "mock14Feb",
                        drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(2)
                            .withDayOfMonth(14),
                        drawStatus = DrawStatusType.OPEN_FOR_SALES
                    )
                )
            }
            // mocked can differ from OPEN_FOR_SALES only when the flag is on, so the extra draw
            // appears just for product -1, 0 or null.
            if (FlagRegistry.isEnabled(FeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA) &&
                mocked != MockSalesState.OPEN_FOR_SALES
            ) {
                add(
                    Draw(
                        drawId = "mockToday",
                        drawDateTime = when (mocked) {
                            // The extra draw keeps OPEN_FOR_SALES status in both states and only
                            // its time differs: 4 minutes (240 s) ahead for TEMPORARILY_CLOSED and
                            // 550 s (9 min 10 s) ahead otherwise, so isClosedForSales turns true
                            // once that time passes.
                            MockSalesState.TEMPORARILY_CLOSED -> OffsetDateTime.now().plusMinutes(4)
                            else -> OffsetDateTime.now().plusSeconds(550)
                        },
                        drawStatus = DrawStatusType.OPEN_FOR_SALES
                    )
                )
            }
        }

        // Everything fits on one page, and totalRecords follows the list size, giving 3 or 4
        // records.
        return Single.just(
            DrawsResponse(
                draws = draws.toTypedArray(),
                numberOfPages = 1L,
                totalRecords = draws.size.toLong()
            )
        )
    }

    /**
     * Returns the same single PUBLISHED result dated 7 February 2020 for any drawIds, with fixed
     * drawn numbers and two prize categories; the constructor arguments are positional, so their
     * order must follow the DrawResult model.
     */
    override fun getDrawDetailResults(drawIds: List<String>): Single<List<DrawResult>> {
        return Single.just(
            listOf(
                DrawResult(
                    "7feb",
                    DrawType.FRIDAY,
                    OffsetDateTime.now().withYear(2020).withMonth(2)
                        .withDayOfMonth(7),
                    DrawStatusType.PUBLISHED,
                    DrawnNumbers(
                        numbers = arrayOf(1, 7, 12, 23, 39),
                        bonusNumbers = arrayOf(3, 4)
                    ),
                    arrayOf(
                        PrizeCategoryWinnings("2", "2", 2, 0, 0L, 0L, 0L, 0L),
                        PrizeCategoryWinnings("3", "3", 3, 0, 0L, 2L, 1_000L, 0L)
                    ),
                    0L,
                    0L,
                    0L,
                    0L,
                    0,
                    0L
                )
            )
        )
    }

    /**
     * Returns one ESTIMATED jackpot for a draw on 7 February 2021, with the gross amount given as
     * a fixed Long literal.
     */
    override fun getJackpotInformation(): Single<JackpotInformation> {
        return Single.just(
            JackpotInformation(
                drawId = "7feb",
                drawDateTime = OffsetDateTime.now().withYear(2021).withMonth(2).withDayOfMonth(7),
                jackpotAmountGross = 9_000_000_000,
                jackpotStatus = JackpotInformation.JackpotStatus.ESTIMATED
            )
        )
    }
}
