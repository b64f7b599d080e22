/*
 * Shows the notification history as a list and forwards the view model's requests for error
 * screens, warnings, loading state, redirects and analytics to the screen. Each time the fragment
 * resumes it passes the tab link's href to the view model and then asks it to reload. The view
 * model publishes cells through LiveData, which the fragment observes once its view exists and
 * hands to the adapter. It reports back through the Callback interface, which the fragment
 * registers in onViewCreated and clears in onDestroy. The adapter fires a notification-open event
 * every time it binds a cell.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellNotificationBinding
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.presentaion.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * Debug logging helper used by both the fragment and the adapter, all under one fixed tag.
 */
private fun log(message: String) {
    Log.d("YLNotificationFragment", message)
}

@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(), YLNotificationViewModel.Callback {

    companion object

    @Inject
    lateinit var useCase: NotificationHistoryScreenLayoutUseCase

    @Inject
    lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    private val viewModel by viewModels<YLNotificationViewModel>()

    /**
     * Created with the fragment rather than the view, so the same adapter and its cells are
     * reattached to each new list view in onViewCreated.
     */
    @JvmField
    internal val adapter = YLNotificationAdapter()
    internal lateinit var binding: FragmentNotificationBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        log("onCreateView(inflater:$inflater, container:$container, savedInstanceState:$savedInstanceState)")
        binding = FragmentNotificationBinding.inflate(inflater, container, false)

        // The loading composable is set up once and stays hidden until the view model calls
        // changeLoadingVisibility(true).
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        binding.loadingScreen.isVisible = false
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means data is fetched again every time the fragment comes back to the
        // foreground, not only on first display.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            viewModel.emptyMessageColor.collect { binding.emptyMessage.setTextColor(it) }
        }
        val listUpdater = NotificationListUpdater(this)
        viewModel.cells.observe(viewLifecycleOwner) {
            // Shows the empty message for an empty list and replaces the adapter's cells.
            listUpdater.invoke(it)
        }
        // From here until onDestroy the view model keeps a reference to this fragment and calls
        // back into it.
        viewModel.callback = this
        binding.list.run {
            adapter = this@YLNotificationFragment.adapter
            // The list's size does not depend on its content, so RecyclerView can skip relayout
            // when cells change.
            setHasFixedSize(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        YLImageUtil.cleanupImage(binding.root)
        viewModel.cells.removeObservers(this)
    }

    override fun reloadData() {
        super.reloadData()
        // The tab URL must be set before reloadData so that the reload uses the current link's
        // href.
        viewModel.setTabUrl(tabbarLink.href)
        viewModel.reloadData()
    }

    override fun showErrorScreen(errorType: ErrorType) {
        log("showErrorScreen(errorType:$errorType)")
        // Both retry actions built from the error type run the same reload.
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, { reloadData() }, { reloadData() })
        )
    }

    override fun showCacheWarning(errorType: ErrorType) {
        log("showCacheWarning(errorType:$errorType)")
        // The snackbar is shown only while attached to an activity, and only when a snackbar is
        // built for this error type, since a null result skips show().
        activity?.let {
            it.makeLoadDataErrorSnackbar(binding.root, errorType) { reloadData() }?.show()
        }
    }

    override fun showNetworkWarning() {
        showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
    }

    override fun changeLoadingVisibility(isVisible: Boolean) {
        binding.loadingScreen.isVisible = isVisible
    }

    override fun redirect(link: YLLink) {
        YLRedirectConfig.from(this).fakeEntry(link).redirect()
    }

    override fun sendScreen(id: NotificationScreenId, title: String?) {
        log("sendScreen(id:$id, title:$title)")
        // Screen tracking is skipped only when the BUNDLE_IS_IN_SCROLL_MENU argument is true, so a
        // missing argument or missing bundle still sends it. The tab bar entry's title wins unless
        // it is null or empty: for example, an entry titled "" with title "News" sends "News".
        if (arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) != true) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForNotification(
                    it, tabbarEntry?.title?.takeIf { title -> title.isNotEmpty() } ?: title, id.string
                )
            }
        }
    }

    override fun sendEventForNotificationOpen(summary: String?, date: Date) {
        log("sendEventForNotificationOpen(summary:$summary, date:$date)")
        activity?.let { AnalyticsManager.sendEventForNotificationOpen(it, summary, date) }
    }

    override fun sendEventForNotificationDetail(summary: String?, date: Date) {
        log("sendEventForNotificationDetail(summary:$summary, date:$date)")
        activity?.let { AnalyticsManager.sendEventForNotificationDetail(it, summary, date) }
    }

    class YLNotificationViewHolder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    class YLNotificationAdapter : RecyclerView.Adapter<YLNotificationViewHolder>() {

        companion object

        /**
         * Replaced as a whole by the list updater when the view model publishes new cells, so
         * getItemCount always reflects the latest list.
         */
        var cells: MutableList<YLNotificationCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLNotificationViewHolder {
            log("onCreateViewHolder(parent:$parent)")
            val binding = CellNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YLNotificationViewHolder(binding)
        }

        override fun getItemCount(): Int = cells.count()

        override fun onBindViewHolder(holder: YLNotificationViewHolder, position: Int) {
            log("onBindViewHolder(holder:$holder)")
            val cell = cells[position]
            holder.binding.cell = cell
            // Fires on every bind, so a cell scrolled out and back into view sends the open event
            // again.
            cell.sendEventForNotificationOpen()
        }

        override fun onViewRecycled(holder: YLNotificationViewHolder) {
            super.onViewRecycled(holder)
            log("onViewRecycled(holder:$holder)")
            // Releases images held by the recycled row's views before the holder is reused for
            // another cell.
            YLImageUtil.cleanupImage(holder.binding.dateContainer)
            YLImageUtil.cleanupImage(holder.binding.image)
        }
    }
}
