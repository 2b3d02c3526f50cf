package nl.jalsatra.android.core.api.cms.homepage

import android.content.Context
import android.content.res.Configuration
import app.model.BannerPlacement
import app.model.BannerSize
import app.model.BlockType
import app.model.DrawResultVisibility
import com.squareup.moshi.Json

/**
 * One CMS content block of the home page: texts, an image, up to two links and an explanation
 * sheet, shown when its display condition holds.
 */
data class HomePageBlock(
    val type: BlockType? = null,
    val title: String? = null,
    val message: String? = null,
    val displayStyle: BannerPlacement? = null,
    val size: BannerSize? = null,
    val aspectRatio: String? = null,
    val image: Image? = null,
    val imageDark: Image? = null,
    val link: Link? = null,
    val secondaryLink: Link? = null,
    val explanation: HomePageExplanation? = null,
    @Json(name = "displayCondition") val condition: DrawResultVisibility? = null
) {
    val hasTitle: Boolean get() = !title.isNullOrBlank()
    val hasMessage: Boolean get() = !message.isNullOrBlank()
    val hasLink: Boolean get() = !link?.url.isNullOrBlank() || !secondaryLink?.url.isNullOrBlank() || explanation != null
    val primaryLinkText: String? get() = link?.text
    val secondaryLinkText: String? get() = secondaryLink?.text
    val textLinkText: String? get() = explanation?.linkText

    /** A block without a condition is always shown. */
    fun getDisplayCondition(): DrawResultVisibility = condition ?: DrawResultVisibility.Always

    /** The dark variant of the image in night mode, when the CMS has one. */
    fun image(context: Context): Image? =
        if (isNightMode(context)) imageDark ?: image else image

    fun imageAlt(context: Context): String? = image(context)?.alt

    private fun isNightMode(context: Context) =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * A CMS image: id is its address in the CMS media store.
 */
data class Image(val id: String? = null, val alt: String? = null)
