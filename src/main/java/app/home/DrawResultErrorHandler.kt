package app.home

import nl.jalsatra.android.home.HomeViewModel

class DrawResultErrorHandler(private val viewModel: HomeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        rp.a_2.a.m(error, "Fetching current draw result has failed!")
        // A failed fetch passes null, just as a non-Success state does in DrawResultHandler.
        viewModel.drawResultLiveData.k(null)
    }
}
