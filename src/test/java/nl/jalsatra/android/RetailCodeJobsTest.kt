/*
 * Drives the shop QR-code features through the app's screens. One test makes a code for two
 * tickets, enlarges it, saves it, renames it and deletes it; another deletes only the ticked codes
 * from a list; a third opens a saved code's ticket list. Two tests store codes straight into the
 * database on a background thread before launching the app, and the screens then find those codes
 * by their ticket-and-draw summary text. When a detail screen finishes, returnFrom passes its
 * result code to the list screen through the activity's shadow, and the list's live data is then
 * checked.
 */
package nl.jalsatra.android

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import kotlin.concurrent.thread
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.data.database.model.RetailCode
import nl.jalsatra.android.retail.detail.RetailCodeDetailActivity
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity
import nl.jalsatra.android.retail.play.detail.PlayRetailCodeDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import java.time.Duration
import retailcodes.RetailCodesOverviewFragment

class RetailCodeJobsTest : AppHost() {

    /** Waits until [screen] ends and hands its result to [caller], as Android does. */
    private fun returnFrom(screen: Activity, caller: Activity) {
        // Waits for the screen to finish first, so the result code read next is the final one.
        waitFor { screen.isFinishing }
        // Passes the screen's own intent and result code, with no data intent.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, null)
    }

    /** A shop code for two tickets is made, enlarged, saved, found in the list, renamed and deleted. */
    @Test
    fun shopCodeIsMadeEnlargedSavedRenamedAndDeleted() {
        launchApp()
        waitForText("2 loten")
        click("2 loten")
        // Starts from the home screen's two-ticket entry and asks for a shop QR code.
        click("Maak een QR-code voor de winkel")
        waitFor { current is PlayRetailCodeDetailActivity }
        waitFor { (current as FragmentActivity).supportFragmentManager.findFragmentByTag("overlay") != null }
        // Recreating the screen after the overlay fragment appears checks that the QR image is
        // still built after a configuration change.
        recreate()
        // recreate replaces the activity, so current must be read again afterwards.
        val made = current as PlayRetailCodeDetailActivity
        // The QR image counts as ready once its drawable is a BitmapDrawable.
        waitFor { made.binding.leftIcon.drawable is BitmapDrawable }
        made.binding.leftIcon.performClick()
        waitFor { (current as? RetailCodeExpandedQrActivity)?.binding?.qrImage?.drawable is BitmapDrawable }
        // Closing the enlarged view returns to the code screen.
        current.finish()
        made.binding.codeInput.setText("Winkel")
        click("Opslaan")
        waitForText("Bekijk mijn QR-codes")
        click("Bekijk mijn QR-codes")
        waitForText("Selecteren")
        val list = current as FragmentActivity
        // Kept so that later steps can read the list's live data after the detail screens close.
        val codes = list.supportFragmentManager.fragments.filterIsInstance<RetailCodesOverviewFragment>().single().viewModel.retailCodes
        click("2 loten, 1 trekking")
        waitFor { current is RetailCodeDetailActivity }
        (current as RetailCodeDetailActivity).apply {
            assertEquals("Winkel", binding.titleInput.text.toString())
            binding.titleInput.setText("Kiosk")
            binding.titleInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Waiting for a result other than RESULT_CANCELED ensures the rename has been reported
            // before the screen is left.
            waitFor { shadowOf(this).resultCode != Activity.RESULT_CANCELED }
            onBackPressed()
            returnFrom(this, list)
        }
        // After the result arrives, the single saved code must carry the new title.
        waitFor { codes.value!!.single().title == "Kiosk" }
        click("2 loten, 1 trekking")
        waitFor { current is RetailCodeDetailActivity }
        (current as RetailCodeDetailActivity).apply {
            // Deletion starts from the detail screen's menu item and is confirmed in a dialog.
            shadowOf(this).clickMenuItem(R.id.action_detail_retail_code)
            waitForText("QR-code verwijderen?")
            click("Verwijderen")
            returnFrom(this, list)
        }
        waitForText("Je hebt nog geen QR-codes")
        // The test needs both the empty-state text and an empty list.
        assertEquals(emptyList<Any>(), codes.value)
    }

    /** From the account page, the saved list deletes only the codes ticked after "Selecteren". */
    @Test
    fun listDeletesOnlyTheTickedCodes() {
        val dao = NloApplication.appComponent.viewModelFactory.retailCodeStore.retailCodeDao
        val tickets = arrayListOf(OrderTicket(intArrayOf(1, 2, 3, 4, 5), intArrayOf(1, 2), false))
        // Each insert runs on its own thread and is joined, so codes for one draw and for three
        // draws both exist before launch.
        listOf(1, 3).forEach { draws -> thread { dao.insert(RetailCode(0, "Code", ZonedDateTime.now(), draws, tickets, null, false)) }.join() }
        launchApp()
        click("Account")
        waitForText("Mijn QR-codes")
        click("Mijn QR-codes")
        waitForText("Selecteren")
        click("Selecteren")
        // Only the three-draw code is ticked.
        click("1 lot, 3 trekkingen")
        click("Verwijderen")
        waitForText("QR-code verwijderen?")
        click("Verwijderen")
        // The ticked code must disappear while the unticked one-draw code stays.
        waitFor { "1 lot, 3 trekkingen" !in screenText() }
        waitForText("1 lot, 1 trekking")
    }

    /** Tapping the ticket count of a saved code opens the list of its tickets. */
    @Test
    fun detailOpensTheTicketList() {
        val dao = NloApplication.appComponent.viewModelFactory.retailCodeStore.retailCodeDao
        val tickets = arrayListOf(OrderTicket(intArrayOf(1, 2, 3, 4, 5), intArrayOf(1, 2), false), OrderTicket(intArrayOf(6, 7, 8, 9, 10), intArrayOf(3, 4), false))
        thread { dao.insert(RetailCode(0, "Code", ZonedDateTime.now(), 1, tickets, null, false)) }.join()
        launchApp()
        click("Account")
        click("Mijn QR-codes")
        // The first tap opens the code; the second tap on the same summary, inside the detail
        // screen, opens its ticket list.
        click("2 loten, 1 trekking")
        waitFor { current is RetailCodeDetailActivity }
        val binding = (current as RetailCodeDetailActivity).binding
        click("2 loten, 1 trekking")
        // Advances the main looper half a second so that the list's layout settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Both the height shown now and the one the list keeps for every later layout pass.
        val list = binding.ticketList
        assertTrue("list height ${list.height}, kept ${list.layoutParams.height}", list.height > 10 && list.layoutParams.height > 10)
        // The list shows one row per ticket.
        assertEquals(2, list.childCount)
    }
}
