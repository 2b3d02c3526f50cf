/*
 * Walks the buy flow from the play screen through the number sheet and login to payment, and
 * checks what reaches the back end's orders, balances, subscriptions and received requests.
 * openPlay or a view link starts Play. logIn registers a player, completes login, PIN and the
 * follow-up step, then hands the login's result back to the screen that asked. status() reads the
 * order status from whichever order fragment is present, and picked lists the sheet's visible
 * texts in view order.
 */
package nl.jalsatra.android

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import backend.DrawSchedule
import backend.Orders
import backend.Players
import backend.drawCalendar
import backend.drawResult
import app.play.order.PlayOrderFragment
import app.play.order.PlayTicketsFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.success.OrderSuccessActivity
import nl.jalsatra.android.user.login.LoginFragment
import nl.jalsatra.android.user.pin.PinEntryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import java.time.Duration
import java.time.ZoneId

/** Buying tickets: the play screen, the number sheet, checkout, subscription, links and replay. */
class PlayJobsTest : AppHost() {

    /**
     * Returns the only fragment of type T in the current activity, and fails when there are none
     * or several.
     */
    private inline fun <reified T> fragment() = (current as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single()

    /** The texts the sheet shows, in order: its title, then the picked numbers and bonus numbers. */
    private fun picked(v: View): List<String> =
        if (v is ViewGroup) v.children.toList().flatMap(::picked) else listOfNotNull((v as? TextView)?.takeIf { it.isShown }?.text?.toString())

    /**
     * Checks each fragment for a PlayOrderFragment status and then a PlayTicketsFragment status.
     * firstNotNullOf throws while neither has a value, so callers wait on it.
     */
    private fun status() = (current as FragmentActivity).supportFragmentManager.fragments.firstNotNullOf {
        (it as? PlayOrderFragment)?.viewModel?.orderStatusLive?.value ?: (it as? PlayTicketsFragment)?.viewModel?.orderStatusLive?.value
    }

    /**
     * A view intent, as a link opened from outside the app arrives.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * Opens Play directly; "Lot toevoegen" shows once the screen has loaded.
     */
    private fun openPlay() {
        launch(PlayActivity.createIntent(RuntimeEnvironment.getApplication()), "PlayActivity")
        waitForText("Lot toevoegen")
    }

    /** Registers a player and logs in where the app asks for it, handing the login's result back to the screen that asked. */
    private fun logIn(balance: Long = 0): String {
        // The player is registered age-verified with the given balance before the login form is
        // filled in.
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1", ageVerified = true, balance = balance)
        waitFor { current is FragmentWrapperActivity }
        // Keeps the login activity so its result can be read after it closes.
        val login = current
        // The screen must show the message passed in the intent; `!!` fails when the intent
        // carries none.
        waitForText(login.intent.getStringExtra("key_message")!!)
        fragment<LoginFragment>().binding.run {
            passwordLayout.editText!!.setText("speler")
            inputLayoutPassword.editText!!.setText("Geheim-wachtwoord1")
        }
        click("Inloggen")
        // Enters the same PIN "1234" on the choose step and the repeat step.
        listOf("Kies een pincode", "Herhaal je pincode").forEach { waitForText(it); fragment<PinEntryFragment>().binding.pinEntry.text = "1234" }
        waitForText("Aanzetten")
        click("Aanzetten")
        // Waits until the login has closed and another activity is on top.
        waitFor { current !== login }
        // Passes the login's result code and result intent to the activity now on top, as the
        // result of the login intent.
        shadowOf(current).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return player
    }

    /**
     * Two preset tickets plus one added make three. The player logs in at checkout with 1,000 and
     * pays 750 from the wallet.
     */
    @Test
    fun anonymousBuyerLogsInPaysFromTheWalletAndSeesTheConfirmation() {
        launchApp()
        waitForText("2 loten")
        click("2 loten")
        waitForText("Lot toevoegen")
        click("Lot toevoegen")
        click("Deelname controleren")
        val player = logIn(balance = 1_000)
        waitForText("Afrekenen")
        // Three tickets must cost €7,50.
        waitFor { "3 loten" in screenText() && "€7,50" in screenText() }
        click("Afrekenen")
        waitForText("Het bedrag gaat van je saldo af.")
        waitFor { status() is OrderStatus.AllOk }
        click("Betalen met saldo")
        waitFor { current is OrderSuccessActivity }
        waitForText("Bekijk mijn loten")
        val order = backend.state.orders.values.single()
        // One order for the player with 3 tickets, leaving 1,000 − 750 = 250 in the balance.
        assertEquals(listOf(player, 3, 250L), listOf(order["playerId"], (order["tickets"] as List<*>).size, backend.state.balances[player]))
        click("Bekijk mijn loten")
        waitFor { current is HomeActivity }
        // "Bekijk mijn loten" lands on the My tickets tab.
        assertEquals(R.id.navigation_my_tickets, (current as HomeActivity).binding.bottomNavigation.selectedItemId)
    }

    /** A balance short of the price sends the order to the top-up. */
    @Test
    fun shortBalanceOpensTheTopUpWithTheOrder() {
        // Play opens with the two default tickets; as 480 shows three cost €7,50, these two come
        // to 500, one more than the balance of 499.
        openPlay()
        click("Deelname controleren")
        logIn(balance = 499)
        waitForText("Afrekenen")
        click("Afrekenen")
        waitForText("Je saldo is te laag. Waardeer eerst je saldo op.")
        waitFor { status() is OrderStatus.InsufficientBalance }
        click("Saldo opwaarderen")
        waitFor { current is DepositActivity }
        // The top-up receives the order so it can carry on afterwards.
        assertNotNull(current.intent.getParcelableExtra("PRODUCT_ORDER_KEY"))
        // No order is created while the balance is short.
        assertTrue(backend.state.orders.isEmpty())
    }

    /** Five different numbers of 1-50 and two different bonus numbers of 1-12 stand in the sheet's row. */
    private fun randomRow(sheet: View): Boolean = picked(sheet).subList(1, 8).mapNotNull { it.toIntOrNull() }.let {
        // Takes slots 1–7, after the title. "-" is not a number, so any empty slot makes the size
        // fall short of 7. The first five must be distinct and within 1..50, the last two distinct
        // and within 1..12.
        it.size == 7 && it.take(5).toSet().size == 5 && it.take(5).all { n -> n in 1..50 } && it.drop(5).toSet().size == 2 && it.drop(5).all { n -> n in 1..12 }
    }

    /** Erase, shuffle, shake, and numbers tapped one by one. */
    @Test
    fun numberSheetErasesShufflesOnShakeAndTakesTappedNumbers() {
        // The sensor manager's shadow lets the test add an accelerometer and send it events.
        val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        openPlay()
        click("Kies je nummers")
        waitForText("Schudden maar")
        // The number sheet is the last window opened.
        val sheet = windows().last()
        val grid = sheet.findViewById<RecyclerView>(R.id.selectableNumbers)!!
        // Taps erase, then waits until all seven slots show "-" and no grid cell is selected.
        fun erase() {
            sheet.findViewById<View>(R.id.erase_container)!!.performClick()
            waitFor { picked(sheet).subList(1, 8).all { it == "-" } && grid.children.none { it.isSelected } }
        }
        erase()
        // Shuffle must fill a valid random row.
        sheet.findViewById<View>(R.id.shuffle_container)!!.performClick()
        waitFor { randomRow(sheet) }
        erase()
        (0..40).forEach { i ->
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(30f, 0f, 0f)).setTimestamp(i * 20_000_000L).build())
        }
        // The loop sends 41 events of 30 on the x axis, 20,000,000 ns (20 ms) apart, covering 800
        // ms. That shake must fill a random row and hide the shake prompt.
        waitFor { randomRow(sheet) && "Schudden maar" !in screenText() }
        erase()
        // Cell n sits at adapter position n − 1 because the grid starts at 1.
        listOf(13, 20, 30, 40, 50).forEach { n ->
            val ball = grid.findViewHolderForAdapterPosition(n - 1)!!.itemView
            ball.performClick()
            // Each tapped number must appear in slots 1–5 and its cell must be marked selected.
            waitFor { "$n" in picked(sheet).subList(1, 6) && ball.isSelected }
        }
        // Bonus numbers are found by view tag and must land in slots 6–7.
        listOf("1", "2").forEach { n -> sheet.findViewWithTag<View>(n).performClick(); waitFor { n in picked(sheet).subList(6, 8) } }
        sheet.findViewById<View>(R.id.btn_done_container)!!.performClick()
        // The ticket then shows its numbers, then "+" and the bonus numbers.
        waitFor { "13 20 30 40 50 + 1 2" in screenText() }
    }

    /** A discount code of only spaces counts as no code: checkout goes on to the payment. */
    @Test
    fun blankDiscountCodeDoesNotHoldUpCheckout() {
        openPlay()
        click("Deelname controleren")
        logIn(balance = 1_000)
        waitForText("Afrekenen")
        click("Kortingscode toevoegen")
        // The code is three spaces.
        fragment<PlayOrderFragment>().binding.codeInput.setText("   ")
        waitFor { status() is OrderStatus.AllOk }
        click("Afrekenen")
        // Waits for either the payment text or the code warning, so the next check reports which
        // one appeared.
        waitFor { "Het bedrag gaat van je saldo af." in screenText() || "Je kortingscode is nog niet toegevoegd." in screenText() }
        assertFalse(screenText(), "Je kortingscode is nog niet toegevoegd." in screenText())
        click("Betalen met saldo")
        waitFor { current is OrderSuccessActivity }
        // Paying creates exactly one order.
        assertEquals(1, backend.state.orders.size)
    }

    /** Numbers picked by hand are ordered as picked; the drawn numbers of an untouched ticket as a quick pick. */
    @Test
    fun handPickedNumbersAreNotOrderedAsQuickPick() {
        openPlay()
        click("Kies je nummers")
        waitForText("Schudden maar")
        val sheet = windows().last()
        // Erasing first leaves only the numbers tapped below in the row.
        sheet.findViewById<View>(R.id.erase_container)!!.performClick()
        waitFor { picked(sheet).subList(1, 8).all { it == "-" } }
        val grid = sheet.findViewById<RecyclerView>(R.id.selectableNumbers)!!
        listOf(13, 20, 30, 40, 50).forEach { n ->
            grid.findViewHolderForAdapterPosition(n - 1)!!.itemView.performClick()
            waitFor { "$n" in picked(sheet).subList(1, 6) }
        }
        listOf("1", "2").forEach { n -> sheet.findViewWithTag<View>(n).performClick(); waitFor { n in picked(sheet).subList(6, 8) } }
        sheet.findViewById<View>(R.id.btn_done_container)!!.performClick()
        waitForText("13 20 30 40 50 + 1 2")
        click("Deelname controleren")
        logIn(balance = 1_000)
        waitForText("Afrekenen")
        click("Afrekenen")
        waitFor { status() is OrderStatus.AllOk }
        click("Betalen met saldo")
        waitFor { current is OrderSuccessActivity }
        // The order's tickets are ordered as in Play; the second is the untouched default ticket.
        val tickets = (backend.state.orders.values.single()["tickets"] as List<*>).map { it as Map<*, *> }
        val first = (tickets[0]["numbers"] as List<*>).map { (it as Number).toInt() }
        // The first ticket keeps the tapped numbers with quickPicked false, and the untouched one
        // has quickPicked true.
        assertEquals(listOf(listOf(13, 20, 30, 40, 50), false, true), listOf(first, tickets[0]["quickPicked"], tickets[1]["quickPicked"]))
    }

    /** Tapping "Toon 3 loten" on the order overview opens the list with its three tickets. */
    @Test
    fun orderOverviewOpensItsTicketList() {
        // The two default tickets plus one make the three that "Toon 3 loten" names.
        openPlay()
        click("Lot toevoegen")
        click("Deelname controleren")
        logIn()
        waitForText("Toon 3 loten")
        click("Toon 3 loten")
        // Idles the main looper for 500 ms so the opened list can lay out before its height is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val overview = fragment<PlayOrderFragment>()
        val list = overview.binding.ticketList
        // The height set in its layout params too: in this layout a height of 0 there still shows the list whole.
        assertTrue("list height ${list.height}, set ${list.layoutParams.height}", list.height > 10 && list.layoutParams.height > 10)
        // Each list row must show that ticket's numbers and then its bonus numbers, as the view
        // model holds them; `!!` needs bonus numbers on every ticket.
        assertEquals(overview.viewModel.tickets.value!!.map { (it.numbers + it.bonusNumbers!!).map(Int::toString) }, list.children.map(::picked).toList())
    }

    /** The same on the subscription overview. */
    @Test
    fun subscriptionOverviewOpensItsTicketList() {
        openPlay()
        click("Abonnement")
        click("Lot toevoegen")
        click("Deelname controleren")
        logIn()
        waitForText("Toon 3 loten")
        click("Toon 3 loten")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // On a subscription the list lives in PlayTicketsFragment rather than PlayOrderFragment.
        val overview = fragment<PlayTicketsFragment>()
        val list = overview.binding.subscriptionList
        // The height set in its layout params too: in this layout a height of 0 there still shows the list whole.
        assertTrue("list height ${list.height}, set ${list.layoutParams.height}", list.height > 10 && list.layoutParams.height > 10)
        assertEquals(overview.viewModel.tickets.value!!.map { (it.numbers + it.bonusNumbers!!).map(Int::toString) }, list.children.map(::picked).toList())
    }

    /**
     * The subscription goes through only once the terms are accepted, and the back end then holds
     * one subscription for the player.
     */
    @Test
    fun subscriptionIsTakenAndConfirmed() {
        openPlay()
        click("Abonnement")
        click("Deelname controleren")
        val player = logIn()
        waitForText("Abonnement afsluiten")
        click("Ik ga akkoord met de voorwaarden van het abonnement")
        waitFor { status() is OrderStatus.AllOk }
        click("Abonnement afsluiten")
        waitFor { current is OrderSuccessActivity }
        waitForText("Je speelt mee vanaf de eerstvolgende trekking")
        val subscription = Orders.subscriptions(backend).values.single()
        assertEquals(player, subscription["playerId"])
        // The subscription's change lists two items.
        assertEquals(2, ((subscription["change"] as Map<*, *>)["allRelevantItems"] as List<*>).size)
    }

    @Test
    fun webLinkToBuyOpensPlayWithItsCounts() {
        launch(link("https://www.web.example/loten-kopen?loten=3&trekkingen=2"))
        waitFor { current is PlayActivity }
        // The link's counts must reach the back end. The test waits for a "/verify" request whose
        // JSON has numberOfDraws 2, a double after parsing, and three tickets.
        waitFor { backend.state.received.any { it.path.endsWith("/verify") && it.json()["numberOfDraws"] == 2.0 && (it.json()["tickets"] as List<*>).size == 3 } }
    }

    @Test
    fun playLinkCarriesCountsAndVoucherToTheOrder() {
        // The voucher is worth 500, shown below as -€5.
        Orders.vouchers(backend)["KORTING5"] = 500L
        launch(link("https://www.web.example/spelen?loten=3&trekkingen=2&voucher=KORTING5"), "PlayActivity")
        waitForText("Lot 4")
        click("Deelname controleren")
        logIn()
        waitForText("-€5")
        // 3 tickets × 2 draws × €2,50 = €15, and the €5 voucher brings this to €10.
        waitFor { "3 loten" in screenText() && "2 trekkingen" in screenText() && "€10" in screenText() }
    }

    @Test
    fun replayOpensPlayWithTheTicketsNumbers() {
        // The same midnight schedule as in the My tickets tests makes each past draw published at
        // once.
        backend.state.extra[DrawSchedule.KEY] = DrawSchedule.defaults() +
            mapOf("time" to "00:00", "zone" to ZoneId.systemDefault().id, "secondsBeforeDraw" to 0, "secondsAfterDraw" to 0)
        val draw = backend.drawCalendar().map { it["drawId"] as String }.last { backend.drawResult(it)!!["drawStatus"] == "PUBLISHED" }
        val player = Players.register(backend, "speler", "Geheim-wachtwoord1")
        backend.state.sessions["session"] = player
        NloApplication.appComponent.viewModelFactory.deviceStore.startSession("session", player)
        backend.state.orders["o"] = mutableMapOf("productOrderId" to "o", "playerId" to player, "drawIds" to listOf(draw),
            "tickets" to listOf(mapOf("numbers" to listOf(3, 9, 27, 41, 50), "bonusNumbers" to listOf(4, 11))))
        launchApp()
        click("Mijn loten")
        // Waits for each text and taps it in turn, from My tickets to replaying with the same
        // numbers.
        listOf("Controleer je loten", "Direct naar de uitslag", "Speel met dezelfde nummers").forEach { waitForText(it); click(it) }
        waitFor { current is PlayActivity }
        waitForText("3 9 27 41 50 + 4 11")
        current.finish()
        // After Play is closed the test calls resume() and takes the second route through the
        // result overview.
        resume()
        listOf("Toon uitslag", "Speel deze nummers opnieuw").forEach { waitForText(it); click(it) }
        waitFor { current is PlayActivity }
        // The second route must show the same numbers.
        waitForText("3 9 27 41 50 + 4 11")
    }
}
