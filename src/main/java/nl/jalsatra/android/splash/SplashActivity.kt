/*
 * Start screen that decides where the app goes next. onCreate registers a dynamic scan-ticket
 * shortcut, initializes AppSettings, wipes "cache_preferences" and waits for the view model's
 * config. onResume switches on and empties the view model's cache repository, then subscribes its
 * loader with a LoadResultHandler. When a config is present, startScreen picks the upgrade,
 * not-compatible or home screen and the splash finishes. On Android 12 and up, a pre-draw listener
 * holds back the first frame until appFeatureLiveData reports the feature as disabled.
 */
package nl.jalsatra.android.splash

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.edit
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModelProvider
import app.glide.BaseBindingActivity
import app.databinding.MaintenanceBaseBinding
import nl.delotto.eurojackpot.R
import nl.jalsatra.android.home.HomeActivity
import nl.jalsatra.android.scan.reader.ScanTicketActivity
import rx.DisposableUtils
import settings.AppSettings
import startup.LoadResultHandler
import app.feature.SplashViewModel
import app.featureflags.FlagRegistry
import app.featureflags.GlobalFlag
import config.model.AppConfig
import nl.jalsatra.android.compatible.NotCompatibleActivity
import nl.jalsatra.android.upgrade.UpgradeActivity

class SplashActivity : BaseBindingActivity<MaintenanceBaseBinding>() {

    override val layoutId = R.layout.activity_splash

    /**
     * Built on first access through the app component's factory; the pre-draw listener, the
     * binding and onResume all read it.
     */
    val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, appComponent.viewModelFactory())
            .get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id "scan_ticket" is fixed, so pushing it on every create updates the same dynamic
        // shortcut instead of adding another.
        val pinShortcutInfo = ShortcutInfoCompat.Builder(this, "scan_ticket")
        pinShortcutInfo.setShortLabel(getString(R.string.shortcut_short_scan_ticket))
        pinShortcutInfo.setLongLabel(getString(R.string.shortcut_long_scan_ticket))
        val iconCompat: IconCompat =
            IconCompat.createWithResource(
                this,
                R.drawable.ic_shortcut_scan
            )
        pinShortcutInfo.setIcon(iconCompat)
        // Launcher shortcut intents must carry an action, hence the explicit setAction.
        pinShortcutInfo.setIntent(
            Intent(this, ScanTicketActivity::class.java).setAction("nl.jalsatra.android.SCAN_TICKET")
        )
        val shortcut = pinShortcutInfo.build()
        AppSettings.initialize(this)
        ShortcutManagerCompat.pushDynamicShortcut(this, shortcut)

        // From API 31 the system splash screen stays up until the first frame is drawn, so holding
        // the draw keeps it on screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // Set up an OnPreDrawListener to the root view.
            val content: View = findViewById(android.R.id.content)
            content.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    // Returning false cancels this frame, and the listener is asked again on the
                    // next pass. It removes itself only once it lets a frame through. A null value
                    // counts as not disabled.
                    override fun onPreDraw(): Boolean {
                        // Drawing starts only once the feature is reported as disabled.
                        return if (viewModel.appFeatureLiveData.value?.disabled == true) {
                            content.viewTreeObserver.removeOnPreDrawListener(this)
                            true
                        } else {
                            false
                        }
                    }
                }
            )
        }

        binding.setViewModel(viewModel)
        val preferences = getSharedPreferences(
            "cache_preferences",
            Context.MODE_PRIVATE
        )
        // Wiped on every create, so values cached in this file do not carry over past this
        // screen's creation.
        preferences.edit {
            clear()
        }

        // Each config emission opens the screen that startScreen picks and finishes the splash.
        viewModel.configLiveData.observe(this) {
            startActivity(Intent(this, startScreen(it)))
            this@SplashActivity.finish()
        }

        // Covers a config that is already set when onCreate runs, so the chosen screen starts at
        // once.
        if (viewModel.configLiveData.value != null) {
            startActivity(Intent(this, startScreen(viewModel.configLiveData.value!!)))
            this@SplashActivity.finish()
        }

    }

    override fun onResume() {
        super.onResume()

        val splashViewModel = viewModel
        val cacheRepository = splashViewModel.cacheRepository
        // The repository is switched on and emptied before the loader is subscribed, so the load
        // starts from an empty cache.
        cacheRepository.enabled = true
        cacheRepository.entries.clear()
        // This runs on every resume, so each return to this screen starts another subscription.
        val disposable = splashViewModel.loader.subscribe(LoadResultHandler(splashViewModel))
        DisposableUtils.add(splashViewModel.disposables, disposable)
    }

    /**
     * Home, unless the config asks for an update, or the device has Huawei's services instead of
     * Google Play services, for which the app is not made.
     */
    private fun startScreen(config: AppConfig): Class<out Activity> = when {
        // Upgrade wins over the package checks: a non-null requiredUpdate or the FORCE_UPGRADE
        // flag is enough. For example, with requiredUpdate null and the flag off, evaluation falls
        // through to the next case.
        config.app.requiredUpdate != null || FlagRegistry.resolve(GlobalFlag.FORCE_UPGRADE) -> UpgradeActivity::class.java
        isInstalled("com.huawei.hwid") && !isInstalled("com.google.android.gms") -> NotCompatibleActivity::class.java
        else -> HomeActivity::class.java
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent or not visible to
     * this app, and that maps to false. Flags 0 requests no extra details.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
