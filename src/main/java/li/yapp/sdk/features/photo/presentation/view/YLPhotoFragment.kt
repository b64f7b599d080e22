/*
 * Shows a vertical list of photo cells and, when one is tapped, opens that cell's link and passes
 * the whole list along as JSON. The view is built in code as a FrameLayout holding a RecyclerView.
 * onViewCreated attaches a CellPhotoAdapter and then runs startViewLifecycle in the view's
 * coroutine scope. Each onResume asks the view model to reload. The click handler reads the
 * adapter's current list, so it depends on the adapter set in onViewCreated.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.viewmodel.CreationExtras
import app.photo.ui.PhotoArgumentsSupplier
import app.photo.ui.startViewLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel

@AndroidEntryPoint
class YLPhotoFragment :
    Hilt_YLPhotoFragment() {
    /**
     * The view model gets its creation extras from PhotoArgumentsSupplier rather than from the
     * fragment's default extras.
     */
    val viewModel: YLPhotoViewModel by viewModels(
        extrasProducer = { PhotoArgumentsSupplier(this, 1).invoke() as CreationExtras },
    )
    private var recyclerView: RecyclerView? = null
    internal var photoAdapter: CellPhotoAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // No layout file is inflated; the root and the list are created here, and
        // LinearLayoutManager lays the rows out vertically by default.
        val view = FrameLayout(requireContext())

        recyclerView =
            RecyclerView(requireContext()).apply {
                layoutManager = LinearLayoutManager(requireContext())
            }.also { view.addView(it) }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, view)
        // The adapter is built here rather than in onCreateView, and every row tap is routed to
        // adapterOnClick.
        photoAdapter = CellPhotoAdapter(requireActivity(), ::adapterOnClick)
        recyclerView?.adapter = photoAdapter

        // Launching in the view lifecycle scope cancels this work when the view is destroyed, even
        // if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch {
            startViewLifecycle(this@YLPhotoFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including when the user comes back from the screen opened by a
        // tap.
        reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Both references are cleared in onDestroy, not in onDestroyView, so they stay set while
        // only the view is torn down.
        recyclerView = null
        photoAdapter = null
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    // Opens the tapped cell's link and hands the whole current list to the next screen.
    private fun adapterOnClick(cell: YLPhotoCell) {
        // After onDestroy has cleared the adapter, a late click does nothing.
        val adapter = photoAdapter ?: return
        val currentList = adapter.currentList
        // The list is serialised with Gson under the key "list_items"; an empty list is sent as
        // "[]".
        YLRedirectConfig.from(this)
            .fakeEntry(cell.link)
            .putBundle("list_items", YLGsonUtil.gson().toJson(currentList))
            .redirect()
    }

    // Tracking is skipped while the fragment is embedded in a scroll menu.
    internal fun sendScreenTrackingForPhotoAlbum(title: String, id: String) {
        // If the fragment has no arguments at all, tracking is skipped as well.
        val arguments = arguments
        if (arguments != null && !arguments.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)) {
            activity?.let {
                AnalyticsManager.sendScreenTrackingForPhotoAlbum(it, title, id)
            }
        }
    }
}
