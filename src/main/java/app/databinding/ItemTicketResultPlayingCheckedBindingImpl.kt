/*
 * Binds one checked ticket row of a draw-result list to a TicketResultViewModel and a
 * DrawResultStatusViewModel. It sets the row's texts, content description, three buttons and
 * winnings views from them. Setters and LiveData callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits, recomputes every value
 * whose inputs changed and writes only the affected views. The draw's publish state decides which
 * button and which winnings view is shown, the ticket model supplies the texts, and clicks write
 * back into the ticket model's LiveData. The included ball-row binding is kept in step through
 * lifecycle owner, invalidation and pending-binding checks.
 */
package app.databinding

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.accessibility.contentDescription
import callback.SourceIdClickListener
import app.draw2.DrawResultStatusViewModel
import app.drawresults.TicketResultViewModel
import app.ordersuccess.ExcludedNumbers
import app.text.asSpanned
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.play.SelectedNumberRow

/**
 * Slots in bindings follow the companion tables: 0 is the root, 1 the gold layout, 2 to 8 the
 * views passed to the superclass, 9 the included ball row, and 10 and 11 views that only have ids.
 */
class ItemTicketResultPlayingCheckedBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemTicketResultPlayingCheckedBinding(
    bindingComponent,
    root,
    bindings[9] as BallRowResultBinding?,
    bindings[4] as ConstraintLayout?,
    bindings[7] as ConstraintLayout?,
    bindings[2] as TextView?,
    bindings[3] as TextView?,
    bindings[5] as View?,
    bindings[6] as TextView?,
    bindings[8] as ConstraintLayout?,
),
    SourceIdClickListener.ClickHandler {
    // Dirty bits: 0x1 published, 0x2 terminal retail, 0x4 included ball row,
    // 0x8 result view model, 0x10 ticket view model, 0x20 full rebind.
    private var dirtyFlags: Long = -1L

    /**
     * Kept as a field because executeBindings sets the row's content description on it.
     */
    private val rootLayout: ConstraintLayout
    private val firstClickListener: SourceIdClickListener
    private val thirdClickListener: SourceIdClickListener
    private val secondClickListener: SourceIdClickListener

    /**
     * Public entry point: mapBindings walks the inflated view tree into 12 slots, using the
     * include table and id table from the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds),
    )

    /**
     * Registers the included ball row as a contained child binding, then clears the tags that
     * mapBindings used to find each view.
     */
    init {
        setContainedBinding(officialDrawResult)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        (bindings[1] as GoldGradientConstraintLayout).tag = null
        firstButton.tag = null
        secondButton.tag = null
        ticketNumberText.tag = null
        ticketTypeText.tag = null
        winningsIndicator.tag = null
        winningsText.tag = null
        thirdButton.tag = null
        // Storing this binding under R.id.dataBinding on the root lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this)
        // Each listener gets this binding as its handler and a source id (1, 2 or 3), and onClick
        // branches on that id.
        firstClickListener = SourceIdClickListener(this, 1)
        thirdClickListener = SourceIdClickListener(this, 3)
        secondClickListener = SourceIdClickListener(this, 2)
        // Overwrites the initial -1 with only the full-rebind bit 0x20. Every mask below includes
        // 0x20, so the first pass computes every value and attaches the listeners.
        invalidateAll()
    }

    /**
     * Reports the variable as not handled and ignores the model.
     */
    override fun setHomeViewModel(homeViewModel: HomeViewModel?): Boolean = false

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        // Snapshot and clear under the lock, so bits set by setters or LiveData during this pass
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val resultModel = resultViewModel
        val ticketModel = ticketViewModel
        val published: Boolean
        val winningsTextVisibility: Int
        val notPublished: Boolean
        val winningsIndicatorVisibility: Int
        // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20, every input that can change the publish-dependent
        // views.
        if ((dirtyFlagsLocal and 0x3bL) != 0L) {
            val publishedLiveData = resultModel?.isPublished
            // Observing under id 0 routes later isPublished changes to onFieldChange as
            // localFieldId 0, which sets bit 0x1. A null model gives a null LiveData, and
            // safeUnbox turns a missing value into false.
            updateLiveDataRegistration(0, publishedLiveData)
            published = ViewDataBinding.safeUnbox(publishedLiveData?.value)
            if ((dirtyFlagsLocal and 0x39L) != 0L) {
                // Bits from 0x40 up are never set from outside; they only record which branch this
                // pass took. For example, 0x800 means published, and hasWinnings relies on it
                // below.
                dirtyFlagsLocal = if (published) dirtyFlagsLocal or 0x800L else dirtyFlagsLocal or 0x400L
            }
            if ((dirtyFlagsLocal and 0x29L) != 0L) {
                dirtyFlagsLocal = if (published) dirtyFlagsLocal or 0x2000L or 0x80000L else dirtyFlagsLocal or 0x1000L or 0x40000L
            }
            if ((dirtyFlagsLocal and 0x3bL) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (published) 0x20000L else 0x10000L
            }
            if ((dirtyFlagsLocal and 0x29L) != 0L) {
                // Published: the winnings text is VISIBLE and the indicator is GONE. Not
                // published: the text is INVISIBLE, so it keeps its space, and the indicator is
                // VISIBLE.
                winningsTextVisibility = if (published) View.VISIBLE else View.INVISIBLE
                winningsIndicatorVisibility = if (published) View.GONE else View.VISIBLE
            } else {
                winningsTextVisibility = 0
                winningsIndicatorVisibility = 0
            }
            notPublished = !published
            if ((dirtyFlagsLocal and 0x3bL) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (notPublished) 0x80L else 0x40L
            }
        } else {
            published = false
            winningsTextVisibility = 0
            notPublished = false
            winningsIndicatorVisibility = 0
        }
        // Ticket texts are recomputed only on bits 0x10 or 0x20; a null ticket model sets them all
        // to null.
        val selectedRow: SelectedNumberRow?
        val contentDescription: String?
        val ticketNumber: String?
        val ticketType: String?
        val resultText: Spanned?
        val excludedNumbers: ExcludedNumbers?
        if ((dirtyFlagsLocal and 0x30L) != 0L && ticketModel != null) {
            selectedRow = ticketModel.selectedRow
            val context = root.context
            val ticket = ticketModel.ticket
            val drawnNumbers = ticketModel.drawnNumbers
            // The result text becomes part of the description only once drawnNumbers is non-null.
            contentDescription = ticket.contentDescription(
                context,
                drawnNumbers,
                ticketModel.index,
                resultText = if (drawnNumbers != null) ticketModel.resultText(context) else null,
            )
            // The index is zero-based, so index 0 is shown as ticket 1.
            ticketNumber = context.getString(R.string.ticket_number, ticketModel.index + 1)
            ticketType = ticketModel.ticketOverview.getTicketType(context)
            // With zero winnings the result text is parsed as HTML, using flag 0 on API 24 and up
            // and the older overload below that. Any other amount goes through asSpanned.
            if (ticketModel.ticketOverview.winnings == 0L) {
                val html = ticketModel.resultText(context)
                resultText = if (Build.VERSION.SDK_INT >= 24) {
                    Html.fromHtml(html, 0, null, null)
                } else {
                    @Suppress("DEPRECATION")
                    Html.fromHtml(html, null, null)
                }
            } else {
                resultText = ticketModel.resultText(context).asSpanned()
            }
            excludedNumbers = ticketModel.excludedNumbers
        } else {
            resultText = null
            excludedNumbers = null
            contentDescription = null
            ticketNumber = null
            selectedRow = null
            ticketType = null
        }
        var hasWinnings: Boolean
        var terminalRetail: Boolean
        // 0x20880 means the publish branch bits (0x800 or 0x20000 published, 0x80 not published)
        // were set above. hasWinnings is true only when published and the ticket's winnings are
        // above 0; a null model counts as 0.
        if ((dirtyFlagsLocal and 0x20880L) != 0L) {
            hasWinnings = (dirtyFlagsLocal and 0x800L) != 0L && (ticketModel?.winnings ?: 0L) > 0L
            if ((dirtyFlagsLocal and 0x20080L) != 0L) {
                val terminalRetailLiveData = ticketModel?.isTerminalRetail
                // Registration id 1 sends terminal-retail changes to onChangeResultLiveData, which
                // sets bit 0x2.
                updateLiveDataRegistration(1, terminalRetailLiveData)
                terminalRetail = ViewDataBinding.safeUnbox(terminalRetailLiveData?.value)
            } else {
                terminalRetail = false
            }
        } else {
            terminalRetail = false
            hasWinnings = false
        }
        val buttonFlags = dirtyFlagsLocal and 0x3bL
        val secondButtonVisibility: Int
        val firstButtonVisibility: Int
        if (buttonFlags != 0L) {
            // The second button needs not published and terminal retail. Clearing terminalRetail
            // when unpublished makes the first button need published and terminal retail. Example:
            // terminal retail and unpublished shows only the second button, and once published
            // only the first. Without terminal retail both are GONE.
            val showSecondButton = if (notPublished) terminalRetail else false
            if (!published) {
                terminalRetail = false
            }
            if (buttonFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (showSecondButton) 0x200L else 0x100L
            }
            if ((dirtyFlagsLocal and 0x3bL) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (terminalRetail) 0x8000L else 0x4000L
            }
            secondButtonVisibility = if (showSecondButton) View.VISIBLE else View.GONE
            firstButtonVisibility = if (terminalRetail) View.VISIBLE else View.GONE
        } else {
            firstButtonVisibility = 0
            secondButtonVisibility = 0
        }
        val winningsFlags = dirtyFlagsLocal and 0x39L
        val thirdButtonVisibility: Int
        if (winningsFlags != 0L) {
            // The third button is VISIBLE only for a published draw with winnings above 0.
            // Otherwise it is INVISIBLE and keeps its layout space.
            if (!published) {
                hasWinnings = false
            }
            if (winningsFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (hasWinnings) 0x200000L else 0x100000L
            }
            thirdButtonVisibility = if (!hasWinnings) View.INVISIBLE else View.VISIBLE
        } else {
            thirdButtonVisibility = 0
        }
        // Only the included binding's variables are set here; its views update in
        // executePendingBindings at the end.
        if ((dirtyFlagsLocal and 0x30L) != 0L) {
            officialDrawResult.setExcludedNumbers(excludedNumbers)
            officialDrawResult.setSelectedRow(selectedRow)
            TextViewBindingAdapter.setText(ticketNumberText, ticketNumber)
            TextViewBindingAdapter.setText(ticketTypeText, ticketType)
            TextViewBindingAdapter.setText(winningsText, resultText)
            if (Build.VERSION.SDK_INT >= 4) {
                this.rootLayout.setContentDescription(contentDescription)
            }
        }
        if ((dirtyFlagsLocal and 0x3bL) != 0L) {
            firstButton.visibility = firstButtonVisibility
            secondButton.visibility = secondButtonVisibility
        }
        // Listeners are attached only on a full rebind, since the same three instances are always
        // used.
        if ((dirtyFlagsLocal and 0x20L) != 0L) {
            this.firstButton.setOnClickListener(this.firstClickListener)
            this.secondButton.setOnClickListener(this.secondClickListener)
            this.thirdButton.setOnClickListener(this.thirdClickListener)
        }
        if ((dirtyFlagsLocal and 0x29L) != 0L) {
            winningsIndicator.visibility = winningsIndicatorVisibility
            winningsText.visibility = winningsTextVisibility
        }
        if ((dirtyFlagsLocal and 0x39L) != 0L) {
            thirdButton.visibility = thirdButtonVisibility
        }
        // Flushes the included ball row in the same pass, so both bindings show the same state.
        this.officialDrawResult.executePendingBindings()
    }

    /**
     * Pending if this binding still has dirty bits or the included ball row reports pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.officialDrawResult.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, so every earlier bit is replaced by the full-rebind bit. The
     * included binding is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        this.officialDrawResult.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the registration id: 0 is published (bit 0x1), 1 is terminal retail (0x2), 2
     * is the included ball row (0x4). Only fieldId 0 marks anything dirty; any other fieldId
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return if (localFieldId != 1) {
                if (localFieldId != 2) false else this.onChangeOfficialDrawResult(fieldId)
            } else this.onChangeResultLiveData(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    fun onChangeOfficialDrawResult(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
    }

    fun onChangeResultLiveData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
    }

    /**
     * Forwards the owner so the included binding's LiveData are observed under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.officialDrawResult.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the draw status model, sets bit 0x8, notifies property 56 and requests a rebind. Its
     * LiveData are subscribed during the next executeBindings.
     */
    override fun setDrawResult(resultViewModel: DrawResultStatusViewModel?) {
        this.resultViewModel = resultViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        this.notifyPropertyChanged(56)
        requestRebind()
    }

    /**
     * Stores the ticket model, sets bit 0x10, notifies property 55 and requests a rebind. This
     * recomputes both the ticket texts and the publish-dependent views.
     */
    override fun setViewModel(ticketViewModel: TicketResultViewModel?) {
        this.ticketViewModel = ticketViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16L
        }
        this.notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * Source ids 1 and 2 both set showClaimButton to true, and 3 sets showWinnings to true. With
     * no ticket model, or with any other id, the click does nothing.
     */
    override fun onClick(sourceId: Int) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val model = this.ticketViewModel
                    if (model != null) {
                        model.showWinnings.setValue(true)
                    }
                }
            } else {
                val model = this.ticketViewModel
                if (model != null) {
                    model.showClaimButton.setValue(true)
                }
            }
        } else {
            val model = this.ticketViewModel
            if (model != null) {
                model.showClaimButton.setValue(true)
            }
        }
    }

    companion object {
        /**
         * Sized for 12 slots. View slot 1 includes ball_row_result, and its binding goes into slot
         * 9.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12).apply {
            setIncludes(1, arrayOf("ball_row_result"), intArrayOf(9), intArrayOf(R.layout.ball_row_result))
        }
        /**
         * Views with an id but no expression get the fixed slots 10 and 11.
         */
        private val viewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.info_container, 10)
            put(R.id.vertical_divider, 11)
        }
    }
}
