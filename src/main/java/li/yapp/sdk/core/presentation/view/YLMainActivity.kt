/*
 * Hosts the app's main screen: it inflates ActivityMainBinding and exposes helpers that fragments
 * and the launcher coroutines call to change the navigation bar, tab bar, content constraints,
 * progress bar, error screen and a bottom music player container. onCreate starts several
 * coroutines in lifecycleScope for design, tab bar, snack bar, error screen and permissions,
 * executes any deep link in the launch intent, and stores notification extras that
 * showNotificationDialogIfNeed later consumes and clears. The intended tab bar visibility lives in
 * tabBarVisibility; the soft keyboard listener overrides it for a while and onPause puts it back.
 * The music player fragment is added and slid in by showMusicPlayer, removed by deleteMusicPlayer
 * and torn down in onDestroy.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.net.toUri
import androidx.core.view.children
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.getParcelableExtraApi33
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.MusicInterface
import li.yapp.sdk.features.notification.domain.entity.FcmId
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.util.NotificationChannelBuilder
import li.yapp.sdk.features.notification.presentaion.util.NotificationDialogRequestReceiver
import li.yapp.sdk.features.notification.presentaion.util.NotificationPermissionChecker
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.support.SFMC
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLTangerine
import kotlinx.coroutines.Job

@AndroidEntryPoint
class YLMainActivity : Hilt_YLMainActivity() {
    companion object {
        /**
         * Builds an intent for this activity that carries over the FCM id parcelable, the
         * notification JSON string, the referer and the data URI from currentIntent, so onCreate
         * of the new instance can read them under the same keys.
         */
        fun createLaunchIntent(context : Context, currentIntent: Intent, clearActivityStack: Boolean): Intent {
            val intent = Intent(context, YLMainActivity::class.java)
            intent.putExtra(EXTRA_LAUNCHED_FCM_ID, currentIntent.getParcelableExtraApi33<Parcelable>(EXTRA_LAUNCHED_FCM_ID))
            intent.putExtra(EXTRA_LAUNCHED_NOTIFICATION, currentIntent.getStringExtra(EXTRA_LAUNCHED_NOTIFICATION))
            intent.putExtra(INTENT_REFERER, currentIntent.getStringExtra(INTENT_REFERER))
            intent.data = currentIntent.data
            // NEW_TASK together with CLEAR_TASK finishes every activity in the task before this
            // one starts; without the flag the new instance is stacked on top.
            if (clearActivityStack) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Any bundle returned by SFMC.getDeepLink is merged last, so its keys overwrite the
            // extras copied above when the names collide.
            val bundles = SFMC.getDeepLink(currentIntent)
            if (bundles != null){
                intent.putExtras(bundles)
            }
            return intent
        }

        const val EXTRA_LAUNCHED_FCM_ID = "LAUNCHED_FCM_ID"
        const val EXTRA_LAUNCHED_NOTIFICATION = "LAUNCHED_NOTIFICATION"
        const val INTENT_REFERER = "INTENT_REFERER"

        private const val TAG = "YLMainActivity"
        /**
         * Fully qualified name handed to FragmentFactory.instantiate in showMusicPlayer; if the
         * class cannot be loaded, instantiation throws and the player is not shown.
         */
        const val CLASS_NAME_MUSIC_FRAGMENT = "li.yapp.music.presentation.view.YLMusicFragment"
    }

    @Inject
    lateinit var activationCodeManager: ActivationManager

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    lateinit var authenticationManager : AuthenticationManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var notificationChannelBuilder : NotificationChannelBuilder

    @Inject
    lateinit var notificationDialogRequestReceiver: NotificationDialogRequestReceiver

    @Inject
    lateinit var notificationPermissionChecker: NotificationPermissionChecker

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var tangerineModule : YLTangerine

    internal val viewModel: YLMainViewModel by viewModels()

    /**
     * Created on first access, which is after the activity exists, so YLNavigationBar receives a
     * constructed activity.
     */
    internal val navigationBar: YLNavigationBar by lazy {
        YLNavigationBar(this)
    }

    lateinit var binding: ActivityMainBinding
        private set

    fun getNavigationBarContentContainer(): ViewGroup = binding.navigationBarContentContainer

    /**
     * Read from the launch intent in onCreate and cleared by showNotificationDialogIfNeed,
     * together with launchedNotification.
     */
    private var launchedFcmId: FcmId? = null

    private var launchedNotification: NotificationItem? = null

    internal var tabBar: YLTabBar? = null

    /**
     * The visibility last requested through setTabBarVisibility; hideTabbar, showTabbar and
     * onPause compare the view against this value, so a hide caused by the keyboard never
     * overwrites it.
     */
    private var tabBarVisibility: Int = View.VISIBLE

    @JvmField
    var tabBarInfoFailureSnackBar: Snackbar? = null

    /**
     * Observes the ActionBarCustomize of the fragment shown in R.id.content; replaced whenever
     * another fragment is shown there.
     */
    @JvmField
    var actionBarCustomizeJob: Job? = null

    /**
     * Hides the tab bar while the soft keyboard is open and restores the stored visibility when it
     * closes; registered in onCreate and removed in onDestroy.
     */
    private val onSoftKeyBoardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            hideTabbar()
        }

        override fun onClosed() {
            showTabbar()
        }
    }


    var musicInterface: MusicInterface? = null
    fun getTabbar(): ComposeView = binding.tabbar
    fun getNavigationBarLayout(): View = binding.navigationBarLayout

    /**
     * The work is deferred to onResume through a one-shot observer, which removes itself at once;
     * if the activity is already resumed, the lifecycle replays the catch-up events to the new
     * observer so it runs immediately.
     */
    fun showMusicPlayer(requestUrl: String) {
        lifecycle
            .addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    // Stops a second request from starting while a slide-in is already in
                    // progress.
                    if(inMusicFragmentAnimation) {
                        return
                    }
                    inMusicFragmentAnimation = true
                    deleteMusicPlayer()
                    // The fragment is created by class name with a new FragmentFactory and
                    // receives the URL under BUNDLE_REQUEST_URL; any exception is reported to
                    // NewRelic together with the URL and yields null, and nothing is shown.
                    val fragment = try {
                        FragmentFactory()
                            .instantiate(classLoader, CLASS_NAME_MUSIC_FRAGMENT)
                            .apply {
                                arguments = Bundle().apply { putString("BUNDLE_REQUEST_URL", requestUrl) }
                            }
                    } catch (t: Exception) {
                        NewRelic.recordHandledException(
                            t,
                            mapOf("errorNo" to "202311-116", "data" to requestUrl)
                        )
                        null
                    }

                    if (fragment != null) {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.music_player_container, fragment)
                            .commit()


                        // Stays null when the fragment does not implement MusicInterface, which
                        // makes fadeoutStop and the stopMusicService call in onDestroy no-ops.
                        musicInterface = fragment as? MusicInterface
                        val playerContainer = binding.musicPlayerContainer
                        // The container starts a full root height below its place; for example,
                        // with a root 2000 px tall it begins at translationY 2000.
                        val playerHeight = binding.root.height
                        playerContainer.visibility = View.GONE
                        playerContainer.translationY = playerHeight.toFloat()

                        // The ratio runs from 1 to 0 over 300 ms and scales the offset; at ratio
                        // 0.25 the 2000 px example sits at 500 px, and at the end it sits at 0.
                        ValueAnimator.ofFloat(1f, 0f).apply {
                            duration = 300
                            addUpdateListener {
                                val ratio = (it.animatedValue) as Float
                                playerContainer.translationY = playerHeight * ratio
                            }
                            addListener(
                                YLMainActivityShowMusicPlayerOnResumeClosure1x1x2(
                                    playerContainer,
                                    this@YLMainActivity
                                )
                            )
                            start()
                        }
                    }
                }
            })
    }
    /**
     * Guard read by showMusicPlayer; it is set to true there before the player is created.
     */
    var inMusicFragmentAnimation = false
    /**
     * Fades out the current player, removes its fragment if one is attached, and resets the
     * content bottom padding and the tab bar offset to 0, so the layout returns to its state
     * without a player.
     */
    fun deleteMusicPlayer() {
        fadeoutStop()
        val fragment =
            supportFragmentManager.findFragmentById(R.id.music_player_container)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }

        musicInterface = null
        setContentPaddingBottom(0f)
        setTabBarTransitionY(0f)
    }

    /**
     * When a layout pass is still pending, measuredHeight can be stale, so the bar is measured
     * again at its current width, exact, with unbounded height; for example, a width of 1080 gives
     * EXACTLY 1080 and the height the content wants.
     */
    fun getAppBarHeight(): Int {
        with(binding.navigationBarLayout) {
            if (isLayoutRequested) {
                val widthSpec =
                    View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                measure(widthSpec, heightSpec)
            }
            return measuredHeight
        }
    }

    /**
     * With true the content starts at the parent top and draws under the app bar; with false it
     * starts below navigation_bar_layout. In both cases its bottom is pinned to the top of the tab
     * bar.
     */
    fun applyConstraints(isAvailableAppBar: Boolean) {
        ConstraintSet().apply {
            clone(binding.main)

            if (isAvailableAppBar) {
                connect(R.id.content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                connect(R.id.content, ConstraintSet.TOP, R.id.navigation_bar_layout, ConstraintSet.BOTTOM)
            }

            connect(R.id.content, ConstraintSet.BOTTOM, R.id.tabbar, ConstraintSet.TOP)
        }.applyTo(binding.main)
    }

    /**
     * Returns 0 until tabBar is created in onCreate, so the padding and offset helpers have no
     * effect before then.
     */
    fun getTabBarHeight() = tabBar?.getTabBarHeight() ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any helper here is called, because they all read views
        // through it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigationBarBinding(binding.mainNavigationBarLayout)

        // タッチイベントを背面のViewに渡さないようにconsumeする
        binding.navigationBarLayout.setOnTouchListener { _, _ -> true }

        // Like the navigation bar, the tab bar consumes every touch so it does not fall through to
        // the content behind it.
        binding.tabbar.setOnTouchListener { _, _ -> true }

        // Starts with the content below the navigation bar; applyActionBarVisibility changes this
        // later for fragments that overlap it.
        applyConstraints(false)

        tangerineModule.addCustomButton(binding.tangerineIconLayout)

        // tabBar is assigned before the launcher coroutines start, which keeps getTabBarHeight
        // from returning 0 once they begin to run.
        tabBar = YLTabBar(this)
        viewModel.onActivityCreate()

        lifecycleScope.launch {
            applicationDesignLauncher(this@YLMainActivity)
        }

        lifecycleScope.launch {
            tabBarLauncher(this@YLMainActivity)
        }

        lifecycleScope.launch {
            snackBarLauncher(this@YLMainActivity)
        }

        lifecycleScope.launch {
            collectErrorScreenErrorType()
        }

        lifecycleScope.launch {
            snackBarStateLauncher(this@YLMainActivity)
        }

        // The fragment shown in R.id.content may customize the navigation bar (ActionBarCustomize);
        // it is observed when its view is created and again after back stack changes.
        with(supportFragmentManager) {
            registerFragmentLifecycleCallbacks(ContentViewListener(0, this@YLMainActivity), false)
            addOnBackStackChangedListener(BackStackListener(0, this@YLMainActivity))
        }

        // Asks the content fragment to pop its own back stack first; only when it returns false or
        // is not a FragmentContainerFragment does the press go on to the next handler.
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val self = this@YLMainActivity
                val contentFragment = self.supportFragmentManager.findFragmentById(R.id.content)
                val shouldPopFirst = (contentFragment as? FragmentContainerFragment)?.popFirstBackStack() ?: false
                if (!shouldPopFirst) {
                    // The callback disables itself while it re-dispatches, or onBackPressed would
                    // call it again; it re-enables itself afterwards so it handles the next press.
                    isEnabled = false
                    self.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })

        lifecycleScope.launch {
            permissionFetchCoroutine()
        }
        addSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)

        // A deep link in the launch intent is executed with the referer extra, or an empty string
        // when it is absent; only an Error result is shown to the user, as a long snackbar.
        intent.data?.let { uri ->
            val referingAppName : String = intent.extras?.getString(INTENT_REFERER)?: ""

            when (val result = viewModel.executeDeepLink(context = this, uri = uri, referer = referingAppName)) {
                is Router.RedirectResult.Error -> makeSnackbar(binding.root, result.errorMessage.get(this), Snackbar.LENGTH_LONG).show()
                else -> Unit
            }
        }

        SFMC.fetchDeepLink(this,intent)
        // The notification arrives as a JSON string and is parsed with gson into NotificationItem;
        // a missing extra leaves both fields null.
        launchedFcmId = intent.getParcelableExtraApi33<FcmId>(EXTRA_LAUNCHED_FCM_ID)
        launchedNotification = intent.getStringExtra(EXTRA_LAUNCHED_NOTIFICATION)?.let {
            gson.fromJson(it, NotificationItem::class.java)
        }

        // The auth email continuation runs only when authentication is enabled.
        if (authenticationManager.isAuthEnabled()) {
            lifecycleScope.launch {
                sendAuthEmailContinuation(this@YLMainActivity)
            }
        }
    }

    /**
     * The music service is stopped and its fragment removed before super.onDestroy;
     * commitAllowingStateLoss is needed because the state may already be saved at this point, when
     * a plain commit would throw.
     */
    override fun onDestroy() {
        musicInterface?.stopMusicService()
        (supportFragmentManager.findFragmentById(R.id.music_player_container))?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        musicInterface = null
        super.onDestroy()

        // Runs after super.onDestroy, where the views are still reachable through binding, to
        // release the Tangerine module and detach the keyboard listener.
        tangerineModule.release(application)
        removeSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


        SFMC.fetchDeepLink(this,intent)
    }
    /**
     * The startup check is launched again on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            startupCheckCoroutine()
        }
    }

    // タブバーの表示状態を元に戻す
    override fun onPause() {
        super.onPause()

        // Undoes a hide caused by the soft keyboard that was still in effect when the activity
        // left the foreground.
        if (getTabbar().visibility != tabBarVisibility) {
            getTabbar().visibility = tabBarVisibility
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tangerineModule.onActivityResult(requestCode,resultCode)
    }

    fun setNavigationBarVisibility(visibility: Int) {
        getNavigationBarLayout().visibility = visibility
    }
    fun changeVisibleProgressBar(isVisible: Boolean) {
        binding.progressBar.visibility = (if(isVisible) View.VISIBLE else View.GONE)
    }
    fun changeProgress(progress:Int) {
        binding.progressBar.updateProgressWithAnimation(progress)
    }
    fun fadeoutStop() {
        musicInterface?.fadeoutStop()
    }

    /**
     * Bottom padding is the tab bar height times ratio, truncated to whole pixels; for example, a
     * 150 px tab bar at ratio 0.5 gives 75 px, and ratio 0 removes the padding.
     */
    fun setContentPaddingBottom(ratio: Float) {
        binding.content.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, (getTabBarHeight() * ratio).toInt())
        }
    }

    /**
     * Shifts the tab bar down by ratio times its height; ratio 1 with a 150 px bar moves it 150
     * px, which is its full height.
     */
    fun setTabBarTransitionY(ratio: Float) {
        getTabbar().translationY = getTabBarHeight() * ratio
    }

    fun setTabBarVisibility(visibility: Int) {
        // onPauseで見るため
        tabBarVisibility = visibility

        getTabbar().visibility = visibility
    }

    fun isTabBarShown() = getTabbar().isShown

    /**
     * The background color is always applied; the image view is shown and loaded only when the URI
     * differs from Uri.EMPTY, otherwise it is hidden.
     */
    fun applyDesignSettings(settings: ApplicationDesignSettings) {
        binding.customBackgroundView.customBackgroundView.setBackgroundColor(settings.background.backgroundColor)
        val customBackgroundImageView = binding.customBackgroundView.customBackgroundImageView
        if (settings.background.backgroundImageUri != Uri.EMPTY) {
            customBackgroundImageView.visibility = View.VISIBLE
            YLGlideSupport.with(this)
                .load(settings.background.backgroundImageUri.toString(), customBackgroundImageView)
        } else {
            customBackgroundImageView.visibility = View.GONE
        }
        // The progress bar is tinted with the navigation bar back button color; SRC_IN keeps the
        // drawable's shape and replaces its color.
        binding.progressBar.progressDrawable?.setColorFilter(
            settings.navigationBar.backButtonColor,
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Resets the app to its default code when the product bound to the current code is not
     * purchased (see defaultResetCoroutine).
     */
    internal fun checkBilling() {
        lifecycleScope.launch {
            defaultResetCoroutine()
        }
    }

    // Google Play開発者サービスが利用できず解決可能な場合は通知で案内する
    internal fun checkPlayService() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        // Nothing happens on SUCCESS or on an error the user cannot resolve; only resolvable
        // errors post a notification.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.showErrorNotification(this, resultCode)
            }
        }
    }

    /**
     * Hides the bar only when it is meant to be visible; tabBarVisibility is left unchanged so
     * showTabbar can restore it.
     */
    internal fun hideTabbar() {
        if (tabBarVisibility == View.VISIBLE) {
            getTabbar().visibility = View.GONE
        }
    }

    internal fun showTabbar() {
        if (getTabbar().visibility != tabBarVisibility) {
            getTabbar().visibility = tabBarVisibility
        }
    }

    // メインのナビゲーションバーを隠し、それ以外を差し替える
    internal fun replaceNavigationBar(view: View) {
        // The main navigation bar stays in the container but turns INVISIBLE, so it keeps its
        // space; every other child is removed before the new view is appended.
        val navigationBarContainer: ViewGroup = binding.navigationBarContainer
        for (child in navigationBarContainer.children) {
            if (child.id == binding.mainNavigationBarLayout.root.id) {
                child.visibility = View.INVISIBLE
                continue
            }
            navigationBarContainer.removeView(child)
        }
        navigationBarContainer.addView(view)
    }

    internal fun resetNavigationBar() {
        // Skipped after destruction; otherwise the main navigation bar is made visible again and
        // every view added by replaceNavigationBar is removed.
        if (!isDestroyed) {
            val navigationBarContainer = binding.navigationBarContainer
            for (child in navigationBarContainer.children) {
                if (child.id == binding.mainNavigationBarLayout.root.id) {
                    child.visibility = View.VISIBLE
                    continue
                }
                binding.navigationBarContainer.removeView(child)
            }
        }
    }

    internal suspend fun setupNotification(shouldRequestPermission: Boolean, shouldShowRationale: Boolean) {
        notificationChannelBuilder.build()
        notificationPermissionChecker.checkPermissions(
            permissionManager,
            shouldRequestPermission,
            shouldShowRationale
        )
    }

    /**
     * Prefers the notification passed in the launch intent and falls back to asking the view model
     * with the launch FCM id, which may be null.
     */
    internal suspend fun showNotificationDialogIfNeed() {
        val notificationItem = launchedNotification
            ?: viewModel.retrieveStartupNotification(launchedFcmId)
        if (notificationItem != null) {
            YLNotificationDialogFragment.show(this, notificationItem)
        }
        // Both launch values are cleared after the first call, so later calls no longer use the
        // intent extras.
        launchedFcmId = null
        launchedNotification = null
    }

    /**
     * Does nothing unless the application is a BaseApplication; any earlier snackbar is dismissed
     * first so only one is on screen.
     */
    fun showTabBarInfoFailureSnackBar() {
        (application as? BaseApplication)?.let {
            tabBarInfoFailureSnackBar?.dismiss()
            // Anchors to the content's first child when it is a CoordinatorLayout, otherwise to
            // the main layout.
            val parentView: ViewGroup =
                (binding.content.getChildAt(0) as? CoordinatorLayout) ?: binding.main
            // The retry action calls onActivityCreate on the view model again to reload the tab
            // bar data.
            tabBarInfoFailureSnackBar = makeLoadDataErrorSnackbar(parentView, ErrorType.NetworkError) {
                viewModel.onActivityCreate()
            }
            tabBarInfoFailureSnackBar?.show()
        }
    }

    /**
     * Shows the error screen for the tab bar feed; a null error type clears it.
     */
    fun showErrorScreen(errorType: ErrorType?) {
        val content = ErrorScreenContent(errorType, this)
        binding.errorScreen.setContent { content() }
    }

    /**
     * A fragment that draws under the navigation bar (ActionBarCustomize.needsActionBarOverlap)
     * lets the content start at the top of the screen.
     */
    fun applyActionBarVisibility(needsActionBarOverlap: Boolean) {
        applyConstraints(needsActionBarOverlap)
    }
}
