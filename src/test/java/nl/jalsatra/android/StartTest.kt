package nl.jalsatra.android

import org.junit.Test

/** The app starts at the splash, loads the config and opens the home screen. */
class StartTest : AppHost() {

    @Test
    fun launchOpensHomeWithTheServedJackpotAndPresets() {
        launchApp()
        waitFor { screenText().let { Regex("€\\d+ miljoen").containsMatchIn(it) && "2 loten" in it && "Mijn loten" in it } }
    }
}
