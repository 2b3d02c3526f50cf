/*
 * Modal screen whose content is a new PrizeClaimFragment instance.
 */
package nl.jalsatra.android.gameinfo.detail.prizeclaim

import app.glide.ModalActivity
import prizeclaim.PrizeClaimFragment

class PrizeClaimActivity : ModalActivity() {
    override fun getContentFragment() = PrizeClaimFragment()
}
