/*
 * Modal screen whose content is a new EllaToFragment.
 */
package nl.jalsatra.android.gameinfo.detail.ellato

import app.glide.ModalActivity
import ellato.EllaToFragment

class EllaToActivity : ModalActivity() {
    override fun getContentFragment() = EllaToFragment()
}
