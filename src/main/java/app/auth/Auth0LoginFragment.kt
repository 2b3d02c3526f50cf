package app.auth

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.alert.AlertContent
import app.alert.AlertManager
import app.camera.PinHostActivity
import app.databinding.FragmentAuth0LoginBinding
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import app.glide.BaseBindingFragment
import app.screen.ScreenName
import com.auth0.android.provider.AuthenticationActivity
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import java.security.SecureRandom
import java.util.Locale

class Auth0LoginFragment : BaseBindingFragment<FragmentAuth0LoginBinding>() {
    /**
     * This lazy is unsynchronized, which relies on it only being read from this fragment's
     * main-thread callbacks.
     */
    private val lazyLoginViewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.getTokenProvider()).get(TicketScanViewModel::class.java)
    }

    val loginViewModel
        get() = lazyLoginViewModel.value

    /**
     * setScreen(ScreenName.Login) runs on the first access through this lazy.
     */
    private val emergencyViewModel = lazy {
        ViewModelProvider(this, appComponent.getTokenProvider()).get(EmergencyMessageViewModel::class.java).also {
            it.setScreen(ScreenName.Login)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_auth0_login


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(loginViewModel)
        binding.lifecycleOwner = this

        // The owner is the fragment, not viewLifecycleOwner, so this observer stays until the
        // fragment itself is destroyed.
        loginViewModel.isLoggedIn.observe(this) { loggedIn ->
            if (loggedIn) {
                rp.a_2.a.n("auth0 frag")
                rp.a_2.a.a("Triggering LoginFragmentHolder.onLoggedIn")
                val fragmentActivity = activity

                // Only a PinHostActivity host is notified; any other host ignores the login.
                if (fragmentActivity is PinHostActivity) {
                    fragmentActivity.onLoggedIn(null, true)
                }
            }
        }

        loginViewModel.closeEvent.observe(this) {
            val fragmentActivity = activity
            if (fragmentActivity is PinHostActivity) {
                fragmentActivity.closeLogin()
            }
        }

        // A null error means the error was cleared, so any alert still on screen is hidden.
        loginViewModel.error.observe(this) { error ->
            if (error == null) {
                if (AlertManager.isShowing()) {
                    AlertManager.hide()
                }
                return@observe
            }
            AlertManager.show(requireActivity(), AlertContent(error.errorTitle, error.errorMessage), false)
            // Hides the alert after 2000 ms; the check skips hide() if it is already gone.
            binding.root.postDelayed({
                if (AlertManager.isShowing()) {
                    AlertManager.hide()
                }
            }, 2000L)
        }

        loginViewModel.auth0Feature.observe(viewLifecycleOwner) { feature ->
            if (!feature.disabled) {
                rp.a_2.a.n("auth0")
                rp.a_2.a.a("Login with auth0 from fragment")
                val vm = loginViewModel
                val context = view.context
                // These extras are merged into the request parameters before scope is set.
                val extraLoginParams = mapOf(
                    "ext-nativelogin" to "true",
                    "utm_medium" to "app",
                    "ext-vertical" to "eurojackpot"
                )
                val account = vm.account
                val authenticationRequest = x5.n0_2.a_2(account)
                val requestParametersMap = authenticationRequest.b
                for ((key, value) in extraLoginParams) {
                    requestParametersMap[key] = value
                }
                // Set after the extras, so this scope overrides any scope key among them.
                requestParametersMap["scope"] = "offline_access"
                val scheme = context.getString(R.string.com_auth0_scheme)
                val normalizedScheme = scheme.lowercase(Locale.ROOT)
                // A scheme that is not lowercase only logs a warning; the original value is still
                // used below.
                if (scheme != normalizedScheme) {
                    Log.w(
                        x5.n0_2.a,
                        "Please provide the scheme in lowercase and make sure it's the same configured in the intent filter. Android expects the scheme to be lowercase."
                    )
                }
                authenticationRequest.d = scheme

                // The audience parameter is added only when this flag resolves true at login time.
                if (FlagRegistry.resolve(GlobalFlag.USE_SHORTER_AUTH0_REFRESH_TOKEN_EXPIRATION)) {
                    requestParametersMap["audience"] = "https://api.example"
                }

                val callback = LoginCallback(vm)
                // Reset to null first; it receives the new manager only when a browser is
                // available.
                x5.n0_2.b = null
                val customTabsOptions = authenticationRequest.f
                // Without a compatible browser, the failure goes through the callback and nothing
                // is launched.
                if (customTabsOptions.a(context.packageManager) == null) {
                    callback.onFailure(
                        u5.c_2(
                            "a0.browser_not_available",
                            "No compatible Browser application is installed."
                        )
                    )
                } else {
                    val builderAccount = authenticationRequest.a
                    val manager = x5.a0_2(
                        builderAccount,
                        callback,
                        requestParametersMap,
                        customTabsOptions
                    )
                    manager.h.putAll(authenticationRequest.c)
                    manager.k = null
                    manager.l = null
                    // TextUtils.isEmpty(null) is always true, so m always comes from
                    // manager.j.a.b().
                    manager.m =
                        (if (TextUtils.isEmpty(null)) manager.j.a.b() else null)
                    x5.n0_2.b = manager
                    // The redirect URI is derived from the scheme, package name and account only
                    // when none was set.
                    if (authenticationRequest.e == null) {
                        authenticationRequest.e = x5.j_2.a(
                            authenticationRequest.d,
                            context.applicationContext.packageName,
                            builderAccount.b()
                        )
                    }
                    val redirectUri: String =
                        authenticationRequest.e!!
                    val parameters = manager.g
                    // An existing scope is passed through a1.f_2.R; otherwise the default is
                    // "openid profile email".
                    parameters["scope"] = if (parameters.containsKey("scope")) a1.f_2.R(
                        parameters.getValue("scope") as String
                    ) else "openid profile email"
                    if (manager.k == null) {
                        manager.k =
                            x5.f0_2(manager.j, redirectUri, manager.h)
                    }
                    val pkce = manager.k!!
                    // S256 tells the server the challenge is the SHA-256 hash of the PKCE
                    // verifier.
                    parameters["code_challenge"] =
                        pkce.d
                    parameters["code_challenge_method"] =
                        "S256"
                    Log.v("a0", "Using PKCE authentication flow")
                    val managerAccount = manager.d
                    parameters["auth0Client"] = managerAccount.c.b
                    parameters["client_id"] = managerAccount.a
                    parameters["redirect_uri"] = redirectUri
                    // Existing state and nonce values are kept; a missing one gets 32 fresh random
                    // bytes, Base64-encoded.
                    var state = parameters["state"] as String?
                    if (state == null) {
                        val rng = SecureRandom()
                        val value = ByteArray(32)
                        rng.nextBytes(value)
                        state = Base64.encodeToString(
                            value,
                            11
                        )
                    }
                    var nonce = parameters["nonce"] as String?
                    if (nonce == null) {
                        val rng = SecureRandom()
                        val value = ByteArray(32)
                        rng.nextBytes(value)
                        nonce = Base64.encodeToString(
                            value,
                            11
                        )
                    }
                    // Written back so generated values are included in the query built below.
                    parameters["state"] = state
                    parameters["nonce"] = nonce
                    val domainUrl = managerAccount.b!!
                    val builder = Uri.parse(
                        domainUrl.newBuilder().addEncodedPathSegment("authorize").build().toString()
                    ).buildUpon()
                    // Every key and value must be a String; any other type throws
                    // ClassCastException at this cast.
                    for ((key, value) in parameters) {
                        builder.appendQueryParameter(key as String, value as String)
                    }
                    val uri = builder.build()
                    // The logged URI contains state, nonce and code_challenge.
                    Log.d(
                        "a0",
                        "Using the following Authorize URI: $uri"
                    )
                    AuthenticationActivity.a_2.a(
                        context,
                        uri,
                        manager.f,
                        manager.i
                    )
                }
            }
        }

        // This is the first access to emergencyViewModel, which also sets its screen to Login.
        lifecycle.a(emergencyViewModel.value)

        emergencyViewModel.value.messages.observe(viewLifecycleOwner) { list ->
            emergencyViewModel.value.showMessages(list, requireActivity())
        }
    }
}
