package nl.jalsatra.android.core.analytics

import android.net.Uri

/**
 * The campaign parameters (utm_*) of a link into the app, passed on to the web shop.
 */
data class UtmData(val campaign: String?, val source: String?, val term: String?, val content: String?) {
    companion object {
        fun fromUri(uri: Uri?): UtmData = UtmData(
            uri?.getQueryParameter("utm_campaign"),
            uri?.getQueryParameter("utm_source"),
            uri?.getQueryParameter("utm_term"),
            uri?.getQueryParameter("utm_content")
        )
    }
}
