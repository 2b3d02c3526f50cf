package nl.jalsatra.android

import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 1: the app starts at the splash, loads the config and opens the home screen. */
class StartTest : AppHost() {

    @Test
    fun launchOpensHomeWithTheServedJackpotAndPresets() {
        launchApp()
        waitForText("miljoen")
        val text = screenText()
        assertTrue(text, Regex("€\\d+ miljoen").containsMatchIn(text) && "2 loten" in text && "Mijn loten" in text)
    }
}
