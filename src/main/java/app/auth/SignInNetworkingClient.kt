package app.auth

import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import java.net.URI

/**
 * The sign-in service's calls (token, keys). While the app points at the back-end stand-in (the
 * system property backend.url, as config.ServerEndPoint reads it) they go to the stand-in's
 * sign-in part (auth0/) instead of the service's own host.
 */
class SignInNetworkingClient(private val client: NetworkingClient = DefaultClient(10, 10, emptyMap(), false)) : NetworkingClient {
    override fun load(url: String, options: RequestOptions): ServerResponse {
        val standIn = System.getProperty("backend.url") ?: return client.load(url, options)
        val uri = URI.create(url)
        options.headers["X-Original-Host"] = uri.host
        return client.load(standIn + "auth0" + uri.rawPath + (uri.rawQuery?.let { "?$it" } ?: ""), options)
    }
}
