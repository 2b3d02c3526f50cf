/*
 * Fetches draws, draw results and jackpot information through the draw API and hands them on in
 * two forms. getDraws and getDrawDetails emit a loading state first, then a success state from
 * this package's mappers or an error state. The fetch methods instead wrap each answer in
 * ApiResult through toResult, so a failure arrives as a value rather than ending the stream.
 */
package app.repository

import api.ApiResult
import app.extensions.ioToMainSingle
import features.FeatureFlag
import app.featureflags.GlobalFlag
import app.mock.MockData
import app.ui.state.UiState
import io.reactivex.Observable
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.apis.DrawApi
import nl.jalsatra.android.core.openapi.models.DrawsResponse
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResult
import nl.jalsatra.android.core.openapi.models.JackpotInformation
import org.threeten.bp.LocalDate

class DrawRepository(val api: app.draw.DrawRepository) {

    fun getDraws(startDate: LocalDate, endDate: LocalDate?): Observable<UiState<DrawsResponse>> {

        val loading = Observable.just<UiState<DrawsResponse>>(UiState.Loading(isLoading = true))

        // The end date is moved one day on so that the end day itself is included; for example, an
        // end of 10 March is sent as 11 March, and a null end stays null.
        val results = api.getDraws(
                startDate,
                endDate?.plusDays(1),
                0,
                100
        ).map(DrawsResultMapper)
                .onErrorReturn { UiState.Error(it) }

        // concatWith subscribes to the request only after the loading item has been emitted, so
        // subscribers always see Loading before the success or error state.
        return loading.concatWith(results)
    }

    fun getDrawDetails(drawId: String): Observable<UiState<DrawResult>> {

        val results = api.getDrawDetailResults(listOf(drawId))
                .map(DrawDetailsMapper)
                .onErrorReturn { UiState.Error(it) }

        val loading = Observable.just<UiState<DrawResult>>(UiState.Loading(isLoading = true))
        return loading.concatWith(results)
    }

    fun getDrawsLimited(amount: Int): Single<List<Draw>> {
        // A size is sent only when both flags are on and amount is not zero; otherwise null is
        // passed, so amount 0 always gives null.
        val size = if (GlobalFlag.USE_MOCK_DATA.resolve() && FeatureFlag.ENABLE_TEMPORARILY_CLOSED_MOCK_DATA.resolve() && amount != 0) MockData.drawCount(amount) else null

        return api.getDraws(LocalDate.now(), null, size, null, DrawApi.Sort_draws.ASC)
                .map(DrawArrayMapper).ioToMainSingle()
    }

    /**
     * The draws from one date up to and including another, as a result that never fails the
     * stream.
     */
    fun fetchAllDraws(from: LocalDate, to: LocalDate): Observable<ApiResult<DrawsResponse>> =
        api.getDraws(from, to.plusDays(1), 0, 100).toResult().toObservable()

    /**
     * An empty result list makes first() throw inside map, and toResult turns that into
     * ApiResult.Error instead of a failed stream.
     */
    fun fetchDrawResult(drawId: String): Observable<ApiResult<DrawResult>> =
        api.getDrawDetailResults(listOf(drawId)).map { it.first() }.toResult().toObservable()

    fun fetchDrawDetailResults(drawIds: List<String>): Single<ApiResult<List<DrawResult>>> =
        api.getDrawDetailResults(drawIds).toResult()

    fun fetchJackpotInformation(): Single<ApiResult<JackpotInformation>> =
        api.getJackpotInformation().toResult()

    /**
     * onErrorReturn comes after map, so failures from the mapping are caught too; the explicit
     * type argument widens Success to ApiResult<T> so that Error can be returned in its place.
     */
    private fun <T : Any> Single<T>.toResult(): Single<ApiResult<T>> =
        map<ApiResult<T>> { ApiResult.Success(it) }.onErrorReturn { ApiResult.Error(it) }
}
