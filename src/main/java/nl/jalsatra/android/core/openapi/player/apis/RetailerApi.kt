/*
 * Looks up one retail shop by id with a plain GET and no Authorization header.
 */
package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse
import okhttp3.OkHttpClient

class RetailerApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client) {

    /**
     * retailerId is interpolated into the path here unchanged.
     */
    fun retailerGet(retailerId: String): RetailerResponse =
        request(RequestConfig<Unit>(RequestMethod.GET, "/retailers/$retailerId"))
}
