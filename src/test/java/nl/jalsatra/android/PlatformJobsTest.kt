/*
 * Covers start-up and platform behaviour. Each test sets up the back end's CMS features and
 * sections or a Robolectric shadow (packages, notifications, sensors) first, then launches the app
 * with the activity it expects to reach and checks the text shown. clickOut follows taps that
 * leave the app by popping Robolectric's record of the activities started.
 */
package nl.jalsatra.android

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import backend.Cms
import backend.Json
import backend.drawCalendar
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.home.RationaleActivity
import nl.jalsatra.android.speak.SpeakFriendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Start and platform: maintenance, restart, bypass link, notices, rationale, tour and banners. */
class PlatformJobsTest : AppHost() {

    /**
     * A getter, read fresh for each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Clicks [text], which leaves the app, and returns the intent that it started. */
    private fun clickOut(text: String): Intent {
        // Climbs from the view with the text up through its parents to the first clickable one,
        // since the text often sits in a child that takes no clicks. It throws if no ancestor is
        // clickable.
        generateSequence(find(text) as View) { it.parent as? View }.first { it.isClickable }.performClick()
        // Pops the most recent started intent; a null here fails the non-null return type.
        return shadowOf(app).nextStartedActivity
    }

    /** With the app feature off the splash stays on the maintenance notice. */
    @Test
    fun disabledAppStaysOnTheMaintenanceNotice() {
        // Turns off appFeature, giving it a title and a message.
        Cms.feature(backend, "appFeature", disabled = true, title = "Onderhoud", message = "We zijn zo terug.")
        launchApp("SplashActivity")
        waitForText("We zijn zo terug.")
        assertTrue("Onderhoud" in screenText())
        // The app never leaves the splash.
        assertEquals("SplashActivity", current.javaClass.simpleName)
    }

    /** Back after more than 30 minutes away the app starts again at the splash. */
    @Test
    fun returnAfterHalfAnHourRestartsAtTheSplash() {
        // The first home screen is kept so that a restart can later be told apart by identity.
        val home = launchApp()
        val nlo = app as NloApplication
        // Simulates time in the background. onStop records the stop time, which is moved back by
        // minutes × 60,000 ms (29 gives 1,740,000), and onStart then decides whether to restart.
        // The started activity is only peeked at, not removed.
        fun away(minutes: Long): String? {
            nlo.onStop(ProcessLifecycleOwner.get())
            nlo.lastStoppedMillis -= minutes * 60_000
            nlo.onStart(ProcessLifecycleOwner.get())
            return shadowOf(app).peekNextStartedActivity()?.component?.shortClassName
        }
        // 29 minutes away starts nothing, while 31 minutes starts the splash, so the limit lies
        // between them.
        assertEquals(null, away(29))
        assertEquals("nl.jalsatra.android.splash.SplashActivity", away(31))
        // The restart must reach a new HomeActivity, not the one from the first launch.
        waitFor { current !== home && current.javaClass.simpleName == "HomeActivity" }
    }

    /** The bypass link stores the flag and the restarted splash passes maintenance. */
    @Test
    fun bypassLinkPassesMaintenance() {
        Cms.feature(backend, "appFeature", disabled = true, title = "Onderhoud")
        launchApp("SplashActivity")
        waitForText("Onderhoud")
        // Builds a view intent for the bypass link carrying the given word.
        fun link(word: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.web.example/speak-friend-and-enter?elfish=$word"))
        // The first word leads on to HomeActivity, and no SpeakFriendActivity is among the
        // screens.
        launch(link("mellon"), "HomeActivity")
        assertFalse(screens.any { it is SpeakFriendActivity })
        // Another word stops at SpeakFriendActivity.
        launch(link("orc"), "SpeakFriendActivity")
        // The read defaults to true, so this passes only if a false value is stored.
        assertFalse(app.getSharedPreferences("feature_preferences", 0).getBoolean("key_feature_ignore_maintenance", true))
    }

    /** A required update shows its notice; its button opens the download page. */
    @Test
    fun requiredUpdateShowsNoticeAndOpensDownloadPage() {
        // A requiredUpdate entry in the app section with a title, a message and a button title.
        Cms.section(backend, "app")["requiredUpdate"] = mapOf("title" to "Nieuwe versie", "message" to "Werk de app bij.", "buttonTitle" to "Bijwerken")
        launchApp("UpgradeActivity")
        waitForText("Werk de app bij.")
        // The button leaves the app with a view intent for the download page.
        assertEquals("https://www.web.example/app", clickOut("Bijwerken").dataString)
    }

    /** A device with Huawei's services but not Google's gets the not-compatible notice. */
    @Test
    fun huaweiDeviceWithoutGoogleServicesGetsTheNotCompatibleNotice() {
        val packages = shadowOf(app.packageManager)
        // Both package names are installed for the first launch.
        listOf("com.huawei.hwid", "com.google.android.gms").forEach { name -> packages.installPackage(PackageInfo().apply { packageName = name }) }
        launchApp()
        packages.removePackage("com.google.android.gms")
        // With the second package removed, the next launch must reach NotCompatibleActivity.
        launchApp("NotCompatibleActivity")
        waitForText("Deze app werkt niet op je toestel")
    }

    /** Notifications off at the first home visit: the migration notice, closed by its button. */
    @Test
    fun notificationsOffShowsTheMigrationNotice() {
        // Notifications are turned off before launch so the first home visit sees them off.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        launchApp("NotificationMigrationRationaleActivity")
        // The description is a format string that takes the app's name as its argument.
        waitForText(app.getString(R.string.braze_migration_description, app.getString(R.string.app_name)))
        click("Begrepen")
        waitFor { current.javaClass.simpleName == "HomeActivity" }
    }

    /** The scan shortcut without camera access explains first; a denial is explained too. */
    @Test
    fun scanShortcutWithoutCameraShowsTheRationale() {
        launchApp()
        // single throws unless exactly one dynamic shortcut has the scan id.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "scan_ticket" }
        // launch returns the activity, so its permission callback can be called directly below.
        val rationale = launch(shortcut.intent, "RationaleActivity")
        waitForText(app.getString(R.string.camera_permission_description))
        val ask = clickOut(app.getString(R.string.camera_permission_scan))
        // The permission request must ask for the camera alone.
        assertEquals(Manifest.permission.CAMERA, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.single())
        // Delivers a denial for request code 2 straight to the rationale activity, which then
        // shows the denied title.
        rationale.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        waitForText(app.getString(R.string.camera_permission_denied_title))
        // A rationale opened through createIntent with 2 shows the push-notification confirm text.
        launch(RationaleActivity.createIntent(app, 2), "RationaleActivity")
        waitForText(app.getString(R.string.push_notifications_permission_confirm))
    }

    /** The tour from the More page ends on the next jackpot and draw date. */
    @Test
    fun tourFromMorePageShowsJackpotAndDrawDate() {
        // Adds a "Meer" account item shown in the app, always displayed and needing no login.
        @Suppress("UNCHECKED_CAST")
        (backend.state.cms[Cms.ACCOUNT] as Json)["items"].let { it as MutableList<Any> }.add(mapOf("name" to "Meer",
            "url" to "https://www.web.example/meer", "authentication" to "None", "presentation" to "InApp", "displayItem" to "Always", "hideItem" to "None"))
        // Every draw gets the same jackpot, so whichever draw is next, the tour's jackpot page
        // shows "37" as a line of its own.
        backend.drawCalendar().forEach { it["jackpotAmountGross"] = 3_700_000_000L }
        launchApp()
        click("Account")
        waitForText("Meer")
        click("Meer")
        click(app.getString(R.string.more_app_tour))
        waitFor { current.javaClass.simpleName == "OnboardingActivity" }
        // Two "next" taps reach the page with the jackpot and draw date, and a third ends the tour
        // on home.
        repeat(2) { click(app.getString(R.string.onboarding_next)) }
        // The date check matches a day, a word and a year of the form 20xx.
        waitFor { "37" in screenText().lines() && Regex("\\d+ \\w+ 20\\d\\d").containsMatchIn(screenText()) }
        click(app.getString(R.string.onboarding_next))
        waitFor { current.javaClass.simpleName == "HomeActivity" }
    }

    /** Emergency banners show on their own screens only, and close. */
    @Test
    fun emergencyBannersShowOnTheirScreens() {
        @Suppress("UNCHECKED_CAST")
        val messages = (backend.state.cms[Cms.EMERGENCY] as Json)["messages"] as MutableList<Any>
        // Messages carry the names of the screens they appear on; this one is for Home only.
        messages += mapOf("id" to "1", "title" to "Storing", "message" to "Uitslagen komen later.", "screens" to listOf("Home"))
        messages += mapOf("id" to "2", "title" to "Account", "message" to "Inloggen lukt even niet.", "screens" to listOf("Account", "Login"))
        launchApp()
        waitForText("Uitslagen komen later.")
        // The Account message does not show on Home.
        assertFalse("Inloggen lukt even niet." in screenText())
        click(app.getString(R.string.emergency_message_close))
        click("Account")
        waitForText("Inloggen lukt even niet.")
        // The closed Home message does not come back on Account.
        assertFalse("Uitslagen komen later." in screenText())
    }
}
