package homeblocks

import home.HomeBlockContent
import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

/**
 * A home block as shown: its title and message with the latest draw's jackpot, winners and prize
 * tier filled in.
 */
class HomeBlockItem(
    @JvmField val homePageBlock: HomePageBlock,
    jackpot: String?,
    jackpotWinners: Long?,
    dutchPrize: Int?
) {
    private val content = HomeBlockContent(homePageBlock, jackpot, jackpotWinners, dutchPrize)

    val title: String? get() = content.formatTitle()

    val description: String? get() = content.formatMessage()
}
