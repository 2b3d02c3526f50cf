/*
 * Retrofit interface for the CMS endpoints. Each call returns an RxJava Single that emits the
 * parsed response body once, or an error.
 */
package nl.jalsatra.android.core.api.cms

import app.emergency.EmergencyMessageInfo as EmergencyMessageModel

import io.reactivex.Single

import nl.jalsatra.android.core.api.account.AccountPage
import nl.jalsatra.android.core.api.cms.homepage.HomePage

import config.model.AppConfig

import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApi {

    /**
     * The version argument fills the {version} path segment.
     */
    @GET("/apps-api/api/ejp/appconfig/android/{version}/")
    fun getConfig(@Path("version") version: String): Single<AppConfig>

    @GET("/apps-api/api/external/items/homepageejp_v2")
    fun getHomePageContent(): Single<HomePage>

    /**
     * Same response type as getHomePageContent, served from a separate item.
     */
    @GET("/apps-api/api/external/items/playstorehomepageejp_v2")
    fun getHomePageContentPlaystore(): Single<HomePage>

    @GET("/apps-api/api/external/items/accountpageejp")
    fun getAccountPage(): Single<AccountPage>

    /**
     * The response is a list, so several actions can be returned at once.
     */
    @GET("/apps-api/api/external/items/ActionContentEJP")
    fun getActionContent(): Single<List<ActionContent>>

    @GET("/apps-api/api/ejp/appemergencybanners")
    fun getEmergencyMessages(): Single<EmergencyMessageModel>
}
