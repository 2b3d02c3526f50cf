package app.auth

class LogoutCallback(private val viewModel: TicketScanViewModel) : w5.a_2<Void?, t5.b_2> {
    override fun onFailure(exception: t5.b_2) {
        // Throws ClassCastException if the failure is a t5.b_2 that is not a u5.c_2.
        val error = exception as u5.c_2
        rp.a_2.a.f(error, "Failed to log out, user might already be logged out")
    }

    override fun onSuccess(ignored: Void?) {
        rp.a_2.a.n("auth0")
        rp.a_2.a.a("User logged out!")
        val vm = viewModel
        vm.isLoading.k(false)

        // The stored credential keys are removed before isLoggedIn is set to false, so observers
        // react after the store is emptied.
        val storage = vm.credentialsManager.b
        storage.remove("com.auth0.access_token")
        storage.remove("com.auth0.refresh_token")
        storage.remove("com.auth0.id_token")
        storage.remove("com.auth0.token_type")
        storage.remove("com.auth0.expires_at")
        storage.remove("com.auth0.scope")
        storage.remove("com.auth0.cache_expires_at")
        vm.isLoggedIn.k(false)
    }
}
