package nl.jalsatra.android.core.openapi.apis

import com.squareup.moshi.Json
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDate

/**
 * Draw calendar, draw results and jackpot of the game. The calls block; run them off the main
 * thread.
 */
class DrawApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    enum class Sort_draws(val value: String) {
        @Json(name = "ASC") ASC("ASC"),
        @Json(name = "DESC") DESC("DESC")
    }

    /**
     * Draws from startDate (inclusive) to endDate (exclusive), both optional, one page of them
     * (pageNumber counts from 0).
     */
    fun draws(startDate: LocalDate?, endDate: LocalDate?, pageNumber: Int?, pageSize: Int?, sort: Sort_draws?): DrawsResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/draws",
            query = queryOf("startDate" to startDate, "endDate" to endDate, "pageNumber" to pageNumber, "pageSize" to pageSize, "sort" to sort)))

    /**
     * The results (numbers, prize tiers, winners) of the given draws.
     */
    fun drawResults(drawIds: Array<String>): Array<DrawResult> =
        request(RequestConfig<Unit>(RequestMethod.GET, "/draws/results", query = queryOf("drawIds" to drawIds)))

    /**
     * The jackpot of the next draw.
     */
    fun getJackpotInformation(): JackpotInformation =
        request(RequestConfig<Unit>(RequestMethod.GET, "/jackpot"))
}
