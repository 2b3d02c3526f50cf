/*
 * Activity base that links three view models created lazily from the app's factory. Draws and game
 * information from DrawSelectionViewModel are copied into PlayViewModel, and PlayViewModel's
 * loading and play-enabled flags are copied into OrderViewModel. A purchase block starts a
 * TicketCountdownTimer, and the sales closing time either starts a PlayCountdownTimer, posts a
 * delayed PendingTickRunnable, or reloads draws. All timers and posted ticks are shared through
 * fields so that a new one replaces the old, and onDestroy stops them.
 */
package app.play

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.activity.s_2
import androidx.lifecycle.ViewModelProvider
import app.databinding.PlayFragmentBinding
import app.glide.BaseBindingActivity
import app.helpers.ApiHelpers
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.play.PlayViewModel
import org.threeten.bp.ZonedDateTime

open class BasePlayActivity : BaseBindingActivity<PlayFragmentBinding>()
{
	companion object
	{
		const val ZERO = 0
		// Shows the closing text first, then replaces the stored timer; only a running
		// PlayCountdownTimer is cancelled before the new one starts.
		fun startCountdown(millis: Long, activity: BasePlayActivity)
		{
			activity.ticketViewModel.subtitleText.setValue(
				activity.playViewModel.formatClosingTime(activity, millis))
			(activity.countDownTimer as? PlayCountdownTimer)?.cancel()
			activity.countDownTimer =
				PlayCountdownTimer(millis, activity).start()
		}
	}

	override val layoutId = R.layout.activity_play
	private val playStateLazy = lazy(
		{
			ViewModelProvider(
				this, appComponent.viewModelFactory())[
				DrawSelectionViewModel::class.java]
		})
	val playState by playStateLazy
	val drawViewModel: DrawSelectionViewModel get() = playState
	private val playViewModelLazy = lazy(
		{
			ViewModelProvider(
				this, appComponent.viewModelFactory())[
				PlayViewModel::class.java]
		})
	val playViewModel by playViewModelLazy
	private val ticketViewModelLazy = lazy(
		{
			ViewModelProvider(
				this, appComponent.viewModelFactory())[
				OrderViewModel::class.java]
		})
	val ticketViewModel by ticketViewModelLazy
	var pendingTick: Runnable? = null
	val mainHandler: Handler = Handler(
		Looper.getMainLooper())
	var countDownTimer: CountDownTimer? = null

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		playState.draws.observe(this) {
			playViewModel.draws.setValue(it) }

		playState.gameInformation.observe(this)
				{
					playViewModel.gameInformation.setValue(it)
				}

		playViewModel.purchaseBlockedUntil.observe(
			this) { refreshDate ->
			refreshDate?.let {
				playViewModel.analyticsTracker.logEvent(
					16,
					"Melding getoond", 8,
					ApiHelpers.createStringBundle(
						playViewModel.analyticsTracker,
						"interaction_status",
						"5 minuten wachten om weer loten te kopen"))
				// The u0 result is multiplied by 1000 to give the timer length in milliseconds,
				// and a TicketCountdownTimer already running is cancelled so two never update the
				// title at once.
				val millis =
					s_2.u0(it.toEpochSecond()) * 1000L
				ticketViewModel.titleText.setValue(
					playViewModel.formatWaitTime(this, millis))
				(countDownTimer as? TicketCountdownTimer)?.cancel()
				countDownTimer =
					TicketCountdownTimer(
						millis, this).start()
			}
		}
		playViewModel.salesClosingTime.observe(
			this) {
				if (it != null)
				{
					if (it >= ZonedDateTime.now())
					{
						// Example: if u0 gives 120, this is (120 - 300) * 1000 = -180000, so the
						// retry below gives 300000 - 180000 = 120000 and a countdown starts; if u0
						// gives 500, this is 200000 and a tick is posted after 200 seconds.
						val millisUntilFinished =
							(s_2.u0(it.toEpochSecond()) - 300L) * 1000L
						if (millisUntilFinished < ZERO)
						{
							val newMillisUntilFinished =
								1000 * 300L + millisUntilFinished
							// Draws are reloaded only when even the full time without the 300
							// subtracted is negative.
							if (newMillisUntilFinished < ZERO)
							{
								playState.loadDraws(2)
							}
							else
							{
								startCountdown(
									newMillisUntilFinished,
									this)
							}
						}
						else
						{
							// Any earlier posted tick is removed, so only the latest closing time
							// schedules one.
							pendingTick?.let {
								mainHandler.removeCallbacks(it)
							}
							pendingTick = PendingTickRunnable(this).also {
								mainHandler.postDelayed(
									it,
									millisUntilFinished)
							}
						}
					}
				}
			}
		playViewModel.loading.observe(this) {
			ticketViewModel.isLoading.setValue(it) }

		playViewModel.playEnabled.observe(this) {
			ticketViewModel.playEnabled.setValue(it) }
	}

	override fun onDestroy()
	{
		super.onDestroy()
		// The timer and posted tick hold this activity, so they are stopped here to keep them from
		// touching it after destruction.
		countDownTimer?.cancel()
		countDownTimer = null
		pendingTick?.let {
			mainHandler.removeCallbacks(it)
		}
	}
}
