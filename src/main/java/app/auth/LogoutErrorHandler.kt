/*
 * Logout failure handler with the same steps as the login one: stop loading, publish the mapped
 * error, set isLoggedIn false.
 */
package app.auth

import errors.typed.ErrorMapper

class LogoutErrorHandler(private val viewModel: TicketScanViewModel) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        val vm = viewModel

        vm.isLoading.setValue(false)
        vm.error.setValue(vm.errorMapper.toError(throwable))
        vm.isLoggedIn.setValue(false)
    }
}
