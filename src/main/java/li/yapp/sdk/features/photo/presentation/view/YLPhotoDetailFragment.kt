/*
 * Shows photo cells in a three-column grid and, on tap, redirects with the full cell list and the
 * tapped index. onCreateView builds the RecyclerView in code, onViewCreated attaches a new
 * GridPhotoAdapter and launches two view-scoped coroutines, and onResume asks the view model to
 * reload. The adapter and RecyclerView are fields shared by these steps and cleared in onDestroy.
 */
package li.yapp.sdk.features.photo.presentation.view

import androidx.lifecycle.viewmodel.CreationExtras
import app.photo.ui.PhotoDetailArgumentsSupplier
import app.photo.ui.loadPhotoDetail
import app.photo.ui.observePhotoDetailLifecycle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.padding
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel

@AndroidEntryPoint
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Extras come from PhotoDetailArgumentsSupplier built with this fragment, evaluated when the
     * view model is first created.
     */
    val viewModel: YLPhotoDetailViewModel by viewModels(
        extrasProducer = { PhotoDetailArgumentsSupplier(this, 1).invoke() as CreationExtras }
    )
    /**
     * Null before onViewCreated and after onDestroy; adapterOnClick returns early while it is
     * null.
     */
    internal var adapter: GridPhotoAdapter? = null

    /**
     * Kept so onViewCreated can attach the adapter to the grid built in onCreateView.
     */
    private var recyclerView: RecyclerView? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The FrameLayout is the root view that YLCustomView.customFragmentView later receives.
        val layout = FrameLayout(requireContext())
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            padding = RectDp(5.dp, 0.dp, 5.dp, 0.dp)
        }
        this.recyclerView = recyclerView
        layout.addView(recyclerView)
        return layout
    }

    /**
     * Both references live until the fragment is destroyed; a new view replaces them in
     * onCreateView and onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.recyclerView = null
        this.adapter = null
    }

    /**
     * Runs on every resume, including the first, which comes after onViewCreated has launched its
     * coroutines.
     */
    override fun onResume() {
        super.onResume()
        reloadData()
    }

    override fun reloadData(){
        viewModel.reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLCustomView.customFragmentView(this, view)

        // The click lambda forwards the tapped cell and its index to adapterOnClick.
        GridPhotoAdapter(
            this.imageLoader,
            requireActivity(),
            { cell, index -> adapterOnClick(cell, index) }
        ).also {
            adapter = it
            recyclerView?.adapter = it
        }

        // セル一覧をアダプターへ反映し、画面トラッキングを送信する
        viewLifecycleOwner.lifecycleScope.launch {
            loadPhotoDetail(this@YLPhotoDetailFragment)
        }
        // キャッシュ表示の通知
        viewLifecycleOwner.lifecycleScope.launch {
            observePhotoDetailLifecycle(this@YLPhotoDetailFragment)
        }
    }

    internal fun adapterOnClick(cell: YLPhotoDetailCell, index: Int) {
        // The whole current list is serialized to JSON and the index is sent as text, so 4 becomes
        // "4".
        val currentList = adapter?.currentList ?: return
        YLRedirectConfig.from(this)
            .fakeEntry(cell.link)
            .putBundle("list_items", YLGsonUtil.gson().toJson(currentList))
            .putBundle("index", index.toString())
            .redirect()
    }

    /**
     * Sends nothing when the fragment is not attached to an activity.
     */
    internal fun sendScreenTrackingForPhotoMaster(screenName: String, title: String) {
        activity?.let { AnalyticsManager.sendScreenTrackingForPhotoMaster(it, screenName, title) }
    }

    companion object
}
