package nl.jalsatra.android.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import accountprofile.AccountMenuFragment
import app.databinding.ActivityHomeBinding
import app.glide.BaseBindingActivity
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.core.FragmentWrapperActivity
import nl.jalsatra.android.review.ReviewViewModel

/**
 * The main screen: home, my tickets and account as tabs of the bottom navigation. Follows the
 * player's login state and hands deep links to [handleDeepLink].
 */
abstract class BaseHomeActivity : BaseBindingActivity<ActivityHomeBinding>() {

    val homeViewModel: HomeStateViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[HomeStateViewModel::class.java]
    }

    /** The review prompt's view model; the review flow's result is handed to it. */
    val reviewViewModelLazy: Lazy<ReviewViewModel> = lazy {
        ViewModelProvider(this, appComponent.viewModelFactory)[ReviewViewModel::class.java]
    }

    override val layoutId = R.layout.activity_home

    /** Starts what a tab asks for; an intent without a target (a login row) starts the login. The tab is reloaded on return. */
    val resultLauncher = registerForActivityResult(object : ActivityResultContract<Intent, ActivityResult>() {
        override fun createIntent(context: Context, input: Intent) = if (input.component == null) FragmentWrapperActivity.createIntent(context, 1) else input
        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }) { if (it.resultCode != Activity.RESULT_CANCELED) onNavigationItemSelected(binding.bottomNavigation.selectedItemId) }

    /** Called when a tab needs a logged-in player. */
    abstract fun onLoginRequired()

    /** Opens what a link to the app points at; the intent's data is null when there is none. */
    open fun handleDeepLink(intent: Intent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setHomeState(homeViewModel)
        binding.container.id = R.id.container
        binding.maintenanceView.visibility = if (homeViewModel.feature.disabled) View.VISIBLE else View.GONE
        with(binding.bottomNavigation) {
            if (menu.size() == 0) inflateMenu(R.menu.menu_bottom_navigation)
            setOnItemSelectedListener { onNavigationItemSelected(it.itemId) }
        }
        homeViewModel.state.observe(this) { state ->
            if (state == HomeStateViewModel.HomeState.LoggedInChanged) LoggedInHandler(this)(homeViewModel.loggedIn)
        }
        if (savedInstanceState == null) selectTab(intent)
        handleDeepLink(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent)
        handleDeepLink(intent)
    }

    private fun selectTab(intent: Intent) {
        val id = when {
            intent.getBooleanExtra("SelectMyTickets", false) -> R.id.navigation_my_tickets
            intent.getBooleanExtra("SelectAccount", false) -> R.id.navigation_account
            else -> R.id.navigation_home
        }
        // Selecting the tab that is already selected does not call the listener.
        if (binding.bottomNavigation.selectedItemId == id) onNavigationItemSelected(id) else binding.bottomNavigation.selectedItemId = id
    }

    open fun onNavigationItemSelected(id: Int): Boolean = when (id) {
        R.id.navigation_home -> {
            clearBackStack()
            showFragment(HomeFragment())
            true
        }
        R.id.navigation_account -> {
            clearBackStack()
            showFragment(AccountMenuFragment())
            true
        }
        else -> false
    }

    fun showFragment(fragment: Fragment, requestCode: Int) = openFragment(fragment, requestCode)

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /** Shows fragment over the current tab; back returns to the tab. */
    fun openFragment(fragment: Fragment, requestCode: Int) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).addToBackStack(requestCode.toString()).commit()
    }

    fun clearBackStack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
