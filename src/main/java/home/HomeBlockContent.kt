/*
 * Pairs a CMS home page block with optional jackpot, winner-count and prize values, and
 * substitutes those values into the block's title and message placeholders.
 */
package home

import nl.jalsatra.android.core.api.cms.homepage.HomePageBlock

data class HomeBlockContent(
        val pageBlock: HomePageBlock,
        val jackpot: String?,
        val jackpotWinners: Long?,
        val dutchPrize: Int?) {

    fun formatMessage(): String? {
        // Each placeholder is replaced case-insensitively, and only when its value is non-null, so
        // a null value leaves its placeholder text visible. A null message returns null. Example:
        // jackpot "12 miljoen" turns "Win {{jackpoteuros}}" into "Win 12 miljoen".
        var message = pageBlock.message

        jackpot?.let {
            message = message?.replace("{{JackpotEuros}}", it, ignoreCase = true)
        }

        jackpotWinners?.let {
            message = message?.replace("{{JackpotWinners}}", it.toString(), ignoreCase = true)
        }

        dutchPrize?.let {
            message = message?.replace("{{Price}}", it.toString(), ignoreCase = true)
        }

        return message
    }

    fun formatTitle(): String? {
        // Same substitution order and null rules as formatMessage, applied to the title.
        var title = pageBlock.title

        jackpot?.let {
            title = title?.replace("{{JackpotEuros}}", it, ignoreCase = true)
        }

        jackpotWinners?.let {
            title = title?.replace("{{JackpotWinners}}", it.toString(), ignoreCase = true)
        }

        dutchPrize?.let {
            title = title?.replace("{{Price}}", it.toString(), ignoreCase = true)
        }

        return title
    }
}
