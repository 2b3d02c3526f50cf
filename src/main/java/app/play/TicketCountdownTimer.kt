package app.play

import android.os.CountDownTimer

/**
 * Counts down once per second and writes the formatted remaining wait time to the order title; on
 * finish it clears the title and reloads draws with argument 3.
 */
class TicketCountdownTimer(
	millisInFuture: Long,
	val activity: BasePlayActivity) :
	CountDownTimer(millisInFuture, 1000L)
{
	override fun onFinish()
	{
		activity.ticketViewModel.titleText.setValue(null)
		activity.playState.loadDraws(3)
	}

	override fun onTick(millisUntilFinished: Long)
	{
		activity.ticketViewModel.titleText.setValue(
			activity.playViewModel.formatWaitTime(activity, millisUntilFinished))
	}
}
