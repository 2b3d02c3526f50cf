/*
 * Checks the play rules through the app's view models and, in the last test, one real screen. The
 * rules covered are a number row's sorting and limits, random picks, the order's ticket cap, how
 * draw counts are stored, the amount and shop-code limits, and the sales-closing countdown. View
 * models come from the application component's factory, and the game settings come from the same
 * factory's event bus, so the ticket, draw and amount limits are read from those settings. The
 * countdown test launches the play screen, swaps in an order overview fragment and advances the
 * main looper's clock to move time forward.
 */
package nl.jalsatra.android

import android.os.Looper
import app.play.DrawSelectionViewModel
import app.play.OrderViewModel
import app.play.SelectedNumbersViewModel
import app.play.order.PlayOrderFragment
import config.model.DrawOption
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.NloApplication
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.play.PlayActivity
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZonedDateTime
import java.time.Duration

/** A ticket's numbers, the order's limits and price, and the sales-closing countdown of the order overview. */
class PlayRulesTest : AppHost() {

    /**
     * A getter rather than a stored value, so the component is read when it is used, not when the
     * test instance is built.
     */
    private val factory get() = NloApplication.appComponent.viewModelFactory
    /**
     * The game settings that supply maxTicketsPerOrder, draws, orderLimit and ticketPrice below.
     */
    private val game get() = factory.eventBus.get().game

    @Test
    fun ticketHoldsFiveOfFiftyAndTwoBonusNumbers() {
        val row = SelectedNumberRow()
        // The numbers go in unsorted, and the row reads them back in ascending order.
        listOf(50, 3, 17, 1, 42).forEach(row::addNumber)
        assertEquals(listOf(1, 3, 17, 42, 50), row.currentNumbers)
        // A sixth main number is refused by throwing, not by returning false.
        assertThrows(RuntimeException::class.java) { row.addNumber(7) }
        // toggleBonusNumber returns true when it adds or removes a number and false when it
        // refuses one. Here 9 and 2 fill both slots, 5 is refused, and toggling 9 again removes
        // it, which leaves only 2.
        assertTrue(row.toggleBonusNumber(9) && row.toggleBonusNumber(2))
        assertFalse(row.toggleBonusNumber(5))
        assertTrue(row.toggleBonusNumber(9))
        assertEquals(listOf(2), row.currentBonusNumbers)

        val ticket = factory.create(SelectedNumbersViewModel::class.java)
        // Across 200 random picks, each must give five distinct numbers in 1..50 and two distinct
        // bonus numbers in 1..12. toSet() drops repeats, so a duplicate would lower the count and
        // fail the check.
        repeat(200) {
            ticket.randomizeNumbers()
            val pick = ticket.selectedRow.value!!
            assertEquals(5, pick.currentNumbers.toSet().count { it in 1..50 })
            assertEquals(2, pick.currentBonusNumbers.toSet().count { it in 1..12 })
        }
        // A third bonus number on the picker is refused with the "all bonus numbers chosen" hint.
        assertFalse(ticket.numberSelectListener.test((1..12).first { it !in ticket.selectedRow.value!!.currentBonusNumbers }))
        assertEquals(SelectedNumbersViewModel.SelectionState.AllBonusNumbersSelected, ticket.selectionStateEvent.value)
    }

    @Test
    fun orderKeepsToTicketDrawAndAmountLimits() {
        val play = factory.create(PlayViewModel::class.java)
        // Adding two more tickets than the maximum must stop at the maximum, with indexes running
        // from 1 to that maximum without gaps.
        repeat(game.maxTicketsPerOrder + 2) { play.addTicketAndRefresh(false, true) }
        assertEquals((1..game.maxTicketsPerOrder).toList(), play.tickets.value!!.map { it.ticketIndex.value })

        // Draw counts are stored as draws - 2, cut to the draws on sale; the fixed count switches to the fixed option.
        val draws = factory.create(DrawSelectionViewModel::class.java)
        draws.drawOption.value = DrawOption.Multiple
        draws.draws.value = List(4) { Draw(drawId = "$it") }
        // Worked example: with four draws on sale, a request for 6 is cut to 4, which is stored as
        // index 2.
        draws.setDrawCount(6)
        assertEquals(2, draws.multipleDrawSelectorIndex.value)
        // One more draw than the fixed count is put on sale, so the cut does not interfere with
        // the switch to the fixed option.
        draws.draws.value = List(game.draws.fixedDraws!! + 1) { Draw(drawId = "$it") }
        draws.setDrawCount(game.draws.fixedDraws!! - 2)
        assertEquals(DrawOption.Fixed, draws.drawOption.value)

        // Tickets x draws x price above the order limit gives the maximum-amount title; at the limit it does not.
        val order = factory.create(OrderViewModel::class.java)
        // The largest count whose price stays within orderLimit. toInt() rounds down, so a limit
        // of 100 at 2.5 a ticket gives 40.
        val atLimit = (game.orderLimit / game.ticketPrice).toInt()
        // With one ticket, the order amount is selectedCount times ticketPrice.
        order.drawItems.value = listOf(factory.create(SelectedNumbersViewModel::class.java))
        order.selectedCount.value = atLimit
        assertNull(order.titleText.value)
        order.selectedCount.value = atLimit + 1
        // The title embeds the formatted limit taken from orderLimitText.
        assertEquals(order.context.getString(R.string.play_max_ammount, order.orderLimitText.value), order.titleText.value)
        // A shop code takes at most five tickets and five draws.
        val res = order.context.resources
        // Six tickets at five draws exceed only the ticket limit, and the plural text is filled in
        // with the allowed count of 5.
        order.drawItems.value = List(6) { factory.create(SelectedNumbersViewModel::class.java) }
        order.selectedCount.value = 5
        assertEquals(res.getString(R.string.generate_retail_code_max_tickets_error,
            res.getQuantityString(R.plurals.Buy_Errors_RetailCode_Tickets_COPY, 5, 5)), order.amountValidationText.value)
        order.drawItems.value = List(5) { factory.create(SelectedNumbersViewModel::class.java) }
        // Five tickets and five draws sit exactly at both limits, so no message is shown.
        assertNull(order.amountValidationText.value)
        order.selectedCount.value = 6
        // Six draws with five tickets exceed the draw limit instead.
        assertEquals(res.getString(R.string.generate_retail_code_max_draws_error,
            res.getQuantityString(R.plurals.Buy_Errors_RetailCode_Draws_COPY, 5, 5)), order.amountValidationText.value)
    }

    @Test
    fun orderOverviewPricesEveryDrawAndCountsDownSalesClosing() {
        val app = RuntimeEnvironment.getApplication()
        // The play screen hosts the fragment under test in its fragment_holder container.
        val play = launch(PlayActivity.createIntent(app), "PlayActivity") as PlayActivity
        val ticket = OrderTicket(intArrayOf(1, 2, 3, 4, 5), intArrayOf(1, 2), false)
        // Builds a fresh order overview whose sales close closesIn seconds from now and commits it
        // with commitNow, so its view model is ready when it is returned.
        fun overview(closesIn: Long) = PlayOrderFragment.newInstance(
            ProductOrder(numberOfDraws = 2, tickets = listOf(ticket, ticket, ticket)), arrayListOf(Draw(drawId = "a"), Draw(drawId = "b")), null, "t",
            ZonedDateTime.now().plusSeconds(closesIn)
        ).also { play.supportFragmentManager.beginTransaction().replace(R.id.fragment_holder, it).commitNow() }.viewModel

        val soon = overview(120)
        // Three tickets over two draws make 3 x 2 = 6 ticket draws, priced at 6 x ticketPrice.
        assertEquals(6, soon.ticketDrawCount.value)
        assertEquals(6 * game.ticketPrice, soon.totalAmount.value)
        // The text ends in 2:00, or in 1:59 if a second passed between building the fragment and
        // reading it.
        assertTrue(soon.salesClosedText.value!!.matches(Regex(".*(2:00|1:59)")))
        // Advancing the main looper's clock by 121 s passes the closing time, and the countdown
        // text is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertNull(soon.salesClosedText.value)

        // An hour ahead nothing shows until the last five minutes.
        val later = overview(3600)
        assertNull(later.salesClosedText.value)
        // 3600 - 3301 = 299 s remain, which is inside the last five minutes, so the text shows
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3301))
        assertTrue(later.salesClosedText.value!!.matches(Regex(".*(5:00|4:59)")))
    }
}
