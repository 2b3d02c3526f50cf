/*
 * Success callback for the bank list load: it leaves the loading state by setting Content, then
 * publishes the banks to bankList.
 */
package verifyage

import app.viewmodel.ViewState
import nl.jalsatra.android.core.api.verifyage.VerifyOption
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeViewModel

class BankListLoadedHandler(private val viewModel: VerifyAgeViewModel): (List<VerifyOption>) -> Unit {
    override fun invoke(banks: List<VerifyOption>) {
        viewModel.viewState.value = ViewState.Content
        viewModel.bankList.value = banks
    }
}
