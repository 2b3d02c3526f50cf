package app.tracking

import androidx.core.content.edit
import okhttp3.OkHttpClient

/**
 * Keeps the player's auth token, which the secure client sends with each call.
 */
class NetworkMonitor(val client: OkHttpClient, val endpointService: EndpointService, val preferenceService: ApiClient) {
    fun authToken(): String? = preferenceService.preferences.getString("auth_token", null)
    fun saveToken(token: String?) = preferenceService.preferences.edit { putString("auth_token", token) }
}
