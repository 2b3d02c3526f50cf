package app.tracking

/**
 * Gives the addresses of the player's images (profile photo) for the current end point.
 */
class LocaleProvider(val endpointService: EndpointService)
