package nl.jalsatra.android.core.openapi.player.apis

import nl.jalsatra.android.core.openapi.player.infrastructure.ApiClient
import okhttp3.OkHttpClient

/** The player-bonus client; the app only turns its body parts into text (parameterToString). */
class BonusApi(basePath: String, client: OkHttpClient) : ApiClient(basePath, client)
