package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import okhttp3.OkHttpClient

/** The player-accounts client; the app only turns its form parameters into text (parameterToString). */
class AccountsApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client)
