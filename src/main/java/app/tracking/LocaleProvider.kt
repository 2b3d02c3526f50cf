package app.tracking

/**
 * Gives the addresses of the player's images (profile photo) for the current end point.
 */
class LocaleProvider(val endpointService: EndpointService) {

    /**
     * The address of a CMS image (its id, or a whole address) as the image service scales it: to
     * [width] or [height] pixels when given, else at its original size.
     */
    fun getResizedUrl(image: String, width: Int? = null, height: Int? = null): String {
        val base = if (image.startsWith("http")) image else endpointService.endPoint().baseUrl + "apps-api/images/" + image
        val size = listOfNotNull(width?.let { "width=$it" }, height?.let { "height=$it" }).joinToString("&")
        return if (size.isEmpty()) base else base + (if ('?' in base) "&" else "?") + size
    }
}
