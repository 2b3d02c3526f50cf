/*
 * Shows the account screen: a menu built from the account page's items, plus login, registration,
 * logout, balance top-up, age verification, emergency messages and profile photo actions. Three
 * view models come lazily from the component's factory, and the account view model both backs the
 * data binding and serves as the base class's profile photo view model. A menu click is routed by
 * matching its URL against string resources, opening a fragment in HomeActivity, a browser page,
 * an in-app URL through the view model, or a feedback form. Login runs through an activity-result
 * launcher, and a successful result refreshes the account, as does each resume.
 */
package nl.jalsatra.android.user.account

import accountprofile.LogOutCallback
import accountprofile.ProfilePhotoFragment
import alert.EmergencyMessageCategory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.auth.LogoutCallback
import app.auth.TicketScanViewModel
import com.auth0.android.Auth0
import com.auth0.android.provider.WebAuthProvider
import com.mopinion.mopinionsdkweb.Mopinion
import config.ApiKeys
import app.databinding.FragmentAccountBinding
import debug.DebugSettingsFragment
import app.extensions.Browser
import extensions.setTrackedClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import menu.MenuItemView
import menu.MenuItemViewModel
import app.more.MoreFragment
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.core.alert.EmergencyMessageViewModel
import nl.jalsatra.android.core.api.account.MenuItem
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.payment.DepositActivity
import nl.jalsatra.android.user.verifyage.verify.VerifyAgeActivity
import profile.ProfileFragment
import app.tracking.AnalyticsTracker
import settings.SettingsFragment
import wallet.WalletFragment

/**
 * Abstract base whose lifecycle callbacks are final, so subclasses can only change which URLs
 * count as menu items and how a menu click is handled, through the two open methods.
 */
abstract class AccountFragment : ProfilePhotoFragment<FragmentAccountBinding>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this relies on the first access coming from a
     * single thread, as the lifecycle callbacks below do.
     */
    private val accountViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, component().viewModelFactory()).get(AccountViewModel::class.java)
    }

    /**
     * Hands the base class the same instance used here, so photo state and events set by either
     * side are seen by both.
     */
    final override val profilePhotoViewModel: AccountViewModel
        get() = accountViewModel

    /**
     * The request for Account-category messages runs once, on first access, which is the
     * addObserver call in onViewCreated.
     */
    private val emergencyMessageViewModel by lazy {
        ViewModelProvider(this, component().viewModelFactory()).get(EmergencyMessageViewModel::class.java)
            .also { it.requestMessagesForCategory(EmergencyMessageCategory.Account) }
    }

    /**
     * Used only by logout, for its Auth0 account and as the target of the logout callback.
     */
    private val loginViewModel by lazy {
        ViewModelProvider(this, component().viewModelFactory()).get(TicketScanViewModel::class.java)
    }

    /**
     * Registered while the fragment is being constructed, since AndroidX only allows result
     * registration before the fragment is created; login() launches it and
     * handleLoginRegisterResult receives the outcome.
     */
    private val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleLoginRegisterResult)

    final override val layoutId: Int
        get() = R.layout.fragment_account

    /**
     * True when the URL contains any of the same eight markers that onMenuItemClicked routes on,
     * so the two must be kept in step when a marker is added.
     */
    open fun isMenuItemUrl(context: Context, url: String): Boolean {
        return url.contains(getString(R.string.menu_item_profile)) ||
                url.contains(getString(R.string.menu_item_wallet)) ||
                url.contains(getString(R.string.menu_item_subscription)) ||
                url.contains(getString(R.string.menu_item_settings)) ||
                url.contains(getString(R.string.menu_item_more)) ||
                url.contains(getString(R.string.menu_item_support)) ||
                url.contains(getString(R.string.menu_item_feedback)) ||
                url.contains(getString(R.string.menu_item_store_locator))
    }

    /**
     * The branches are checked in order and the first marker found in the URL wins; a URL holding
     * both the profile and wallet markers opens the profile. A URL with no known marker does
     * nothing, and no branch tracks an event unless it goes on to act.
     */
    open fun onMenuItemClicked(menuItem: MenuItem, context: Context) {
        when {
            // Fragment branches act only when hosted by HomeActivity; in any other activity the
            // click is silently ignored and not tracked.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_profile)) -> (activity as? HomeActivity)?.let {
                accountViewModel.trackEvent(menuItem.name)
                it.showFragment(ProfileFragment(), 1)
            }
            menuItem.url.contains(requireContext().getString(R.string.menu_item_wallet)) -> (activity as? HomeActivity)?.let {
                accountViewModel.trackEvent(menuItem.name)
                it.showFragment(WalletFragment(), 1)
            }
            // Does nothing, not even tracking, when no subscriptions URL is known.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_subscription)) -> {
                accountViewModel.mySubscriptionsUrl?.let { url ->
                    activity?.let {
                        accountViewModel.trackEvent(menuItem.name)
                        when {
                            // Required and Optional items go through the view model, passing
                            // whether login is optional and whether to show the page in the app.
                            menuItem.authentication == MenuItem.Authentication.Required ||
                                    menuItem.authentication == MenuItem.Authentication.Optional -> accountViewModel.openUrl(
                                context,
                                url,
                                menuItem.authentication == MenuItem.Authentication.Optional,
                                menuItem.presentation == MenuItem.Presentation.InApp
                            )
                            // Items with any other authentication value open directly, but only
                            // for an http or https URL; anything else falls through both branches
                            // and the click has no visible effect.
                            URLUtil.isNetworkUrl(url) -> Browser.open(
                                it,
                                url,
                                customUrlEnabled = menuItem.presentation == MenuItem.Presentation.InApp
                            )
                        }
                    }
                }
            }
            menuItem.url.contains(requireContext().getString(R.string.menu_item_settings)) -> (activity as? HomeActivity)?.let {
                accountViewModel.trackEvent(menuItem.name)
                it.showFragment(SettingsFragment(), 1)
            }
            menuItem.url.contains(requireContext().getString(R.string.menu_item_more)) -> (activity as? HomeActivity)?.let {
                accountViewModel.trackEvent(menuItem.name)
                it.showFragment(MoreFragment(), 1)
            }
            menuItem.url.contains(requireContext().getString(R.string.menu_item_support)) -> {
                activity?.let { activity ->
                    accountViewModel.trackEvent(menuItem.name)
                    accountViewModel.trackScreen(AnalyticsTracker.Screen.CustomerServiceScreen)
                    Browser.open(
                        context = activity,
                        url = accountViewModel.customerServiceUrl,
                        customUrlEnabled = menuItem.presentation == MenuItem.Presentation.InApp
                    )
                }
            }
            // Skipped when the fragment is detached, since the form needs the activity.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_feedback)) -> {
                activity?.let { activity ->
                    // Opens the feedback form with app, device and account details attached
                    val model = accountViewModel
                    // The key is chosen per current environment, so test and production builds
                    // feed different forms.
                    val mopinion = Mopinion(
                        activity,
                        ApiKeys.getMopinionKey(model.environmentRepository.currentEnvironment()),
                        false
                    )
                    mopinion.a("appVersion", "3.36.1 (33610100)")
                    mopinion.a("mobileDeviceModel", Build.MANUFACTURER + " " + Build.MODEL)
                    if (model.sessionManager.isLoggedIn()) {
                        val preferences = model.preferences
                        // The account id is attached only for a logged-in user with a stored
                        // registered user id; a missing id simply leaves the field out.
                        if (preferences.sharedPreferences.getString("notificare_registered_user_id", null) != null) {
                            mopinion.a(
                                "nyxAccountId",
                                preferences.sharedPreferences.getString("notificare_registered_user_id", null)!!
                            )
                        }
                    }
                    mopinion.i = "_feedback".replace(" ", "_")
                    mopinion.u = true
                    mopinion.v = true
                    mopinion.c()
                }
            }
            // Same flow as the subscriptions branch, using the store locator URL instead.
            menuItem.url.contains(requireContext().getString(R.string.menu_item_store_locator)) -> {
                accountViewModel.storeLocatorUrl?.let { url ->
                    activity?.let {
                        accountViewModel.trackEvent(menuItem.name)
                        when {
                            menuItem.authentication == MenuItem.Authentication.Required ||
                                    menuItem.authentication == MenuItem.Authentication.Optional -> accountViewModel.openUrl(
                                context,
                                url,
                                menuItem.authentication == MenuItem.Authentication.Optional,
                                menuItem.presentation == MenuItem.Presentation.InApp
                            )
                            URLUtil.isNetworkUrl(url) -> Browser.open(
                                it,
                                url,
                                customUrlEnabled = menuItem.presentation == MenuItem.Presentation.InApp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Observes with the fragment as owner rather than the view, so photo state is followed for the
     * whole fragment lifetime, including while no view exists.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only HasPhoto opens the options, passing whether a current photo exists so the options
        // can offer deletion or not.
        accountViewModel.photoState.observe(this) {
            if (it is BaseProfilePhotoViewModel.PhotoState.HasPhoto) {
                showPhotoOptions(it.hasPhoto)
            }
        }
    }

    final override fun onResume() {
        super.onResume()

        accountViewModel.trackScreen(AnalyticsTracker.Screen.AccountScreen)
        // Runs on every return to the screen, so data changed elsewhere, such as after a deposit,
        // shows up without a manual reload.
        accountViewModel.refreshAccount(false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setAccountViewModel(accountViewModel)
        binding.setVerifyAgeViewModel(verifyAgeViewModel)

        // Adding the view model as a lifecycle observer is also what first creates it and starts
        // its Account message request.
        lifecycle.addObserver(emergencyMessageViewModel)
        emergencyMessageViewModel.messages.observe(viewLifecycleOwner) { messages ->
            emergencyMessageViewModel.showMessages(messages, requireActivity())
        }

        // Any login change reapplies the page's current items, which makes the observer below
        // rebuild the menu for the new state.
        accountViewModel.loggedIn.observe(viewLifecycleOwner) {
            accountViewModel.menuItems.setValue(accountViewModel.accountPageSubject.value.items)
        }

        // Rebuilds the menu from scratch on each change; a null list leaves the container empty.
        accountViewModel.menuItems.observe(viewLifecycleOwner) { items ->
            binding.dayContainer.removeAllViews()
            // Example: with featureEnabled true, liteMode is false, so a Full item is hidden and a
            // Lite item stays; with featureEnabled false the reverse holds.
            val liteMode = !accountViewModel.featureEnabled
            // Assumes loggedIn already holds a value whenever the menu items change.
            val loggedIn = accountViewModel.loggedIn.value!!

            items
                ?.forEach { menuItem ->
                    val menuView = MenuItemView(requireContext())
                    menuView.setViewModel(MenuItemViewModel(menuItem))
                    // The view and its click listener are built before the hide check, so a
                    // skipped item still costs a view that is never added.
                    setTrackedClickListener(menuView.binding.root, MenuItemClickListener(menuItem, this, menuView), viewModel)

                    // Show menu item depending on lite mode
                    if ((menuItem.hideItem == MenuItem.HideItem.Lite && liteMode) ||
                        (menuItem.hideItem == MenuItem.HideItem.Full && !liteMode)
                    ) {
                        return@forEach
                    }

                    // An item is added only when its display rule matches the login state; for
                    // example a LoggedIn item while logged out, or any other display value, is
                    // left out.
                    if (menuItem.displayItem == MenuItem.DisplayItem.Always) {
                        binding.dayContainer.addView(menuView)
                    } else if (menuItem.displayItem == MenuItem.DisplayItem.LoggedIn && loggedIn) {
                        binding.dayContainer.addView(menuView)
                    } else if (menuItem.displayItem == MenuItem.DisplayItem.LoggedOut && !loggedIn) {
                        binding.dayContainer.addView(menuView)
                    }
                }
        }

        // Opens the deposit screen as a separate activity; the balance refresh on the next resume
        // then picks up any top-up.
        setTrackedClickListener(
            binding.btnTopUpBalance,
            {
                startActivity(Intent(binding.btnTopUpBalance.context, DepositActivity::class.java))
            },
            viewModel
        )

        // Lets the age check re-evaluate each time the account status changes.
        accountViewModel.status.observe(viewLifecycleOwner) {
            verifyAgeViewModel.onAccountStatusChanged()
        }

        // If the fragment is detached when the event arrives, neither the tracking nor the
        // navigation happens.
        verifyAgeViewModel.verifyAgeEvent.observe(viewLifecycleOwner) {
            context?.let {
                verifyAgeViewModel.trackAgeConfirm("Account")
                startActivity(VerifyAgeActivity.createIntent(it, false))
            }
        }

        setTrackedClickListener(
            binding.btnLogin,
            ::login,
            viewModel,
        )

        setTrackedClickListener(
            binding.btnRegister,
            {
                // The registration page always opens with the in-app option set, unlike menu
                // items, where the item decides.
                Browser.open(
                    context = binding.btnRegister.context,
                    url = accountViewModel.registrationUrl,
                    customUrlEnabled = true,
                )
            },
            viewModel,
        )

        setTrackedClickListener(
            binding.linkLogout,
            ::logout,
            viewModel,
        )

        setTrackedClickListener(
            binding.sectionDebugSettings.root,
            {
                (activity as? HomeActivity)?.showFragment(DebugSettingsFragment(), 1)
            },
            viewModel,
        )

        // Profile photo clicks
        setTrackedClickListener(
            binding.profilePicture,
            {
                // Null or false login state does nothing; only a logged-in user gets the photo
                // options, through the photoState observer set in onCreate.
                accountViewModel.loggedIn.value
                    ?.let { loggedIn ->
                        if (loggedIn) {
                            accountViewModel.photoState.setValue(
                                BaseProfilePhotoViewModel.PhotoState.HasPhoto(accountViewModel.photoRepository.currentPhoto() != null)
                            )
                        }
                    }
            },
            viewModel,
        )

        // Each event maps to one base-class action: capture, choose an upload or confirm deletion.
        accountViewModel.photoEvents.observe(viewLifecycleOwner) { photoEvent ->
            when (photoEvent) {
                is PhotoEvent.Take -> takePhoto()
                is PhotoEvent.Upload -> showUploadDialog()
                is PhotoEvent.Delete -> showDeleteDialog()
            }
        }
    }

    /**
     * The launched wrapper activity reports back to handleLoginRegisterResult, which refreshes
     * only on success.
     */
    private fun login() {
        loginLauncher.launch(FragmentWrapperActivity.IntentFactory.newIntentForLogin(requireContext(), 1))
    }

    // Ends the local session, clears the account state and logs out at Auth0
    private fun logout() {
        val model = accountViewModel
        val currentContext = context
        // Clears the stored user data along with the session.
        model.sessionManager.logout(clearUserData = true)
        // Resetting these values at once updates the bound views to the logged-out state without
        // waiting for a refresh.
        model.loggedIn.setValue(false)
        model.playerDetails.setValue(null)
        model.ageVerified.setValue(false)
        model.walletBalance.setValue(null)
        model.profileImageUrl.setValue(null)
        // The first web logout runs only when the view model enables it and the fragment still has
        // a context.
        if (model.useAuth0Logout && currentContext != null) {
            val environmentRepository = model.environmentRepository
            val account = Auth0(
                ApiKeys.getAuth0Key(environmentRepository.currentEnvironment()),
                ApiKeys.getAuth0Endpoint(environmentRepository.currentEnvironment())
            )
            WebAuthProvider.logout(account)
                .withScheme(currentContext.getString(R.string.com_auth0_scheme))
                .start(currentContext, LogOutCallback(model))
        }
        // The cache is cleared on the IO dispatcher in a new scope not bound to the fragment, so
        // leaving the screen does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {
            model.clearCachedData()
        }

        // This second web logout runs whatever useAuth0Logout says, using the login view model's
        // own Auth0 account and callback.
        val logoutContext = binding.linkLogout.context
        WebAuthProvider.logout(loginViewModel.auth0Account)
            .withScheme(logoutContext.getString(R.string.com_auth0_scheme))
            .start(logoutContext, LogoutCallback(loginViewModel))
    }

    /**
     * Cancelled or failed logins leave the account as it was; only RESULT_OK triggers a refresh.
     */
    private fun handleLoginRegisterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            accountViewModel.refreshAccount(false)
        }
    }
}
