/*
 * Binds a played-ticket summary together with the status of its draw. A PlayedTicketViewModel
 * supplies the selected number row, the ticket type, the content description and the ticket count.
 * A DrawResultStatusViewModel supplies closedForSales, isOpenForPlay and publishedTime, which
 * drive the title, the subtitle and a divider. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears those bits, recomputes
 * only what depends on them and writes only the affected views. closedForSales is observed under
 * two registration ids, 0 and 2, each tied to its own dirty bit.
 */
package app.databinding

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.accessibility.contentDescription
import app.draw2.DrawResultStatusViewModel
import app.productoverview.PlayedTicketViewModel
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ticket.getTicketType
import nl.jalsatra.android.core.widget.GoldGradientConstraintLayout
import nl.jalsatra.android.home.HomeViewModel
import nl.jalsatra.android.play.SelectedNumberRow

/**
 * Slot indices: 0 and 4 to 9 are views passed to the superclass, 1 and 2 the ticket-count icons, 3
 * the gold layout, 10 the included ball row, and 11 to 13 views that only have ids.
 */
class TicketDrawResultBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : PlayResultBinding(
    bindingComponent,
    root,
    bindings[10] as NumberSelectionBinding?,
    bindings[6] as TextView?,
    bindings[7] as TextView?,
    bindings[9] as View?,
    bindings[8] as View?,
    bindings[0] as ConstraintLayout?,
    bindings[4] as TextView?,
    bindings[5] as View?,
) {
    // Dirty bits: 0x1 delayed, 0x2 open for play, 0x4 delayed (second registration), 0x8 draw time,
    // 0x10 included ball row, 0x20 result model, 0x40 draw result, 0x80 full rebind.
    private var dirtyFlags: Long = -1L

    /**
     * Kept as fields because only this class reads them; their visibility follows the ticket
     * count.
     */
    private val moreTicketsIcon: ImageView
    private val twoTicketsIcon: ImageView

    /**
     * Public entry point: mapBindings walks the inflated tree into 14 slots using the companion
     * tables.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds),
    )

    /**
     * Registers the included ball row as a contained binding, then clears the lookup tags and tags
     * the root with this binding.
     */
    init {
        setContainedBinding(numberRowBinding)
        titleText.tag = null
        subtitleText.tag = null
        moreTicketsIcon = bindings[1] as ImageView
        moreTicketsIcon.tag = null
        twoTicketsIcon = bindings[2] as ImageView
        twoTicketsIcon.tag = null
        (bindings[3] as GoldGradientConstraintLayout).tag = null
        divider1.tag = null
        divider2.tag = null
        resultContainer.tag = null
        footerText.tag = null
        divider3.tag = null
        root.setTag(R.id.dataBinding, this)
        // Replaces the initial -1 with only the full-rebind bit 0x80, so the first pass computes
        // every value.
        invalidateAll()
    }

    override fun setHomeViewModel(homeViewModel: HomeViewModel?): Boolean = false

    override fun executeBindings() {
        var dirtyFlagsLocal = 0L
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0L
        }
        val playedTicket = mResultModel
        val drawResultModel = mDrawResult
        // 0xa0 is the result model (0x20) or a full rebind (0x80); no draw-status bit affects
        // these values.
        val ticketFlags = dirtyFlagsLocal and 0xa0L
        val selectedRow: SelectedNumberRow?
        val contentDescription: String?
        val ticketType: String?
        val twoTicketsVisibility: Int
        val moreTicketsVisibility: Int
        // A null result model counts as a ticket count of 0, which clears the texts and hides both
        // icons.
        if (ticketFlags != 0L) {
            val ticketCount: Int
            if (playedTicket != null) {
                selectedRow = playedTicket.selectedRow
                val context = root.context
                contentDescription = playedTicket.ticket.contentDescription(context, ticketCount = playedTicket.ticketCount)
                ticketCount = playedTicket.ticketCount
                ticketType = playedTicket.ticketOverview.getTicketType(root.context)
            } else {
                ticketType = null
                contentDescription = null
                ticketCount = 0
                selectedRow = null
            }
            // At most one icon shows. A count of 2 shows the two-tickets icon and divider1; 3 or
            // more shows the other icon and divider2; 0 or 1 hides all four.
            val twoTickets = ticketCount == 2
            val moreTickets = ticketCount > 2
            if (ticketFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (twoTickets) 0x80000L else 0x40000L
            }
            if ((dirtyFlagsLocal and 0xa0L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (moreTickets) 0x20000L else 0x10000L
            }
            twoTicketsVisibility = if (twoTickets) View.VISIBLE else View.GONE
            moreTicketsVisibility = if (moreTickets) View.VISIBLE else View.GONE
        } else {
            ticketType = null
            twoTicketsVisibility = 0
            contentDescription = null
            moreTicketsVisibility = 0
            selectedRow = null
        }
        var isDelayedLiveData: LiveData<Boolean>?
        val isDelayedValue: Boolean?
        val delayedVisibility: Int
        val isOpenForPlay: Boolean
        val drawTimeText: String?
        if ((0xcfL and dirtyFlagsLocal) != 0L) {
            // The outer test, 0xcf, covers bits 0x1, 0x2, 0x4, 0x8, the draw result model (0x40)
            // and full rebind (0x80); the result model is not included. Here 0xc1 limits the first
            // closedForSales read to bit 0x1, the model and full rebind.
            val delayedFlags = dirtyFlagsLocal and 0xc1L
            if (delayedFlags != 0L) {
                // Registration 0 ties closedForSales to bit 0x1. The subtitle is VISIBLE when the
                // value is true and INVISIBLE otherwise; a null model or value counts as false.
                isDelayedLiveData = drawResultModel?.closedForSales
                updateLiveDataRegistration(0, isDelayedLiveData)
                isDelayedValue = isDelayedLiveData?.value
                val delayed = ViewDataBinding.safeUnbox(isDelayedValue)
                if (delayedFlags != 0L) {
                    dirtyFlagsLocal = if (delayed) dirtyFlagsLocal or 0x200000L else dirtyFlagsLocal or 0x100000L
                }
                delayedVisibility = if (delayed) View.VISIBLE else View.INVISIBLE
            } else {
                isDelayedValue = null
                delayedVisibility = 0
                isDelayedLiveData = null
            }
            if ((dirtyFlagsLocal and 0xc7L) != 0L) {
                // isOpenForPlay also sets branch bits. 0x100 (not open) asks for the second
                // closedForSales read below, and 0x8000 (open) asks for the notDelayed read.
                val isOpenForPlayLiveData = drawResultModel?.isOpenForPlay
                updateLiveDataRegistration(1, isOpenForPlayLiveData)
                isOpenForPlay = ViewDataBinding.safeUnbox(isOpenForPlayLiveData?.value)
                if ((dirtyFlagsLocal and 0xc6L) != 0L) {
                    dirtyFlagsLocal = if (isOpenForPlay) dirtyFlagsLocal or 0x200L else dirtyFlagsLocal or 0x100L
                }
                if ((dirtyFlagsLocal and 0xc3L) != 0L) {
                    dirtyFlagsLocal = if (isOpenForPlay) dirtyFlagsLocal or 0x8000L else dirtyFlagsLocal or 0x4000L
                }
            } else {
                isOpenForPlay = false
            }
            // Read through registration 3 (bit 0x8); the value is formatted into the title string.
            if ((dirtyFlagsLocal and 0xc8L) != 0L) {
                val drawTimeLiveData = drawResultModel?.publishedTime
                updateLiveDataRegistration(3, drawTimeLiveData)
                val drawTime = drawTimeLiveData?.value
                drawTimeText = titleText.resources.getString(R.string.my_tickets_draw_result_time, drawTime)
            } else {
                drawTimeText = null
            }
        } else {
            drawTimeText = null
            isDelayedValue = null
            delayedVisibility = 0
            isOpenForPlay = false
            isDelayedLiveData = null
        }
        var notDelayed: Boolean
        // Runs only when the draw is open for play. It reuses the LiveData fetched above, or takes
        // it from the model, and falls back to the earlier value when the LiveData is null.
        if ((dirtyFlagsLocal and 0x8000L) != 0L) {
            if (drawResultModel != null) {
                isDelayedLiveData = drawResultModel.closedForSales
            }
            updateLiveDataRegistration(0, isDelayedLiveData)
            val delayed = ViewDataBinding.safeUnbox(if (isDelayedLiveData != null) isDelayedLiveData.value else isDelayedValue)
            if ((dirtyFlagsLocal and 0xc1L) != 0L) {
                dirtyFlagsLocal = if (delayed) dirtyFlagsLocal or 0x200000L else dirtyFlagsLocal or 0x100000L
            }
            notDelayed = !delayed
        } else {
            notDelayed = false
        }
        var hidePending: Boolean
        // Runs only when the draw is not open for play: closedForSales is read again under
        // registration 2, so its changes also set bit 0x4.
        if ((dirtyFlagsLocal and 0x100L) != 0L) {
            val delayedLiveData = drawResultModel?.closedForSales
            updateLiveDataRegistration(2, delayedLiveData)
            hidePending = ViewDataBinding.safeUnbox(delayedLiveData?.value)
        } else {
            hidePending = false
        }
        val pendingFlags = dirtyFlagsLocal and 0xc6L
        val pendingVisibility: Int
        // divider3 is GONE when the draw is open for play or closedForSales is true, and VISIBLE
        // only when neither holds. Example: open false and closed false gives VISIBLE; open false
        // and closed true gives GONE.
        if (pendingFlags != 0L) {
            if (isOpenForPlay) {
                hidePending = true
            }
            if (pendingFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (hidePending) 0x800L else 0x400L
            }
            pendingVisibility = if (hidePending) View.GONE else View.VISIBLE
        } else {
            pendingVisibility = 0
        }
        val drawTimeFlags = dirtyFlagsLocal and 0xc3L
        val drawTimeVisibility: Int
        // Clearing notDelayed when not open makes the title VISIBLE only when the draw is open for
        // play and closedForSales is false. Every other combination is INVISIBLE and keeps its
        // space.
        if (drawTimeFlags != 0L) {
            if (!isOpenForPlay) {
                notDelayed = false
            }
            if (drawTimeFlags != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or if (notDelayed) 0x2000L else 0x1000L
            }
            drawTimeVisibility = if (!notDelayed) View.INVISIBLE else View.VISIBLE
        } else {
            drawTimeVisibility = 0
        }
        // Result-model outputs; divider1 and divider2 reuse the visibilities of the two icons.
        if ((dirtyFlagsLocal and 0xa0L) != 0L) {
            numberRowBinding.setSelectedRow(selectedRow)
            moreTicketsIcon.visibility = moreTicketsVisibility
            twoTicketsIcon.visibility = twoTicketsVisibility
            divider1.visibility = twoTicketsVisibility
            divider2.visibility = moreTicketsVisibility
            TextViewBindingAdapter.setText(this.footerText, ticketType)
            if (Build.VERSION.SDK_INT >= 4) {
                this.resultContainer.setContentDescription(contentDescription)
            }
        }
        if ((dirtyFlagsLocal and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, drawTimeText)
        }
        if ((dirtyFlagsLocal and 0xc3L) != 0L) {
            titleText.visibility = drawTimeVisibility
        }
        // The subtitle text never changes, so it is set only on a full rebind.
        if ((0x80L and dirtyFlagsLocal) != 0L) {
            val view = subtitleText
            TextViewBindingAdapter.setText(view, view.resources.getString(R.string.my_tickets_draw_result_delayed))
        }
        if ((dirtyFlagsLocal and 0xc1L) != 0L) {
            subtitleText.visibility = delayedVisibility
        }
        if ((dirtyFlagsLocal and 0xc6L) != 0L) {
            divider3.visibility = pendingVisibility
        }
        // Flushes the included ball row in the same pass.
        this.numberRowBinding.executePendingBindings()
    }

    /**
     * Pending if this binding has dirty bits or the included ball row has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (this.numberRowBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns the full-rebind bit, dropping any other bits, and invalidates the included binding
     * too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L
        }
        this.numberRowBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the registration id: 0 is closedForSales (bit 0x1), 1 is isOpenForPlay
     * (0x2), 2 is closedForSales again (0x4), 3 is publishedTime (0x8), and 4 maps to 0x10. Only
     * fieldId 0 marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) false else this.onChangeDrawResultModelExceptionHappenedLiveData(fieldId)
                    } else this.onChangeDrawResultModelPublishedTimeLiveData(fieldId)
                } else this.onChangeResultModelDrawnLiveData(fieldId)
            } else this.onChangeResultModelIsOpenForPlayLiveData(fieldId)
        }
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Sets bit 0x10. No mask in executeBindings tests that bit, so it only keeps
     * hasPendingBindings true until the next pass.
     */
    fun onChangeDrawResultModelExceptionHappenedLiveData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
    }

    /**
     * publishedTime changed; bit 0x8 reformats the title text.
     */
    fun onChangeDrawResultModelPublishedTimeLiveData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
    }

    /**
     * Second closedForSales observer. Bit 0x4 is in the 0xc7 and 0xc6 masks, so it triggers the
     * isOpenForPlay read and the divider3 update.
     */
    fun onChangeResultModelDrawnLiveData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
    }

    /**
     * isOpenForPlay changed; bit 0x2 recomputes the title visibility and divider3.
     */
    fun onChangeResultModelIsOpenForPlayLiveData(fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
    }

    /**
     * Forwards the owner so the included binding observes its LiveData under the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.numberRowBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Stores the draw status model, sets bit 0x40, notifies property 56 and requests a rebind. The
     * new model's LiveData are subscribed on the next pass.
     */
    override fun setDrawResult(drawResult: DrawResultStatusViewModel?) {
        this.mDrawResult = drawResult
        synchronized(this) {
            dirtyFlags = dirtyFlags or 64L
        }
        this.notifyPropertyChanged(56)
        requestRebind()
    }

    /**
     * Stores the played-ticket model, sets bit 0x20, notifies property 55 and requests a rebind.
     * Only the ticket texts and icons are recomputed.
     */
    override fun setResultModel(resultModel: PlayedTicketViewModel?) {
        this.mResultModel = resultModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 32L
        }
        this.notifyPropertyChanged(55)
        requestRebind()
    }

    companion object {
        /**
         * Sized for 14 slots. View slot 3 includes ball_row, and its binding goes into slot 10.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(14).apply {
            setIncludes(3, arrayOf("ball_row"), intArrayOf(10), intArrayOf(R.layout.ball_row))
        }
        /**
         * Views with an id but no expression get the fixed slots 11 to 13.
         */
        private val viewsWithIds: SparseIntArray =
            SparseIntArray().apply {
            put(R.id.ticket_nr, 11)
            put(R.id.info_container, 12)
            put(R.id.vertical_divider, 13)
        }
    }
}
