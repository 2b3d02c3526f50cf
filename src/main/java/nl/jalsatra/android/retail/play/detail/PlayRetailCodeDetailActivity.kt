/*
 * Shows a product order from the intent as a retail code screen. The order's tickets, draws and
 * prices go into the view model. The code is then either requested from the product order API or
 * assembled locally with a digit checksum. The activity observes the view model's LiveData to
 * render the ticket list, build and show the QR bitmap, show errors, open the enlarged QR screen
 * and navigate to the success screen after saving. A click on the ticket count animates the list
 * open or closed, and a one-time tutorial overlay can point at the save button.
 */
package nl.jalsatra.android.retail.play.detail

import app.retail.qr.TicketAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.play.order.ExpandCollapseListener
import app.glide.BaseBindingActivity
import callbacks.DetailCallback
import callbacks.PrepareOrderErrorHandler
import callbacks.PrepareOrderResultHandler
import callbacks.QrCodeBitmapTask
import com.braze.ui.inappmessage.factories.b_2
import app.databinding.PlayRetailCodeDetailBinding
import app.extensions.addClearTextButton
import app.extensions.setDescription
import app.extensions.setTrackedClickListener
import app.config.AppConstants
import app.format.FormatUtils
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.EditorActionListener
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.retail.expand.RetailCodeExpandedQrActivity
import rx.DisposableHelper
import app.tracking.AnalyticsTracker
import app.callbacks.TutorialOverlay
import ui.ErrorDisplay
import ui.ErrorInfo
import app.ui.swipe.ResizeUpdateListener

class PlayRetailCodeDetailActivity : BaseBindingActivity<PlayRetailCodeDetailBinding>() {
    companion object {
        /**
         * Value returned by the clear-text button lambda on the code input.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created on first access through the app component's factory, so ViewModelProvider hands back
     * the same instance across configuration changes.
     */
    val viewModel: PlayRetailCodeDetailViewModel by lazy {
        ViewModelProvider(this, appComponent().viewModelFactory()).get(PlayRetailCodeDetailViewModel::class.java)
    }
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity is started; results of the success screen go to DetailCallback.
     */
    val successLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailCallback(this))

    /**
     * Non-null only between showSaveTutorial creating the overlay and the dismissOverlay event
     * clearing it.
     */
    var tutorialOverlay : TutorialOverlay? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar.playButton)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.playButton.setNavigationOnClickListener(b_2(this, 3))

        val intent = intent
        // API 33 added the typed getParcelableExtra; older versions use the deprecated form with a
        // safe cast. A missing or wrong-typed extra gives a null order, so the screen shows no
        // tickets, zero draws and no code.
        val order = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("order", ProductOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("order") as? ProductOrder
        }

        viewModel.apply {
            val title = getString(R.string.retail_code_my_title)
            this.title.value = title

            val tickets = order?.tickets.orEmpty()
            this.tickets.value = ArrayList(tickets)

            val ticketCount = tickets.size
            this.ticketCount.value = ticketCount

            val numberOfDraws = order?.numberOfDraws ?: 0
            this.numberOfDraws.value = numberOfDraws

            val ticketCountWithNoDraws = numberOfDraws * ticketCount
            this.totalTicketCount.value = ticketCountWithNoDraws

            // Worked example: 3 tickets over 4 draws give a total of 12. With a ticketPrice of
            // 150, the ticket text formats 150 / 100.0 * 3 = 4.5 and the total formats 12 * 150 /
            // 100.0 = 18.0.
            val ticketPrice = this.config.get().game.ticketPrice
            this.ticketPriceText.value = FormatUtils.formatAmount(ticketPrice / 100.0 * ticketCount)
            this.totalPriceText.value = FormatUtils.formatAmount(ticketCountWithNoDraws * ticketPrice / 100.0)

            if (order != null) {
                if (AppConstants.isPreparedBetEnabled) {
                    // The API prepares the code here; both handlers receive the view model, and
                    // the subscription is collected in its disposables rather than held by the
                    // activity.
                    val disposable = productOrderRepository.api
                        .productOrderPrepare(order)
                        .subscribeBy(PrepareOrderErrorHandler(this), PrepareOrderResultHandler(this))
                    DisposableHelper.add(disposables, disposable)
                } else {
                    // Build the code locally: prefix, digit checksum, then ticket numbers and draw count.
                    val tickets = order.tickets
                    val numberOfDraws = order.numberOfDraws
                    val pbCodeBuilder = StringBuilder()
                    pbCodeBuilder.append("PB064C00")
                    val checkString = StringBuilder()
                    var index = 0
                    // Each ticket consumes two index values whether or not it has bonus numbers,
                    // and every number is written zero-based as two digits.
                    tickets.forEach { ticket ->
                        checkString.append(String.format("%02d", index))
                        ticket.numbers.forEach { checkString.append(String.format("%02d", it - 1)) }
                        index++
                        val bonusNumbers = ticket.bonusNumbers
                        if (bonusNumbers != null && bonusNumbers.isNotEmpty()) {
                            checkString.append(String.format("%02d", index))
                            bonusNumbers.forEach { checkString.append(String.format("%02d", it - 1)) }
                        }
                        index++
                    }
                    checkString.append("10")
                    checkString.append(String.format("%02d", numberOfDraws - 1))
                    // Worked example: one ticket with numbers 1 and 5, bonus 3, and 2 draws writes
                    // 00 00 04, then 01 02, then 10 01. That makes checkString 00000401021001,
                    // whose digits sum to 9, so the code is the prefix, then 0009, then
                    // checkString.
                    val checkSum = checkString.fold(0) { acc, c -> acc + c.digitToInt() }
                    // The digit sum is padded to four digits and placed before the digits it
                    // covers.
                    pbCodeBuilder.append(String.format("%04d", checkSum))
                    pbCodeBuilder.append(checkString)

                    pbCode.value = pbCodeBuilder.toString()
                }
            }
        }

        binding.viewModel = viewModel
        binding.ticketCountContainer.setTrackedClickListener({

            // Update accessibility description.
            val isExpanded = !viewModel.isExpanded
            binding.ticketCountContainer.setDescription(
                    if (isExpanded)
                        getString(R.string.content_description_retail_code_tickets_overview_action_hide)
                    else
                        getString(R.string.content_description_retail_code_tickets_overview_action_show))
            viewModel.isExpanded = isExpanded

            // Abort animator if it's already running.
            (binding.itemList.tag as? ValueAnimator)?.cancel()

            // Calculate height that list will take.
            val widthSpecification = View.MeasureSpec.makeMeasureSpec(binding.rootLayout.width, View.MeasureSpec.EXACTLY)
            // An exact root width and an unspecified height make measure report the list's full
            // content height, whatever height it is animated to right now.
            val wrapContentSpecification = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding.itemList.measure(widthSpecification, wrapContentSpecification)
            val finalHeight = binding.itemList.measuredHeight

            // Create animator
            val layoutParams = binding.itemList.layoutParams
            if (isExpanded) {
                // Expanding runs from 1 pixel to the measured height over 300 ms. Keeping the
                // animator in the list's tag lets the next click cancel it mid-run.
                ValueAnimator.ofInt(1, finalHeight).apply {
                    addUpdateListener(ResizeUpdateListener(layoutParams, this@PlayRetailCodeDetailActivity, 3))
                    duration = 300L
                    this.start()
                    binding.itemList.visibility = View.VISIBLE
                    binding.itemList.tag = this
                }
            } else {
                // Collapsing keeps the list visible while it shrinks from the measured height back
                // to 1 pixel, using a different update listener class than expanding.
                binding.itemList.visibility = View.VISIBLE
                ValueAnimator.ofInt(finalHeight, 1).apply {
                    addUpdateListener(ExpandCollapseListener(layoutParams, this@PlayRetailCodeDetailActivity, 1))
                    duration = 300L
                    this.start()
                    binding.itemList.tag = this
                }
            }
        }, trackingViewModel)

        val ticketAdapter = TicketAdapter(this.viewModel.config)
        val linearLayoutManager = LinearLayoutManager(this)
        this.binding.itemList.apply {
            this.layoutManager = linearLayoutManager
            adapter = ticketAdapter
            // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size,
            // and a null item animator turns off item change animations.
            setHasFixedSize(true)
            itemAnimator = null
            // Each new tickets value is handed to the adapter through TicketsListConsumer.
            this@PlayRetailCodeDetailActivity.viewModel.tickets.observe(this@PlayRetailCodeDetailActivity, Observer(TicketsListConsumer(ticketAdapter)))
        }
        this.viewModel.errorLiveData.observe(this@PlayRetailCodeDetailActivity) { error ->
            // A cleared error dismisses the shown error display.
            if (error == null) {
                if (ErrorDisplay.isShowing) {
                    ErrorDisplay.dismiss()
                }
                return@observe
            }
            // A non-null error shows its title and message and replaces the QR image with the
            // error icon.
            ErrorDisplay.show(this@PlayRetailCodeDetailActivity, ErrorInfo(error.errorTitle, error.errorMessage), false)

            binding.leftIcon.setImageResource(R.drawable.ic_qr_code_error_icon) }
        this.viewModel.pbCode.observe(this@PlayRetailCodeDetailActivity) { code ->
            code?.let {
                // The display width in pixels goes with the view model and the code to
                // QrCodeBitmapTask on the IO dispatcher; a null code starts nothing.
                val containerWidth = this@PlayRetailCodeDetailActivity.resources.displayMetrics.widthPixels
                CoroutineScope(Dispatchers.IO).launch(block = QrCodeBitmapTask(this@PlayRetailCodeDetailActivity.viewModel, it, containerWidth))
            }
        }
        // pair.first is the title and pair.second the code, matching how the left icon click fills
        // openQrCode.
        this.viewModel.openQrCode.observe(this@PlayRetailCodeDetailActivity) { pair ->
            startActivity(RetailCodeExpandedQrActivity.IntentFactory.createIntent(this@PlayRetailCodeDetailActivity, pbCode = pair.second, title = pair.first))
        }
        // Only non-null bitmaps replace the left icon, so a null value leaves the previous image,
        // such as the error icon, in place.
        this@PlayRetailCodeDetailActivity.viewModel.qrCodeBitmap.observe(this@PlayRetailCodeDetailActivity) { bitmap ->
            bitmap?.let {
                binding.leftIcon.setImageBitmap(bitmap)
            }
        }

        binding.codeInput.apply {
            // The keyboard offers a Done action, and EditorActionListener below handles its press.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            addClearTextButton { DEFAULT_INDEX }
        }

        binding.codeInput.setOnEditorActionListener(EditorActionListener(this, 1))

        this.viewModel.dismissOverlay.observe(this@PlayRetailCodeDetailActivity) {
            tutorialOverlay?.let {
                // The overlay's state is set before dismissal, and the field is cleared so a later
                // event does nothing.
                it.setOverlayState(5)
                it.dismiss()
                tutorialOverlay = null
            }
        }

        this.viewModel.navigateToSuccess.observe(this) { navigate ->
            if (navigate == true) {
                successLauncher.launch(Intent(this, PlayRetailCodeSuccessActivity::class.java))
            }
        }

        binding.btnSave.setTrackedClickListener({ saveCode() }, trackingViewModel)
        binding.leftIcon.setOnClickListener {
            // Opens the enlarged QR only once a code exists, pairing it with the title or an empty
            // string.
            viewModel.pbCode.value?.let { code -> viewModel.openQrCode.value = Pair(viewModel.title.value.orEmpty(), code) }
        }

        // The tutorial shows when the content exactly fits the scroll view.
        binding.scrollView.post { if (binding.scrollView.getChildAt(0).measuredHeight - binding.scrollView.measuredHeight == 0) showSaveTutorial() }

        binding.scrollView.setOnScrollChangeListener(DetailCallback(this))
        // Reported on every onCreate, so a recreated activity reports the screen again.
        viewModel.trackScreen(AnalyticsTracker.Screen.QrCodeScreen)
    }

    override val layoutId = R.layout.activity_play_retail_code_detail

    /** Saves the code under the name typed in (or the default title) and shows the confirmation. */
    fun saveCode() {
        viewModel.saveCode(binding.codeInput.text.toString())
    }

    fun showSaveTutorial() {
        // The hint key is checked before the overlay is built, and it is marked shown only when
        // the overlay is actually shown.
        if (viewModel.hintService.shouldShow("save_retail_code")) {
            this@PlayRetailCodeDetailActivity.tutorialOverlay = TutorialOverlay(binding.btnSave, R.layout.overlay_tutorial_save_retail_code, R.id.spotlight_placeholder, R.id.spotlight_close)
            // Committing a fragment after the manager has saved its state throws. In that case the
            // overlay is created but not shown, and the hint stays unmarked so it is offered again
            // later.
            if (!supportFragmentManager.isStateSaved()) {
                tutorialOverlay?.show(supportFragmentManager, "overlay")
                this@PlayRetailCodeDetailActivity.viewModel.hintService.markShown("save_retail_code")
            }
        }
    }
}
