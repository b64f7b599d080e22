/*
 * Hosts a YLRootFragment inside a screen with an optional navigation bar, configured entirely from
 * the launching intent's extras. In onCreate the binding is inflated first so navigationBarBinding
 * exists before the bar is drawn. The title is resolved next, so the fragment can receive it. A
 * later intent reuses the activity: onNewIntent swaps in a new root fragment and pushes the old
 * one onto the back stack.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentTransaction
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.androidContentView
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@AndroidEntryPoint
open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {

    private lateinit var binding: ActivityFragmentBinding

    /**
     * The close button finishes the whole activity, not only the current fragment.
     */
    fun createCloseButtonData(): YLNavigationBar.NavigationBarButtonData =
        YLNavigationBar.NavigationBarButtonData(
            listener = { finish() },
            title = "close",
            imageId = R.drawable.ic_close,
        )

    /**
     * Fills the navigationTitle property from the extras. An explicit NAVIGATION_TITLE wins, then
     * the parsed entry's title, then its id. If none apply, the title view is hidden and an empty
     * string is stored.
     */
    fun applyNavigationTitle(bundle: Bundle?) {
        // A null bundle, or an "entry" extra that Gson turns into null, returns early and leaves
        // navigationTitle unchanged.
        bundle?.let { extras ->
            val jsonData = YLGsonUtil.gson().fromJson<YLTabbarJSON.Entry>(
                extras.getString("entry"),
                YLTabbarJSON.Entry::class.java
            ) ?: return

            val insertedTitle = extras.getString(BUNDLE_NAVIGATION_TITLE)
            navigationTitle = insertedTitle ?: if (jsonData.title?.isNotEmpty() == true) {
                // Only CRLF pairs are replaced, so "Shop\r\nNews" becomes "Shop News" while a lone
                // "\n" stays.
                jsonData.title?.let { Pattern.compile("\r\n").matcher(it).replaceAll(" ") }
            } else if (jsonData.id.isNotEmpty()) {
                jsonData.id
            } else {
                setNavigationTitleInvisible()
                ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds back the activity's enter transition until it is explicitly started.
        supportPostponeEnterTransition()

        binding = ActivityFragmentBinding.inflate(layoutInflater).let {
            setContentView(it.root)
            // This must be assigned before the null-checked draw below, or the bar is never drawn.
            navigationBarBinding = it.navigationBarLayout
            it
        }

        val bundle = intent.extras
        // Any non-empty value hides the bar, even "false"; a missing or empty value shows it with
        // a close button.
        if (bundle?.getString(BUNDLE_NO_NAVIGATION_BAR, "")?.isNotEmpty() == true) {
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE
        } else {
            val navigationBar = YLNavigationBar(this)
            val layout = navigationBar
                .createRightNavigationButtonsView(
                    listOf(createCloseButtonData())
                )

            navigationBarBinding?.let { binding ->
                navigationBar.draw(
                    binding = binding,
                    rightContent = layout
                )
            }
        }

        applyNavigationTitle(bundle)

        YLCustomView.customActivityView(this)

        val fragment = YLRootFragment()
        fragment.navigationTitle = navigationTitle
        // Mutates the intent's extras bundle before it becomes the fragment's arguments; with no
        // extras the fragment gets null arguments.
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        fragment.arguments = bundle

        // There is no back stack entry here, so Back from this first fragment leaves the activity.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .setReorderingAllowed(true)
            .commit()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val bundle = intent.extras

        applyNavigationTitle(bundle)

        val fragment = YLRootFragment()
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        fragment.arguments = bundle

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.content, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(null)
            .commit()
    }

    fun showMessageSnackbar(@StringRes stringId: Int, errorType: ErrorType) {
        // Anchors the snackbar to the first child of the content view.
        val baseView = this.androidContentView.getChildAt(0)
        this.makeErrorMessageSnackbar(baseView, errorType, stringId).show()
    }

    companion object {
        const val BUNDLE_NAVIGATION_TITLE = "NAVIGATION_TITLE"
        const val BUNDLE_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
    }
}
