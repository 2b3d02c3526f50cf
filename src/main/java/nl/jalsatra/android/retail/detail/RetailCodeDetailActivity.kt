/*
 * Shows one saved retail code that was handed over as intent extras. onCreate reads the title,
 * tickets, draw count and id, copies them into RetailCodeDetailViewModel's LiveData and derives
 * counts and prices from the configured ticket price. Posting the id makes an observer call load,
 * and the view model's QR bitmap, result and finish events then flow back to update the screen or
 * close it with RESULT_UPDATE. Tapping the ticket count animates the list's height, keeping the
 * running animator in the list's tag. Deleting goes through a confirmation fragment whose result,
 * keyed by DELETE_RETAIL_CODE, calls remove, and pressing Done in the title field renames the
 * code.
 */
package nl.jalsatra.android.retail.detail

import nl.jalsatra.android.core.data.database.model.RetailCode
import android.content.Intent
import android.content.Context
import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityRetailCodeDetailBinding
import app.extensions.onTextChanged
import app.extensions.setAccessibilityClickLabel
import app.extensions.setTrackedClickListener
import app.format.FormatUtils
import app.glide.BaseBindingActivity
import app.retail.qr.TicketAdapter
import app.tracking.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.order.OrderTicket
import nl.jalsatra.android.retail.confirmation.RetailCodeDeleteConfirmationFragment
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity

class RetailCodeDetailActivity : BaseBindingActivity<ActivityRetailCodeDetailBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_retail_code_detail

    /**
     * The view model is resolved lazily on first use through the app component's factory, and
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    val viewModel by lazy {
        val factory = appComponent.viewModelFactory()
        ViewModelProvider(this, factory).get(RetailCodeDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

        val title: String? = intent.getStringExtra(KEY_RETAIL_CODE_TITLE)
        // API 33 added the class-typed getParcelableArrayListExtra, and older releases only have
        // the untyped overload.
        val tickets: ArrayList<OrderTicket>? =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra(KEY_RETAIL_CODE_TICKETS, OrderTicket::class.java)
            } else {
                intent.getParcelableArrayListExtra(KEY_RETAIL_CODE_TICKETS)
            }
        // A missing draw count becomes NO_VALUE (0), which makes totalTickets and the total price
        // 0.
        val drawCount = intent.getIntExtra(KEY_RETAIL_CODE_DRAW_COUNT, NO_VALUE)
        // getLongExtra returns a primitive, so this is never null and orderId?.let always runs. A
        // missing id arrives as NO_ID (-1), and the orderId observer skips it through its id >= 0
        // check.
        val orderId: Long? = intent.getLongExtra(KEY_RETAIL_CODE_ID, NO_ID)

        viewModel.run {
            titleText.value = title.orEmpty()
            // A missing ticket list is replaced by an empty one, so the counts below come out as 0
            // rather than null.
            this.tickets.value = tickets ?: ArrayList()
            ticketCount.value = this.tickets.value?.count()
            this.drawCount.value = drawCount
            // totalTickets is draws times tickets, so 3 draws with 4 tickets gives 12.
            totalTickets.value =
                this.drawCount.value?.times(this.tickets.value?.count() ?: 0)

            // ticketPrice is divided by 100.0 before formatting. For example, 250 with 4 tickets
            // gives 250 / 100.0 * 4 = 10.0 for one pass over the tickets, and with 3 draws the
            // total below is 12 * 250 / 100.0 = 30.0.
            val ticketPrice = config.get().game.ticketPrice
            ticketPriceText.value =
                FormatUtils.formatAmount(ticketPrice / 100.0 * (this.tickets.value?.count() ?: 0))

            // The non-null assertion holds because totalTickets was assigned just above from a
            // non-null draw count.
            totalPriceText.value = FormatUtils.formatAmount(totalTickets.value!! * ticketPrice / 100.0)

            orderId?.let {
                // postValue hands the id to the main thread later. The observer registered further
                // down still receives it, because LiveData delivers the latest value when an
                // observer becomes active.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.orderId.postValue(it)
                }
            }
        }

        binding.viewModel = viewModel
        // Each tap flips ticketsExpanded and sets the accessibility label to describe the next
        // action, hide or show. It then replaces any running height animation with a new one.
        binding.ticketCountContainer.setTrackedClickListener({
            val ticketsExpanded = viewModel.ticketsExpanded.not()
            binding.ticketCountContainer.setAccessibilityClickLabel(
                if (ticketsExpanded) getString(R.string.content_description_retail_code_tickets_overview_action_hide) else getString(R.string.content_description_retail_code_tickets_overview_action_show)
            )

            viewModel.ticketsExpanded = ticketsExpanded
            // The list's tag holds the last started animator, so a quick second tap cancels it
            // before animating the other way.
            val animator = binding.ticketList.tag as? ValueAnimator
            animator?.cancel()

            // The list is measured at the content width with an unspecified height, which gives
            // its full natural height whatever its current layout height is.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(binding.contentContainer.width, View.MeasureSpec.EXACTLY)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.ticketList.measure(widthSpec, heightSpec)
            val expandedHeight = binding.ticketList.measuredHeight

            binding.ticketList.layoutParams.run {
                when {
                    ticketsExpanded -> {
                        // The height grows from 1 px to the measured height over 300 ms.
                        // layoutParams.height is written on every frame, and requestLayout applies
                        // it.
                        val expandAnimator = ValueAnimator.ofInt(1, expandedHeight)
                        expandAnimator.addUpdateListener {
                            height = it.animatedValue as Int
                            binding.ticketList.requestLayout()
                        }
                        expandAnimator.duration = 300
                        expandAnimator.start()

                        binding.ticketList.visibility = View.VISIBLE
                        binding.ticketList.tag = expandAnimator
                    }
                    else -> {
                        // The collapse path leaves the list VISIBLE and shrinks its height down to
                        // 1 px rather than hiding it.
                        binding.ticketList.visibility = View.VISIBLE

                        val collapseAnimator = ValueAnimator.ofInt(expandedHeight, 1)
                        collapseAnimator.addUpdateListener {
                            height = it.animatedValue as Int
                            binding.ticketList.requestLayout()
                        }
                        collapseAnimator.duration = 300
                        collapseAnimator.start()

                        binding.ticketList.tag = collapseAnimator
                    }
                }
            }
        }, trackingViewModel)

        val adapter = TicketAdapter(
            viewModel.config
        )
        binding.ticketList.run {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // setHasFixedSize and the disabled item animator fit the fact that the list's size is
            // driven by the height animation above rather than by item changes.
            setHasFixedSize(true)
            itemAnimator = null
        }

        viewModel.tickets.observe(this, Observer { list -> adapter.submitList(list) })
        // Only non-negative ids start loading, so the NO_ID fallback never reaches load.
        viewModel.orderId.observe(this) { id -> if (id != null && id >= 0) viewModel.load(id) }
        // Tapping the QR image opens it with an empty url, which the openQrEvent observer turns
        // into a null pbCode.
        binding.qrCodeImage.setOnClickListener { viewModel.orderId.value?.let { id -> viewModel.openQrEvent.value = Pair("", id) } }
        viewModel.qrBitmap.observe(this, Observer { bitmap ->
            if (bitmap != null) binding.qrCodeImage.setImageBitmap(bitmap)
        })
        // A true resultEvent only marks the result as RESULT_UPDATE, so the caller sees the update
        // once the user leaves.
        viewModel.resultEvent.observe(this, Observer { result ->
            if (result == true) setResult(RESULT_UPDATE)
        })
        // Any fragment result posted under DELETE_RETAIL_CODE calls remove, whatever its bundle
        // holds. The same string is used as the dialog's tag in onOptionsItemSelected.
        supportFragmentManager.setFragmentResultListener(DELETE_RETAIL_CODE, this) { _, _ -> viewModel.remove() }
        // A true finishEvent both reports RESULT_UPDATE and closes the screen.
        viewModel.finishEvent.observe(this, Observer { result ->
            if (result == true) {
                setResult(RESULT_UPDATE)
                finish()
            }
        })

        viewModel.trackScreen(AnalyticsTracker.Screen.QrCodeScreen)

        binding.titleInput.run {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            onTextChanged { }
            // Done hands the text to rename, which ignores blank titles and does nothing while
            // orderId is unset. Returning true consumes the action, and clearFocus ends editing.
            setOnEditorActionListener { textView, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        viewModel.rename(textView.text.toString())
                        textView.clearFocus()
                        true
                    }
                    else -> false
                }
            }
        }

        // The event pair is destructured into url and orderId, and the current title is passed
        // along to the expanded QR screen.
        viewModel.openQrEvent.observe(this, { (url, orderId) ->
            startActivity(RetailCodeExpandedQrActivity.IntentFactory.createIntent(this, pbCode = url.ifEmpty { null }, qrId = orderId, title = viewModel.titleText.value))
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_retail_code_detail_delete, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The delete item logs a click with ViewInfo(1, menu label) and shows the confirmation
        // with key_items_selected set to 1. Returning true consumes the selection.
        return if (item.itemId == R.id.action_detail_retail_code) {
            viewModel.trackButtonClick(
                AnalyticsTracker.ViewInfo(1, getString(R.string.retail_code_detail_menu_delete))
            )
            RetailCodeDeleteConfirmationFragment().apply {
                arguments = Bundle().apply { putInt("key_items_selected", 1) }
            }.show(
                supportFragmentManager,
                DELETE_RETAIL_CODE
            )
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {

        /** Opens a saved code. */
        fun createIntent(context: Context, code: RetailCode): Intent = Intent(context, RetailCodeDetailActivity::class.java)
            .putExtra(KEY_RETAIL_CODE_TITLE, code.title)
            .putParcelableArrayListExtra(KEY_RETAIL_CODE_TICKETS, code.tickets)
            .putExtra(KEY_RETAIL_CODE_DRAW_COUNT, code.numberOfDraws)
            .putExtra(KEY_RETAIL_CODE_ID, code.id)

        /**
         * These keys must match between createIntent and the reads in onCreate. A mismatched key
         * falls back to null, 0 or -1.
         */
        private const val KEY_RETAIL_CODE_TITLE = "key_retail_code_title"
        private const val KEY_RETAIL_CODE_TICKETS = "key_retail_code_tickets"
        private const val KEY_RETAIL_CODE_DRAW_COUNT = "key_retail_code_draw_count"
        private const val KEY_RETAIL_CODE_ID = "key_retail_code_id"
        private const val NO_VALUE = 0
        private const val NO_ID = -1L
        /**
         * This is a custom result code that tells the caller the code was changed or deleted.
         */
        private const val RESULT_UPDATE = 46000
        private const val DELETE_RETAIL_CODE = "delete-retail-code"
    }
}
