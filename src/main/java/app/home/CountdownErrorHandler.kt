package app.home

/**
 * Only logs the error; it changes neither countdownState nor the loading state.
 */
object CountdownErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        rp.a_2.a.f(throwable, "Countdown timer error!")
    }
}
