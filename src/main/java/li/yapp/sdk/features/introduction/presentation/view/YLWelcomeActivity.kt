/*
 * Runs the welcome flow: the start intent carries a JSON list of links and two flags, which
 * onCreate hands to WelcomeActivityViewModel before observing its screen stream. Each emitted
 * screen becomes a fragment placed in content_fragment: web screens get YLWelcomeWebFragment,
 * native screens are resolved through YLRouter, and EndOfScreen leaves through
 * returnToMainActivity. The back button is swallowed and finish() is redirected into
 * moveNextScreen, so the activity itself closes only via the super.finish() call in
 * returnToMainActivity. When the view model reports a tab bar load failure, a snackbar is shown
 * whose retry action also advances the flow.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.model.gson.YLLink
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {
    internal lateinit var binding: ActivityWelcomeBinding

    companion object {
        private const val BUNDLE_KEY_AVAILABLE_LINKS = "BUNDLE_KEY_AVAILABLE_LINKS"
        private const val BUNDLE_KEY_SKIP_LOADED_LINK = "BUNDLE_KEY_SKIP_LOADED_LINK"
        private const val BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED =
            "BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED"

        /**
         * The link list is stored as a JSON string extra, and the lazy links property reads it
         * back with YLWelcomeActivityLinksClosure2x1. The flags default to false, and a missing
         * flag also reads as false.
         */
        fun createStartIntent(
            packageContext: Context,
            links: List<YLLink> = emptyList(),
            skipLoadedLink: Boolean = false,
            showIntroAfterAppLaunched: Boolean = false
        ): Intent {
            val intent = Intent(
                packageContext,
                YLWelcomeActivity::class.java
            )
            val gson = YLGsonUtil.gson()
            intent.putExtra(BUNDLE_KEY_AVAILABLE_LINKS, gson.toJson(links))
            intent.putExtra(BUNDLE_KEY_SKIP_LOADED_LINK, skipLoadedLink)
            intent.putExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, showIntroAfterAppLaunched)
            return intent
        }
    }

    internal val viewModel: WelcomeActivityViewModel by viewModels()

    /**
     * Lazy, so the intent is parsed on first access, which is the setup call in onCreate.
     */
    private val links: List<YLLink> by lazy {
        val gson = YLGsonUtil.gson()
        gson.fromJson(
            intent.getStringExtra(BUNDLE_KEY_AVAILABLE_LINKS),
            YLWelcomeActivityLinksClosure2x1(),
        )
    }

    private val skipLoadedLink by lazy {
        intent.getBooleanExtra(
            BUNDLE_KEY_SKIP_LOADED_LINK,
            false
        )
    }


    // すでにメイン画面を表示しているかどうかを判定するフラグ
    val alreadyMainActivityLaunched: Boolean by lazy {
        intent.getBooleanExtra(
            BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the screen observer is attached, so the first screen the view model emits is
        // built from these links.
        viewModel.setup(
            screenLinks = links,
            skipLoadedLinks = skipLoadedLink,
        )
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.screen.observe(this, {
            val fragment = when (it) {
                is WelcomeActivityViewModel.Screen.Web -> {
                    YLWelcomeWebFragment.createInstance(
                        links = it.pageLinks,
                        permissions = it.permissions,
                    )
                }
                is WelcomeActivityViewModel.Screen.Native -> {
                    // The router yields a fragment class and its arguments. If either the pair or
                    // the class is null, fragment stays null and the current fragment is left in
                    // place.
                    YLRouter.getFragmentClassWithArgument(this, it.linkUrl)?.let {
                        it.first?.let { fragmentClass ->
                            supportFragmentManager.fragmentFactory.instantiate(
                                classLoader,
                                fragmentClass.name
                            ).apply {
                                arguments = it.second
                            }
                        }
                    }
                }
                // Returns null so that no fragment transaction runs while the activity is leaving.
                WelcomeActivityViewModel.Screen.EndOfScreen -> {
                    returnToMainActivity()
                    null
                }
                else -> {
                    null
                }
            }
            fragment?.let {
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.content_fragment,
                        it
                    ).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        })

        // The collector lives as long as lifecycleScope. Each true emission shows a new snackbar.
        lifecycleScope.launch {
            viewModel.shouldShowTabBarInfoFailureSnackBar.collect { shouldShow ->
                if (shouldShow) showTabBarInfoFailureSnackBar()
            }
        }

        // The callback is always enabled and does nothing, so back presses cannot leave the
        // welcome flow.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                /// do nothing.
            }
        })
    }

    /**
     * No snackbar is shown unless the application is a BaseApplication.
     */
    internal fun showTabBarInfoFailureSnackBar() {
        if ((application as? BaseApplication) != null) {
            // Holds the snackbar so that the retry action can dismiss it
            val snackbarRef = AtomicReference<Snackbar?>()
            // The retry lambda needs the snackbar that is only created by this call, so it reads
            // it through snackbarRef, which is filled in right after.
            val snackbar = makeLoadDataErrorSnackbar(binding.root, ErrorType.NetworkError) {
                snackbarRef.get()?.dismiss()
                moveNextScreen()
            }
            snackbarRef.set(snackbar)
            // The factory can return null, in which case nothing is shown.
            snackbar?.show()
        }
    }

    /**
     * Reuses this activity's incoming intent, setting uri as its data and referer as the
     * INTENT_REFERER extra, and passes it to YLMainActivity. Null arguments leave the intent
     * unchanged.
     */
    fun returnToMainActivity(uri: Uri? = null, referer: String? = null) {
        if (!alreadyMainActivityLaunched) {
            intent?.let {
                uri?.let(it::setData)
                referer?.let { value ->
                    it.putExtra(
                        "INTENT_REFERER",
                        value
                    )
                }
            }
            startActivity(
                YLMainActivity.createLaunchIntent(
                    this,
                    intent,
                    true
                )
            )
        }
        // Calls super.finish() directly because the overridden finish() only advances the flow.
        super.finish()
    }

    /**
     * Any finish() call on this activity, including calls made by fragments, moves to the next
     * screen instead of closing.
     */
    override fun finish() {
        moveNextScreen()
    }

    fun moveNextScreen() {
        viewModel.moveNextScreen()
    }
}
