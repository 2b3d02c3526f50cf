package nl.jalsatra.android.core.api.cms.homepage

/**
 * The CMS home page: the quick-buy texts and the content blocks in display order.
 */
data class HomePage(
    val buyButtonText: String? = null,
    val popularChoiceText: String? = null,
    val blocks: List<HomePageBlock>? = null
)
