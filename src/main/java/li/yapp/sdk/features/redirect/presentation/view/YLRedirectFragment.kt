/*
 * Shows a blank screen that asks the view model for a redirect target for its tab link, then
 * replaces itself with that target. onCreate registers the fragment as the view model's callback
 * and starts the lookup. The view model answers through redirect, which hands the location to the
 * router, or through showReloadDataError, which shows the shared error view. onDestroy unregisters
 * the callback, because the view model can outlive this fragment instance.
 */
package li.yapp.sdk.features.redirect.presentation.view

import app.redirect.ui.YLRedirectFragmentAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.redirect.data.YLRedirectRepository
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel

class YLRedirectFragment : YLBaseFragment(), YLRedirectViewModel.Callback {

    /**
     * Throws if the fragment has no arguments; a missing or non-Boolean entry reads as false.
     */
    private val isInScrollMenu by lazy { requireArguments()["BUNDLE_IS_IN_SCROLL_MENU"] as? Boolean ?: false }

    /**
     * If there is no activity on first access, lazy caches null for good, and every later call on
     * the view model is skipped.
     */
    private val viewModel: YLRedirectViewModel? by lazy {
        val activity = activity ?: return@lazy null
        ViewModelProvider(
            this,
            YLRedirectViewModel.Factory(YLRedirectRepository(activity.application))
        )[YLRedirectViewModel::class.java]
    }

    /**
     * An empty full-size frame, so redirect has a non-null view to anchor its snackbar.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before reloadData so the first lookup's result has a receiver.
        viewModel?.callback = this
        reloadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cleared so a lookup finishing after destruction does not call into this instance.
        viewModel?.callback = null
    }


    override fun redirect(location: String) {
        // The target receives the redirect marker plus this fragment's visibility hint and
        // scroll-menu flag.
        val bundle = Bundle()
            .apply {
                putBoolean(BUNDLE_KEY_IS_FROM_REDIRECT, true)
                putBoolean(BUNDLE_KEY_USER_VISIBLE_HINT, userVisibleHint)
                putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
            }
        // Only an error result is acted on here; any other result is left to the router.
        when (val result = YLRedirectConfig.from(fragment = this)
            .fakeEntry(location)
            .bundle(bundle)
            .skipBackstack()
            .build()
            .redirect()) {
            is Router.RedirectResult.Error -> {
                // A result that arrives after onDestroyView but before onDestroy finds no view and
                // is dropped without a message.
                val view = view ?: return
                val activity = activity ?: return
                activity.makeSnackbar(view, result.errorMessage.get(activity)).show()
            }
            else -> {}
        }
    }

    override fun reloadData() {
        super.reloadData()
        // The lookup URL is the href of this fragment's tab link.
        viewModel?.reloadData(this.tabbarLink.href)
    }

    /**
     * Retry hides the error view and runs the same lookup again through reloadData; back goes to
     * the previous screen.
     */
    override fun showReloadDataError(errorType: ErrorType) {
        showErrorView(errorType, ErrorActionType.fromErrorType(
            errorType,
            onReload = { YLRedirectFragmentAction(this, 1).invoke() },
            onBack = { YLRedirectFragmentAction(this, 2).invoke() }
        ))
    }



    companion object {
        const val BUNDLE_KEY_IS_FROM_REDIRECT = "BUNDLE_KEY_IS_FROM_REDIRECT"
        const val BUNDLE_KEY_USER_VISIBLE_HINT = "BUNDLE_KEY_USER_VISIBLE_HINT"
    }
}
