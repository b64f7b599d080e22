/*
 * Base application that holds the injected app services, runs startup work and SDK setup, and
 * tracks activities through lifecycle callbacks. Subclasses must set every lateinit field before
 * onCreate runs, because onCreate and later callbacks read them. Soft references hold the last
 * resumed activity and a started YLMainActivity. runOnMainActivity runs work on that main activity
 * or queues it for onActivityStarted to drain. Process lifecycle events drive foreground work in
 * onResume and background handling in onStop.
 */
package li.yapp.sdk

import androidx.preference.PreferenceManager
import androidx.work.Configuration
import app.startup.collectOnStartedJob
import app.startup.ExceptionLogger
import app.startup.removeBoomerangSettingsJob
import app.startup.updateFcmTokenJob
import io.reactivex.plugins.RxJavaPlugins
import androidx.activity.ComponentActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import coil.ImageLoader
import coil.ImageLoaderFactory
import androidx.hilt.work.HiltWorkerFactory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import java.lang.ref.SoftReference
import java.util.LinkedList
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

abstract class BaseApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver,
    ImageLoaderFactory, Configuration.Provider {
    companion object {
        private val TAG = BaseApplication::class.simpleName ?: ""

        /** The R.string.code_preview value of a preview (demo) build. */
        const val DEMO_CODE_PREVIEW = "1"

        /**
         * Set at the start of onCreate and cleared at the end of onTerminate, so getApplication
         * returns null outside that span.
         */
        private var instance: BaseApplication? = null

        fun getApplication(): BaseApplication? {
            return instance
        }

        /**
         * The prefix check is case-sensitive: "icon.png" becomes the CDN base plus "icon.png", a
         * full https URL is returned unchanged, and an empty path yields the bare base.
         */
        fun getIconPath(iconPath: String): String {
            return if (!iconPath.startsWith("http:") && !iconPath.startsWith("https:")) {
                "https://cdn.example/static/2x/icon/$iconPath"
            } else {
                iconPath
            }
        }
    }

    /**
     * One-shot flag read by the next onStop, which then skips background handling once.
     */
    var skipNextBackgroundCheck = false

    @Inject
    lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var reviewDialogManager: ReviewDialogManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var boomerangAppSettings: YLBoomerangAppSettings

    @Inject
    lateinit var newRelicSupport: NewRelicSupport

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    @Inject
    lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    @ApplicationCoroutineScope
    @Inject
    lateinit var applicationCoroutineScope : CoroutineScope

    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE
    /**
     * Soft references let the activities be collected under memory pressure, so get may return
     * null even while an activity is alive.
     */
    private var currentActivityRef: SoftReference<Activity?> = SoftReference(null)
    private var mainActivityRef: SoftReference<YLMainActivity?> = SoftReference(null)

    /**
     * FIFO queue of work waiting for a started YLMainActivity; drained in onActivityStarted.
     */
    private val pendingMainActivityRunnables = LinkedList<MainActivityRunnable>()

    interface MainActivityRunnable {
        fun run(mainActivity: YLMainActivity)
    }

    public fun skipEnteringBackground() {
        skipNextBackgroundCheck = true
    }

    override fun onCreate() {
        super<Application>.onCreate()

        // Published first so getApplication works for code called during the rest of setup.
        instance = this
        registerActivityLifecycleCallbacks(this)

        applicationCoroutineScope.launch {
            removeBoomerangSettingsJob(this@BaseApplication)
        }

        // Skipped when the service is unavailable; otherwise replaces all dynamic shortcuts with
        // the single licence shortcut that opens the OSS licences screen.
        getSystemService(ShortcutManager::class.java)?.run {
            val intent = Intent(this@BaseApplication, OssLicensesMenuActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }
            val shortcut = ShortcutInfo.Builder(this@BaseApplication, "shortcut_licence")
                .setShortLabel(resources.getString(R.string.shortcut_short_label_licence))
                .setLongLabel(resources.getString(R.string.shortcut_long_label_licence))
                .setIcon(Icon.createWithResource(this@BaseApplication, R.drawable.icon_license))
                .setIntent(intent).build()
            setDynamicShortcuts(listOf(shortcut))
        }

        YLAppsFlyer.setup(this)
        SFMC.initialize(this)
        YLKarteTracker.setup(this)
        YLRakutenPointCard.initialize(this)

        // Routes errors RxJava cannot deliver to a subscriber to the exception logger.
        RxJavaPlugins.setErrorHandler { ExceptionLogger.INSTANCE.invoke(it) }
        YLRepro.setup(this)
        YLOmni7.setup(this)
        // These lateinit fields throw UninitializedPropertyAccessException if injection has not
        // run before onCreate.
        newRelicSupport.setup(this)
        anywhereActivityResultLauncher.setup(this)

        // Registers for process-wide events: onResume fires when the app comes to the foreground,
        // and onStop when it goes to the background.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun currentActivity(): Activity? {
        return currentActivityRef.get()
    }

    fun getConfig(keyString: String): String? {
        return getConfig()[keyString]
    }

    fun getConfig(): Map<String, String> {
        return applicationDesignSettingsRepository.applicationDesignConfigForCompatibility
    }

    fun getColor(colorKey: String): Int {
        // A missing key gives TRANSPARENT. A present value goes through Color.parseColor, so
        // "#FF0000" gives opaque red and a malformed string throws IllegalArgumentException.
        return getConfig(colorKey)?.let { color -> Color.parseColor(color) } ?: Color.TRANSPARENT
    }

    fun runOnMainActivity(runnable: MainActivityRunnable) {
        // Runs at once only when a YLMainActivity is started and its soft reference still holds
        // it; otherwise the runnable waits for the next YLMainActivity start.
        mainActivityRef.get()?.let { runnable.run(it) } ?: pendingMainActivityRunnables.add(runnable)
    }

    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    fun isPreview(): Boolean {
        return activationManager.isPreviewYappli()
    }

    fun isAppInForeground(): Boolean {
        // False when no activity is tracked, when it is not a ComponentActivity, or when its state
        // is below RESUMED.
        return (currentActivityRef.get() as? ComponentActivity)?.let {
            it.lifecycle.currentState >= Lifecycle.State.RESUMED
        } == true
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // && binds tighter than ||, so the screen is secured when a preview build has the
        // preference on, or whenever the ban_screenshot resource is true.
        if (isPreview() && PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean(getString(R.string.preference_key_ban_screenshot), false)
            || activity.resources.getBoolean(R.bool.ban_screenshot)
        ) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)
            // The collector runs in the activity's lifecycleScope and is cancelled when that
            // activity is destroyed.
            activity.lifecycleScope.launch {
                collectOnStartedJob(activity, this@BaseApplication)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        reviewDialogManager.onApplicationEnterForeground(this)
        // Here owner is the process lifecycle owner, so the token update runs in a process-wide
        // scope each time the app returns to the foreground.
        owner.lifecycleScope.launch {
            updateFcmTokenJob(this@BaseApplication)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Example: after skipEnteringBackground, the first background transition only clears the
        // flag, and the next one runs the sale check.
        if (skipNextBackgroundCheck) {
            skipNextBackgroundCheck = false
        } else {
            currentActivity()?.run {
                if (YLPolaSale.isPolaSale(this)) YLPolaSale.onAppBackground(this)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        when (activity) {
            is YLMainActivity -> {
                // Set before draining, so a runnable that calls runOnMainActivity during the loop
                // runs at once instead of being queued again; queued items run in insertion order.
                mainActivityRef = SoftReference(activity)
                while (pendingMainActivityRunnables.isNotEmpty()) {
                    pendingMainActivityRunnables.poll()?.run(activity)
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Tracked on resume, so the current activity is the last one resumed, not the last one
        // created.
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        when (activity) {
            is YLMainActivity -> {
                // Cleared on stop, so runnables posted while the main activity is stopped are
                // queued.
                mainActivityRef = SoftReference(null)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the tracked one; destroying any other
        // activity leaves the reference in place.
        if (currentActivityRef.get() == activity) currentActivityRef = SoftReference(null)
    }

    override fun onTerminate() {
        // Cancels every coroutine still running in the application scope before the SDKs are
        // disposed.
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        newRelicSupport.dispose()
        super.onTerminate()
        instance = null
    }

}
