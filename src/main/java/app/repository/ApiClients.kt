package app.repository

import app.tracking.EndpointService
import okhttp3.OkHttpClient

/**
 * Holds the endpoint config and HTTP client that API wrappers are built from.
 */
class ApiClients(
        val config: EndpointService,
        val httpClient: OkHttpClient
)
