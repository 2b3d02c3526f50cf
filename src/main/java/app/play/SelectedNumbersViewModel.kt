/*
 * Keeps the LiveData state of one play-screen ticket: its selected row, one-based index, price,
 * and loading and editing flags. Construction fills the row with a random pick of five numbers
 * from 1–50 and two bonus numbers from 1–12. A MediatorLiveData rebuilds an accessibility
 * description whenever any of five inputs changes. The nested listener toggles bonus numbers in
 * the current row and republishes it, and openTicket shows a PlaySolvoRiaSheet seeded with the
 * row. updateChangeState and drawnRow let callers tell whether the row differs from the last
 * snapshot or from the random draw.
 */
package app.play

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.e_2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.config.ConfigHolder
import app.format.FormatUtils
import app.repository.GameInfoRepository
import app.tracking.HintService
import app.ticket.TicketTextUtils
import app.ui.binding.SingleEventLiveData
import config.model.AppConfig
import app.extensions.mapLiveData
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Ticket
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.play.PlayViewModel
import nl.jalsatra.android.play.SelectedNumberRow
import solvoria.PlaySolvoRiaSheet
import util.UnboxedEnums
import java.util.Random

/** A ticket of the play screen, as the ticket list and the order read it. */
typealias SelectionItem = SelectedNumbersViewModel

class SelectedNumbersViewModel(
    val applicationContext: Context,
    config: ConfigHolder<AppConfig>,
    gameRepository: GameInfoRepository,
    val hintService: HintService
) : ViewModel() {
    /**
     * activate does nothing while this is null, but AnimationEndListener dereferences it with !!.
     */
    var playViewModel: PlayViewModel? = null
    /** The ticket belongs to the play screen (not to a replay or a result). */
    var isFromPlay = false
    /** A title the number chooser shows instead of the ticket's own. */
    var displayTitle: String? = null
    val isLoading = MutableLiveData(false)
    val isEditing = MutableLiveData(false)
    val isBonusMode = MutableLiveData(false)
    val isMaxReached = MutableLiveData(false)
    /**
     * One-based: updateDescription passes ticketIndex - 1 to contentDescription but the raw value
     * to the plural title, so ticket 3 becomes index 2 there.
     */
    val ticketIndex = MutableLiveData(1)
    val isPlayMode = MutableLiveData(false)
    val hasChanged = MutableLiveData(false)
    /**
     * Price in cents, read once from the game config; nothing in this class sets it again.
     */
    private val ticketPriceSource = MutableLiveData(config.get().game.ticketPrice)
    /**
     * Cents become units before formatting without a euro symbol, e.g. 250 becomes 2.5; the
     * description formats the same source with the symbol.
     */
    val ticketPrice = ticketPriceSource.mapLiveData { FormatUtils.formatAmount(it / 100.0, showEuroSymbol = false) }
    var previousRow: SelectedNumberRow? = null
    var isRowChanged = true
    val channelType: ChannelType = ChannelType.UNKNOWN
    /**
     * Gates getDescription: while false, the price part of the description is null.
     */
    var descriptionEnabled = false
    public val selectionStateEvent: MutableLiveData<SelectionState> = MutableLiveData()
    public val bonusSelectedEvent = SingleEventLiveData<Boolean>()

    val selectedRow = MutableLiveData<SelectedNumberRow>()
    /** Tickets still being filled in (editing) are left out of the order. */
    val isHistory get() = isEditing
    val isProcessed get() = isEditing
    /**
     * Within this class only randomizeNumbers sets it; isQuickPick compares it with selectedRow
     * using ==.
     */
    var drawnRow: SelectedNumberRow? = null
    /** The numbers were drawn at random rather than picked by the player. */
    val isQuickPick: Boolean get() = drawnRow != null && drawnRow == selectedRow.value
    /**
     * Fed by the sources added in init; as a MediatorLiveData it listens to them only while it has
     * an active observer.
     */
    val description = MediatorLiveData<String?>()
    val numberSelectListener = SelectNumberListener()

    // Unboxed enum value; 0 means no display context is set
    var displayContext: Int = 0

    fun openTicket(view: View) {
        // A value of 0 maps to -1; otherwise the ordinal indexes DisplayContextMap, where only
        // ordinal 0 holds 1, so every other context reaches the throw.
        val displayContextIndex =
            if (displayContext == 0) -1 else DisplayContextMap.displayContextIndices[UnboxedEnums.ordinal(displayContext)]

        if (displayContextIndex == 1) {
            view.showNumberPicker()
        } else {
            throw RuntimeException("Opening ticket not handled for display context: ${e_2.u(displayContext)}")
        }
    }

    private fun View.showNumberPicker() {
        val context = context
        // A ContextThemeWrapper is unwrapped one level and its base context cast to
        // AppCompatActivity, which throws ClassCastException for any other type.
        val activity = when (context) {
            is HomeActivity -> context
            is AppCompatActivity -> context
            is ContextThemeWrapper -> context.baseContext as AppCompatActivity
            else -> throw RuntimeException("Unable to find home activity via context!")
        }
        // All three values are read with !!; ticketIndex and hasChanged start with values and init
        // fills selectedRow.
        val index = ticketIndex.value!!
        val row = selectedRow.value!!
        val numbersChanged = hasChanged.value!!
        val sheet = PlaySolvoRiaSheet()
        sheet.arguments = Bundle().apply {
            putParcelable("initial_numbers", row)
            putInt("ticket_index", index)
            putBoolean("ticket_numbers_changed", numbersChanged)
        }
        sheet.show(activity.supportFragmentManager, "number-chooser")
    }

    /**
     * Each source callback stores its latest value in a local shared by all five lambdas, then
     * recomputes from the full set. A single change therefore yields a description built from
     * every input's last known value.
     */
    init {
        var selectedRowValue: SelectedNumberRow? = null
        var ticketIndexValue: Int? = null
        var isBusy: Boolean? = null
        var ticketPriceText: String? = null
        var descriptionIsEnabled: Boolean? = null

        description.addSource(selectedRow) {
            selectedRowValue = it
            updateDescription(
                selectedRowValue,
                ticketIndexValue,
                isBusy,
                ticketPriceText,
                descriptionIsEnabled
            )
        }
        description.addSource(ticketIndex) {
            ticketIndexValue = it
            updateDescription(
                selectedRowValue,
                ticketIndexValue,
                isBusy,
                ticketPriceText,
                descriptionIsEnabled
            )
        }
        description.addSource(ticketPriceSource) {
            ticketPriceText = FormatUtils.formatAmount(it / 100.0, showEuroSymbol = true)
            updateDescription(
                selectedRowValue,
                ticketIndexValue,
                isBusy,
                ticketPriceText,
                descriptionIsEnabled
            )
        }
        description.addSource(isLoading) {
            isBusy = it
            updateDescription(
                selectedRowValue,
                ticketIndexValue,
                isBusy,
                ticketPriceText,
                descriptionIsEnabled
            )
        }
        // While editing, descriptionIsEnabled is false, so the description falls back to the
        // plural title plus price instead of the full ticket content description.
        description.addSource(isEditing) {
            descriptionIsEnabled = !it
            updateDescription(
                selectedRowValue,
                ticketIndexValue,
                isBusy,
                ticketPriceText,
                descriptionIsEnabled
            )
        }

        // Gives selectedRow and drawnRow a value at construction, which showNumberPicker's !! and
        // the description rely on.
        randomizeNumbers()
    }

    private fun updateDescription(
        selectedRowMap: SelectedNumberRow?,
        ticketIndex: Int?,
        isLoading: Boolean?,
        ticketPrice: String?,
        isNumberPickerEnabled: Boolean?
    ) {
        // Until both selectedRow and ticketIndex have emitted, the description stays null.
        if (selectedRowMap == null || ticketIndex == null) {
            description.value = null
        } else {
            val numbersDescription = getDescription(isLoading, ticketPrice)
            val descriptionTemplate: String =
                if (isNumberPickerEnabled == true) {
                    // The row's main and bonus numbers go in as a Ticket, and the price text is
                    // passed as ticketPrice.
                    TicketTextUtils.contentDescription(
                        Ticket(
                            selectedRowMap.currentNumbers.toTypedArray(),
                            selectedRowMap.currentBonusNumbers.toTypedArray(),
                            false
                        ),
                        applicationContext,
                        ticketIndex = (ticketIndex ?: 1) - 1,
                        ticketPrice = numbersDescription
                    )
                } else {
                    // Quantity 1 picks the singular form; ticketIndex fills the format argument.
                    applicationContext.resources.getQuantityString(
                        R.plurals.Ticket_Description_Title_ACCESSIBILITY_LABEL,
                        1,
                        ticketIndex ?: 0,
                    ) + " " + numbersDescription
                }
            description.value = descriptionTemplate
        }
    }

    private fun getDescription(
        isLoading: Boolean?,
        ticketPrice: String?
    ): String? {
        // With descriptionEnabled and isLoading both true, a zero amount with euro symbol replaces
        // the price; with descriptionEnabled false the result is null whatever the loading state.
        return when {
            descriptionEnabled && isLoading == true -> FormatUtils.formatAmount(0.0, showEuroSymbol = true)
            descriptionEnabled -> ticketPrice
            else -> null
        }
    }

    inner class SelectNumberListener : numbers.NumberSelection.SelectNumberListener {
        override fun test(index: Int): Boolean {
            val selected = selectedRow.value
            // When toggleBonusNumber returns false, AllBonusNumbersSelected is emitted and the row
            // is not republished. Otherwise the same row is reassigned, so observers, including
            // description, see the in-place change.
            return if (selected != null && !selected.toggleBonusNumber(index)) {
                selectionStateEvent.value = SelectionState.AllBonusNumbersSelected
                false
            } else {
                selectedRow.value = selected!!
                true
            }
        }
    }

    internal object DisplayContextMap {
        /**
         * Sized by UnboxedEnums.values(2); every slot stays 0 except index 0, the only case
         * openTicket handles.
         */
        val displayContextIndices = IntArray(UnboxedEnums.values(2).size).also { it[0] = 1 }
    }

    /** Takes a new ticket of the play screen into the order with its numbers and offers the next new one. */
    fun activate() {
        // Clearing isEditing also switches the description to its full content form through the
        // isEditing source.
        isEditing.value = false
        playViewModel?.addTicketAndRefresh(true, false)
    }

    /** Records the row as it is now, to tell a later change. */
    fun updateState() = updateChangeState()

    fun updateChangeState() {
        // Uses the row's equality, not identity; on the first call previousRow is null, so the
        // result is true whenever a row is selected.
        isRowChanged = (previousRow != selectedRow.value)
        // Stores deepCopy() rather than the live row instance that filterIndex edits and reassigns.
        previousRow = selectedRow.value?.let { it.deepCopy() }
    }

    fun randomizeNumbers() {
        val selection = SelectedNumberRow(
            maxSelectionCount = 5,
            maxBonusSelectionCount = 2
        )

        val random = Random()
        // Candidates are 1..50, and removing each pick keeps the five numbers distinct: the first
        // draw uses nextInt(50), the fifth nextInt(46).
        val normalNumbers: MutableList<Int> = MutableList(50) { index ->
            index + 1
        }
        for (i in 0 until 5) {
            selection.addNumber(normalNumbers.removeAt(random.nextInt(normalNumbers.size)))
        }

        // Same scheme for two bonus numbers from 1..12: nextInt(12), then nextInt(11).
        val bonusNumbers: MutableList<Int> = MutableList(12) { index ->
            index + 1
        }
        for (i in 0 until 2) {
            selection.toggleBonusNumber(bonusNumbers.removeAt(random.nextInt(bonusNumbers.size)))
        }

        selectedRow.value = selection
        // deepCopy() keeps drawnRow a separate object from the row that the listener edits in
        // place, so isQuickPick turns false after an edit.
        drawnRow = selection.deepCopy()
        isRowChanged = true
    }

    enum class SelectionState {
        AllBonusNumbersSelected
    }
}
