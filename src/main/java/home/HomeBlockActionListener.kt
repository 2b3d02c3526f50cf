/*
 * Callback contract through which home blocks report explanation taps and link taps, each with the
 * view that was tapped.
 */
package home

import android.view.View
import nl.jalsatra.android.core.api.cms.homepage.HomePageExplanation

interface HomeBlockActionListener {
    fun onExplanationClick(view: View, explanation: HomePageExplanation)
    fun onLinkClick(view: View, url: String)
}
