/*
 * Modal screen whose content is a new GameManualFragment.
 */
package nl.jalsatra.android.gameinfo.detail.manual

import app.glide.ModalActivity
import gameinfo.GameManualFragment

class GameManualActivity : ModalActivity() {
    override fun getContentFragment() = GameManualFragment()
}
