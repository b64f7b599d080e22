package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.hideProgressDialog
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.showProgressDialog
import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Base of the feature screens opened from a tab, a link or the more list. The arguments carry the
 * tab bar entry ("entry") and the link that opened the screen ("link") as JSON, and
 * BUNDLE_IS_IN_SCROLL_MENU when the screen is a page of a scroll menu.
 */
open class YLBaseFragment : YLFragment(), YLProgressDialogInterface {

    /**
     * The link that opened this screen; the entry's first link when no link was passed.
     */
    lateinit var tabbarLink: YLLink

    /**
     * The tab bar entry that this screen belongs to, if one was passed.
     */
    var tabbarEntry: YLTabbarJSON.Entry? = null

    /**
     * True when this screen is a page inside a scroll menu.
     */
    var isScrollMenuChild: Boolean = false

    private var reloadDataErrorSnackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        val gson = YLGsonUtil.gson()
        tabbarEntry = args?.getString("entry")?.let {
            gson.fromJson(it, YLTabbarJSON.Entry::class.java)
        }
        val link = args?.getString("link")?.let { gson.fromJson(it, YLLink::class.java) }
        tabbarLink = link ?: tabbarEntry?.link?.firstOrNull() ?: YLLink()
        isScrollMenuChild = args?.getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false) ?: false

        // A reload request sent to every screen (EventSingleton.reloadFragment) reloads this one
        // while it exists.
        lifecycleScope.launch {
            reloadFragmentCollector()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideReloadDataErrorSnackbar()
    }

    /**
     * Loads the screen's data again; screens that load data override this.
     */
    open fun reloadData() {
    }

    override fun showProgressDialog() {
        activity?.showProgressDialog()
    }

    override fun hideProgressDialog() {
        activity?.hideProgressDialog()
    }

    /**
     * Shows that the data could not be loaded, with a reload action that runs [retry] and then
     * hides the snackbar.
     */
    @JvmOverloads
    open fun showReloadDataErrorSnackbar(
        errorType: ErrorType = ErrorType.UnknownError,
        retry: () -> Unit = { reloadData() }
    ) {
        val activity = activity ?: return
        val view = view ?: return
        hideReloadDataErrorSnackbar()
        reloadDataErrorSnackbar = activity.makeErrorMessageSnackbar(view, errorType).apply {
            duration = Snackbar.LENGTH_INDEFINITE
            setAction(R.string.common_text_reload) {
                retry()
                hideReloadDataErrorSnackbar()
            }
            show()
        }
    }

    fun hideReloadDataErrorSnackbar() {
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = null
    }

    /**
     * Tells that cached data is shown because the device is offline. [target] is the screen level
     * that shows it, so a child screen does not cover a warning of its parent.
     */
    open fun showNetworkWarningSnackbar(target: SnackbarWarningTarget) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeNetworkWarningSnackbar(view, target)?.show()
    }

    companion object {
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"
    }
}
