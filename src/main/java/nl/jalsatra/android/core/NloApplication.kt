/*
 * Sets up the whole process once on start. It wires logging, Rx error handling, feature flag
 * providers, the ThreeTen date library, the Dagger component, Braze messaging and Adjust tracking.
 * The built component is held in the companion and is also handed out through getSystemService.
 * The class observes the process lifecycle: onStop stores the time, and onStart relaunches
 * SplashActivity after a long stay in the background. The ProcessPhoenix restart process skips all
 * of this.
 */
package nl.jalsatra.android.core

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.enums.NotificationSubscriptionType
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.threetenabp.AndroidThreeTen
import com.uber.rxdogtag.RxDogTag

import io.reactivex.plugins.RxJavaPlugins

import nl.delotto.eurojackpot.R
import nl.jalsatra.android.splash.SplashActivity

import timber.log.Timber

import app.config.AppComponent
import app.DaggerAppComponent
import app.config.FeatureFlags
import base.rxErrorHandler
import config.Environment
import config.ServerEndPoint
import app.featureflags.FlagRegistry
import flags.LocalFlagProvider
import logging.LoggingTree
import app.di.ApplicationContextHolder
import overrides.OverrideFlagProvider
import app.push.PushTokenFetcher
import strings.StringDecoder

open class NloApplication : Application(), DefaultLifecycleObserver {

    companion object {
        /**
         * Assigned in onCreate. Reading it earlier, or in the Phoenix process where setup is
         * skipped, throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    /**
     * Any Context that reaches the application can fetch the component by asking for the
     * AppComponent class name. Every other name goes to the normal system services.
     */
    override fun getSystemService(name: String): Any? =
        if (name == AppComponent::class.java.name) {
            appComponent
        } else {
            super.getSystemService(name)
        }

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * Zero means the app has not yet gone to the background, and onStart uses this to skip its
     * check.
     */
    var lastStoppedMillis = 0L

    override fun onCreate() {
        super<Application>.onCreate()

        // The Phoenix process exists only to relaunch the app, so none of the setup below is done
        // there.
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            return
        }

        Timber.plant(LoggingTree())

        // Catch the uncaught Rx exceptions
        RxJavaPlugins.setErrorHandler(rxErrorHandler)
        // Installed after the error handler, so Rx errors also carry the place where the stream
        // was subscribed.
        RxDogTag.install()

        // Initialise features from local sources.
        FlagRegistry.providers.add(LocalFlagProvider(this))

        // Outside production, allow overriding flags.
        if (!FeatureFlags.isProduction) {
            // The local provider is always added first. The override provider is added only when
            // FeatureFlags.isProduction is false.
            FlagRegistry.providers.add(OverrideFlagProvider(this))
        }

        // The ThreeTen timezone data is set up before anything uses OffsetDateTime, such as the
        // password-age check in FragmentWrapperActivity.
        AndroidThreeTen.init(this)

        appComponent = DaggerAppComponent.builder()
            .applicationContextHolder(ApplicationContextHolder(this))
            .build()
        // The component is built and initialised before the Braze setup, which reads serverConfig
        // from it.
        appComponent.initialize()

        val configuration = BrazeConfig.Builder()
            .setIsFirebaseMessagingServiceOnNewTokenRegistrationEnabled(false)

        val developmentFrankfurtApiKey = ""
        val qaFrankfurtApiKey = ""
        val stagingFrankfurtApiKey = ""
        val rehearsalFrankfurtApiKey = ""
        val productionFrankfurtApiKey = ""

        // The when covers every ServerEndPoint, so each endpoint gets its own key, passed through
        // StringDecoder.decode.
        val apiKey = when (appComponent.serverConfig().endPoint()) {
            ServerEndPoint.DEVELOPMENT -> StringDecoder.decode(
                developmentFrankfurtApiKey
            )
            ServerEndPoint.QA -> StringDecoder.decode(
                qaFrankfurtApiKey
            )
            ServerEndPoint.STAGING -> StringDecoder.decode(
                stagingFrankfurtApiKey
            )
            ServerEndPoint.REHEARSAL -> StringDecoder.decode(
                rehearsalFrankfurtApiKey
            )
            ServerEndPoint.PRODUCTION -> StringDecoder.decode(
                productionFrankfurtApiKey
            )
        }

        val config = configuration.setApiKey(apiKey)
            .setCustomEndpoint("sdk.fra-01.braze.eu")
            .build()
        Braze.Companion.configure(this, config)
        PushTokenFetcher.fetchToken(applicationContext)
        // From API 26 notifications need a channel, so a default-importance channel named after
        // the app is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.app_name)
            val notificationChannel = NotificationChannel("com_appboy_default_notification_channel", channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
        }
        Braze.Companion.enableSdk(this)

        PushTokenFetcher.fetchToken(this@NloApplication)

        // Marks the Braze user as subscribed only when notifications are on in the app and the
        // migration preference is still false or unset.
        if (appComponent.notificationUseCase().notificationsEnabled && !appComponent.notificationUseCase().preferences.sharedPreferences.getBoolean(
                "notifications_has_migrated_to_braze", false)) {
            Braze.Companion.getInstance(this).currentUser?.setPushNotificationSubscriptionType(NotificationSubscriptionType.SUBSCRIBED)
            Timber.d("Setting user as subscribed BRAZE")
        }

        // Adjust runs in its production environment only for Environment.Production, and in
        // sandbox otherwise.
        val token = if (Environment.Companion.get() == Environment.Production) {
            "production"
        } else {
            "sandbox"
        }
        val config2 = AdjustConfig(this, "", token)
        config2.setLogLevel(LogLevel.SUPRESS)
        config2.setAppSecret(1L, 0L, 0L, 0L, 0L)
        Adjust.onCreate(config2)
        // The callbacks extend Braze's lifecycle listener, so every resume and pause reaches both
        // Braze and Adjust.
        registerActivityLifecycleCallbacks(NloApplication.AdjustActivityCallbacks())

        // As a process lifecycle observer, onStart and onStop fire when the app as a whole enters
        // or leaves the foreground, not for each activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    class AdjustActivityCallbacks : BrazeActivityLifecycleCallbackListener() {
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            Adjust.onResume()
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            Adjust.onPause()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (lastStoppedMillis == 0L) {
            return
        }

        // Restart from the splash screen after more than 30 minutes in the background
        val diff = System.currentTimeMillis() - lastStoppedMillis
        // For example, returning 31 minutes after a stop gives 1,860,000 ms, which is above
        // 1,800,000, so the app restarts. NEW_TASK is needed to start from a non-activity context,
        // and CLEAR_TASK drops the old back stack.
        if (diff > 1800000L) {
            val intent = Intent(baseContext, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.component = ComponentName(baseContext.packageName, SplashActivity::class.java.name)
            baseContext.startActivity(intent)
        }
    }

    /**
     * Overwritten on each stop, so the 30-minute check always measures from the latest time the
     * app went to the background.
     */
    override fun onStop(owner: LifecycleOwner) {
        lastStoppedMillis = System.currentTimeMillis()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }
}
