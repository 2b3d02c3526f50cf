/*
 * Login failure handler: stops loading, publishes the mapped error and marks the user logged out.
 */
package app.auth

import errors.typed.ErrorMapper

class LoginErrorHandler(private val viewModel: TicketScanViewModel): Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val vm = viewModel

        vm.isLoading.setValue(false)
        vm.error.setValue(vm.errorMapper.toError(error))
        vm.isLoggedIn.setValue(false)
    }
}
