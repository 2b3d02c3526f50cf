/*
 * Hosts the login screen by binding TicketScanViewModel to the layout and reacting to its LiveData
 * rather than driving login itself. When auth0Feature reports the feature enabled, it starts the
 * Auth0 web login with extra parameters and a LoginCallback tied to the same view model. Logged-in
 * and close events go to the host activity only when it is a PinHostActivity, and errors appear as
 * a briefly shown alert. An EmergencyMessageViewModel set to the login screen follows the fragment
 * lifecycle and shows its messages over the activity.
 */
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
import com.auth0.android.provider.WebAuthProvider
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import java.security.SecureRandom
import java.util.Locale
import timber.log.Timber

class Auth0LoginFragment : BaseBindingFragment<FragmentAuth0LoginBinding>() {
    /**
     * NONE skips synchronization, so the first read must happen on the main thread, as it does in
     * onViewCreated.
     */
    private val lazyLoginViewModel = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, appComponent.tokenProvider).get(TicketScanViewModel::class.java)
    }

    val loginViewModel
        get() = lazyLoginViewModel.value

    private val emergencyViewModel = lazy {
        // setScreen runs only on the first read of this lazy value, not on later reads.
        ViewModelProvider(this, appComponent.tokenProvider).get(EmergencyMessageViewModel::class.java).also {
            it.setScreen(ScreenName.Login)
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_auth0_login


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(loginViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The owner is viewLifecycleOwner, so this observer is removed when the view is destroyed.
        loginViewModel.isLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            if (loggedIn) {
                // Timber.tag sets a tag only for the next log call on this thread, which is the
                // debug line below.
                Timber.tag("auth0 frag")
                Timber.d("Triggering LoginFragmentHolder.onLoggedIn")
                val fragmentActivity = activity

                // Any other host activity gets no notice of the login.
                if (fragmentActivity is PinHostActivity) {
                    fragmentActivity.onLoggedIn(null, true)
                }
            }
        }

        loginViewModel.closeEvent.observe(viewLifecycleOwner) {
            val fragmentActivity = activity
            if (fragmentActivity is PinHostActivity) {
                fragmentActivity.closeLogin()
            }
        }

        loginViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error == null) {
                if (AlertManager.isShowing()) {
                    AlertManager.hide()
                }
                return@observe
            }
            AlertManager.show(requireActivity(), AlertContent(error.errorTitle, error.errorMessage), false)
            // After 2000 ms, whatever alert AlertManager is showing at that moment is hidden, so
            // the error alert closes itself.
            binding.root.postDelayed({
                if (AlertManager.isShowing()) {
                    AlertManager.hide()
                }
            }, 2000L)
        }

        loginViewModel.auth0Feature.observe(viewLifecycleOwner) { feature ->
            if (!feature.disabled) {
                Timber.tag("auth0")
                Timber.d("Login with auth0 from fragment")
                val vm = loginViewModel
                val context = view.context
                val extraLoginParams = mapOf(
                    "ext-nativelogin" to "true",
                    "utm_medium" to "app",
                    "ext-vertical" to "eurojackpot"
                )
                val account = vm.account
                val authenticationRequest = WebAuthProvider.login(account)
                // The fixed extras are copied into a mutable map so that scope and, with the flag
                // on, audience can be added before the request starts.
                val requestParametersMap = HashMap<String, Any>()
                for ((key, value) in extraLoginParams) {
                    requestParametersMap[key] = value
                }
                // offline_access asks Auth0 for a refresh token along with the other tokens.
                requestParametersMap["scope"] = "offline_access"
                val scheme = context.getString(R.string.com_auth0_scheme)
                // A scheme that is not lowercase only logs a warning; the original value is still
                // used.
                authenticationRequest.withScheme(scheme)

                if (FlagRegistry.resolve(GlobalFlag.USE_SHORTER_AUTH0_REFRESH_TOKEN_EXPIRATION)) {
                    requestParametersMap["audience"] = "https://api.example"
                }

                val callback = LoginCallback(vm)
                // Without a compatible browser, the failure goes through the callback and nothing
                // is launched. Otherwise the authorize URI (PKCE with S256, fresh state and nonce,
                // "openid" added to the scope) is opened in the browser.
                authenticationRequest.withParameters(requestParametersMap).start(context, callback)
            }
        }

        // The observer is tied to the fragment's lifecycle, not the view's, so it spans view
        // recreation.
        lifecycle.addObserver(emergencyViewModel.value)

        emergencyViewModel.value.messages.observe(viewLifecycleOwner) { list ->
            emergencyViewModel.value.showMessages(list, requireActivity())
        }
    }
}
