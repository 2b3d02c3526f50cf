package accountprofile

import nl.jalsatra.android.user.account.AccountViewModel
import nl.jalsatra.android.user.account.BaseAccountViewModel
import u5.c_2
import w5.a_2

/**
 * Success needs no action. Only failures are passed on.
 */
class LogOutCallback(viewModel: AccountViewModel) : a_2<Void?, c_2> {
    val viewModel: BaseAccountViewModel = viewModel

    override fun onSuccess(result: Void?) {
        // Nothing to do on success
    }

    override fun onFailure(error: c_2) {
        viewModel.run {
            // The error is mapped and posted to the view model's errors value for its observers.
            errors.value = errorMapper.map(error)
        }
    }
}
