/*
 * Base order summary screen. It reads the transaction id, the sales close time and a warning
 * offset from the arguments, binds the shared view model, and hands checkout taps to the
 * subclass's startCheckout. Order status changes drive screen tracking; on Ordered it tracks the
 * purchase, opens the success activity and finishes the host. A sales close countdown either
 * starts a SalesClosedTimer at once or posts a PendingTicker on the main handler, and onDestroy
 * clears both. Errors and other messages are announced for accessibility, and a scheduled rollback
 * replaces the play session id.
 */
package app.play.order

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingFragment
import app.core.error.ErrorWithModel
import app.databinding.PlayOverviewBinding
import app.format.FormatUtils
import app.extensions.setTrackedClickListener
import app.play.BasePlayActivity
import app.tracking.AnalyticsTracker
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.PlayOverviewViewModel
import nl.jalsatra.android.play.success.OrderSuccessActivity
import org.threeten.bp.ZonedDateTime
import java.util.UUID

abstract class PlayOverviewFragment : BaseBindingFragment<PlayOverviewBinding>() {

    override val viewModel: PlayOverviewViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory).get(PlayOverviewViewModel::class.java)
    }

    /**
     * Runnable queued on the handler for later. It is kept so it can be removed before a repost
     * and in onDestroy.
     */
    private var pendingTicker: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Countdown now running, if any. It is cancelled before being replaced so only one timer
     * writes salesClosedText.
     */
    var countDownTimer: CountDownTimer? = null

    final override val layoutId: Int get() = R.layout.dialog_fragment_play_overview

    /**
     * Receives the tapped button and the transaction id from the arguments, which may be null.
     */
    abstract fun startCheckout(view: AppCompatButton, transactionId: String?)
    abstract fun onSalesClosed()

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // requireArguments throws if no arguments were set. A missing transaction id gives null.
        val transactionId = requireArguments().getString("transaction_id", null)
        // API 33 and up use the typed getSerializable; older versions cast safely. A missing or
        // wrong value gives null, which skips the countdown.
        val salesClosedString =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("sales_closed_date_string", ZonedDateTime::class.java)
            } else {
                requireArguments().getSerializable("sales_closed_date_string") as? ZonedDateTime
            }
        // A missing offset reads as 0.
        val salesClosedWarningOffset = requireArguments().getLong("sales_closed_warning_seconds")

        binding = PlayOverviewBinding.inflate(inflater, container, false)

        // With the view lifecycle as owner, layout bindings update and stop together with the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.btnCheckOut.setTrackedClickListener(
            action = {
                startCheckout(binding.btnCheckOut, transactionId)
            },
            model = viewModel,
        )

        viewModel.orderStatusLive.observe(viewLifecycleOwner) { status->
            when (status) {
                is OrderStatus.InsufficientBalance -> viewModel.trackScreen(AnalyticsTracker.Screen.OrderSummaryInsufficientBalanceScreen)
                is OrderStatus.AllOk -> viewModel.trackScreen(AnalyticsTracker.Screen.OrderSummarySufficientBalanceScreen)
                is OrderStatus.Ordered -> {
                    // The purchase is tracked before leaving. Finishing the host removes the
                    // summary from the back stack.
                    viewModel.trackPurchase(requireContext(), status.created.productOrderId, status.order, status.created)
                    val intent = Intent(requireContext(), OrderSuccessActivity::class.java)
                    intent.putExtra("key_order_created", status.created)
                    startActivity(intent)
                    activity?.finish()
                }
                else -> {}
            }
        }

        // countdown
        salesClosedString?.let {
            if (it >= ZonedDateTime.now()) {
                // Delay in milliseconds: u0 of the close time's epoch seconds, minus the offset in
                // seconds, times 1000.
                val millisUntilFinished =
                    (androidx.activity.s_2.u0(it.toEpochSecond()) - salesClosedWarningOffset) * 1000L
                // A negative delay adds the offset back, which leaves u0's value in milliseconds.
                // For u0 300 and offset 600: -300000 + 600000 = 300000, so a 300 second timer
                // starts now. If the result is still negative, nothing starts.
                if (millisUntilFinished < 0L) {
                    val millis = millisUntilFinished + (salesClosedWarningOffset * 1000)
                    if (millis >= 0) {
                        viewModel.salesClosedText.value = formatSalesClosedMessage(millis)
                        countDownTimer?.cancel()
                        countDownTimer = SalesClosedTimer(millis, this).start()
                    }
                } else {
                    // Any earlier PendingTicker is removed before the new one is posted, so only
                    // one stays queued.
                    pendingTicker?.also { handler.removeCallbacks(it) }
                    pendingTicker = PendingTicker(salesClosedWarningOffset, this)
                    handler.postDelayed(pendingTicker!!, millisUntilFinished)
                }
            }
        }
        viewModel.accessibilityEvent.observe(viewLifecycleOwner) {
            it?.let { message ->
                binding.btnCheckOut.announceForAccessibility(message)
            }
        }
        viewModel.errorLive.observe(viewLifecycleOwner) {
            it?.let { error->
                binding.btnCheckOut.announceForAccessibility(error.errorMessage)
                // Only errors carrying an ErrorWithModel with rollbackScheduled set replace the
                // session id. Hosts other than BasePlayActivity are left untouched.
                if ((error as? ErrorWithModel)?.errorModel?.rollbackScheduled == true) {
                    // reset the session id because a rollback was scheduled
                    (activity as? BasePlayActivity)?.playViewModel?.let { play ->
                        play.sessionId = UUID.randomUUID().toString()
                    }
                }
            }
        }
        viewModel.disclaimerText.observe(viewLifecycleOwner) { text ->
            if (text != null) {
                binding.errorView.announceForAccessibility(text)
            }
        }

        return binding.root
    }

    /**
     * Puts the remaining time, formatted by FormatUtils, into the will-close string. It needs an
     * attached context, because requireContext throws otherwise.
     */
    fun formatSalesClosedMessage(millisUntilFinished: Long): String {
        return requireContext().getString(
            R.string.buy_warnings_sales_dialog_will_close,
            FormatUtils.formatDuration(millisUntilFinished)
        )
    }

    /**
     * Stops both countdown paths so neither touches the fragment after it is destroyed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        pendingTicker?.also { handler.removeCallbacks(it) }
    }
}
