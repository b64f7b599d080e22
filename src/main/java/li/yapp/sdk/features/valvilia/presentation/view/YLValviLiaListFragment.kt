/*
 * Shows a product grid fed by YLValviLiaListViewModel, loads more items while scrolling, and opens
 * the free-word search, filter, cart, detail and lite-detail screens that the view model requests
 * through its Callback. onCreate makes this fragment the view model's callback and a lifecycle
 * observer of it. onViewCreated wires the RecyclerView, scroll listener and LiveData observers,
 * and onResume reloads data. Each open call sets isNavigating, which makes later open calls return
 * early, and posts a ResetFlagRunnable after 500 ms. Filter and search results come back through
 * filterLauncher and go to the view model.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import androidx.transition.Slide
import app.valvilia.ui.ItemListAdapter
import app.valvilia.ui.ListLifecycleCollector
import app.valvilia.ui.ResetFlagRunnable
import app.valvilia.ui.ValviLiaItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.ConsumingTouchListener
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.launchFullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.FragmentValviLiaListBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import app.animationlayout.ui.TouchListener

@AndroidEntryPoint
class YLValviLiaListFragment
    : Hilt_YLValviLiaListFragment(),
    YLValviLiaListViewModel.Callback,
    YLAnimationUtil.AnimationCallback,
    YLValviLiaDetailFragment.StateChangeListener {

    companion object {
        const val KEY_MODIFIED_SEARCH_PARAM = "KEY_MODIFIED_SEARCH_PARAM"

        internal const val TAG = "YLValviLiaListFragment"
    }

    @Inject
    lateinit var imageLoader: ValviLiaImageLoader

    private var _binding: FragmentValviLiaListBinding? = null
    // Throws from requireNotNull when read before onCreateView or after onDestroyView, so only use
    // it while the view exists.
    val binding get() = requireNotNull(_binding)
    fun requireBinding() = binding

    // Created lazily on first access. The factory gets the parsed tab link, the tab title (empty
    // when tabbarEntry is null) and this fragment.
    val viewModel: YLValviLiaListViewModel by viewModels(extrasProducer = {
        // The tab's first link is the API URL the view model takes its base URI and tab id from.
        defaultViewModelCreationExtras.withCreationCallback<YLValviLiaListViewModel.Factory> { factory ->
            factory.create(Uri.parse(tabbarLink.href), tabbarEntry?.title ?: "", this)
        }
    })
    fun requireViewModel() = viewModel

    private var snackbar: Snackbar? = null

    // Kept for the whole fragment and reattached to each new view. Predictive item animations are
    // off, and the span count starts at 1 until cells arrive.
    private val gridLayoutManager = object : GridLayoutManager(context, 1) {
        override fun supportsPredictiveItemAnimations(): Boolean {
            return false
        }
    }
    // Column count used only while the list has cells; an empty list always shows one column.
    @JvmField
    var spanCount = 1

    private var screenTitle = ""
    private var screenNameId = ""

    // True while a navigation is in progress; open calls and the initial load in onViewCreated are
    // skipped while it is set.
    @JvmField
    var isNavigating = false

    // Total reported by productListData; paging continues only while the adapter holds fewer items
    // than this.
    private var totalItemCount = 0L
    private var filterLauncher: ActivityResultLauncher<Intent>? = null

    // Enables or disables the cart and filter buttons together.
    override fun controlViewEnable(enable: Boolean) {
        binding.cartButton.isEnabled = enable
        binding.filterButton.isEnabled = enable
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach because result registration has to happen before
        // the fragment is created.
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFilterResult)
    }

    override fun onChangeFavorite(id: String, isFavorite: Boolean) {
        viewModel.onChangeFavorite(id, isFavorite)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is set before any view exists, so view model callbacks can arrive before
        // onViewCreated.
        viewModel.callback = this
        lifecycle.addObserver(viewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentValviLiaListBinding.inflate(inflater, container, false)
        binding.loadingScreen.setContent { YappliTheme { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) } }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        viewModel.productListData.removeObservers(this)

        // Detaches the shared gridLayoutManager from the destroyed RecyclerView so the next view
        // can attach it again.
        binding.list.layoutManager = null
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Dismisses the snackbar only if it is currently showing.
        snackbar?.let { if (it.isShown) it.dismiss() }
    }

    override fun onResume() {
        super.onResume()

        // Repeats screen tracking on resume only inside YLMainActivity as a scroll-menu child, and
        // only after an earlier sendScreen stored both a title and an id.
        if (activity is YLMainActivity && isScrollMenuChild &&
            screenTitle.isNotEmpty() && screenNameId.isNotEmpty()) {
            sendScreen(screenTitle, screenNameId)
        }

        // Runs on every resume, including the first, in addition to the load started in
        // onViewCreated.
        reloadData()
    }

    override fun onStart() {
        super.onStart()

        // A standalone list hides the main navigation bar; onStop shows it again.
        if (!isScrollMenuChild) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()

        if (!isScrollMenuChild) {
            (activity as? YLMainActivity)?.setNavigationBarVisibility(View.VISIBLE)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // 商品リストを表示するRecyclerViewの初期化
        with(binding.list) {
            // View type 0 keeps up to 12 recycled holders.
            recycledViewPool.setMaxRecycledViews(0, 12)
            addItemDecoration(ValviLiaItemDecoration(this@YLValviLiaListFragment))

            layoutManager = gridLayoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // True while the upwards arrow's fade-out animation is running.
                var isFadingOut = false

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    val productList = viewModel.productListCells.value
                    // The arrow is left unchanged while there are no product cells.
                    if (productList.isNullOrEmpty()) return

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // On idle, fades the arrow in if it is hidden or still fading out,
                            // unless the list is already at the top.
                            if (binding.upwardsArrow.visibility != View.VISIBLE || isFadingOut) {
                                if (!isScrolledToTop) {
                                    isFadingOut = false
                                    binding.upwardsArrow.alpha = 0f
                                    binding.upwardsArrow.visibility = View.VISIBLE
                                    binding.upwardsArrow.animate().alpha(1f).setDuration(200).start()
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // On drag, fades a visible arrow out and sets it to GONE once the fade
                            // ends.
                            if (binding.upwardsArrow.visibility == View.VISIBLE) {
                                isFadingOut = true
                                binding.upwardsArrow.alpha = 1f
                                binding.upwardsArrow.animate().alpha(0f).setDuration(200).withEndAction {
                                    binding.upwardsArrow.visibility = View.GONE
                                    isFadingOut = false
                                }
                            }
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    adjustCountHeaderPosition()
                    val productList = viewModel.productListCells.value

                    if (!productList.isNullOrEmpty()) {
                        // 最期から50件目を表示する直前に新規のデータを取得する
                        val lastVisibleItemPosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                        val itemCount = binding.list.adapter?.itemCount ?: 0
                        // With a total of 0, or once every item is loaded, no further page is
                        // requested.
                        if (itemCount < totalItemCount) {
                            if (itemCount - 50 < lastVisibleItemPosition) {
                                viewModel.addProductList()
                            }
                        }
                    }
                }
            })

            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        }

        binding.headerContainer.setOnTouchListener(ConsumingTouchListener(2))
        binding.freeWordEdit.setOnTouchListener(TouchListener(2, this))

        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ListLifecycleCollector(this@YLValviLiaListFragment) }

        viewModel.productListData.observe(viewLifecycleOwner) { listData ->
            // Paging stops once the adapter holds this many items.
            totalItemCount = listData.totalCount
        }
        // Setting the span count before submitList lets the new cells lay out with the right
        // column count.
        viewModel.productListCells.observe(viewLifecycleOwner) { cells ->
            // An empty list collapses the grid to one span so the empty header fills the width.
            gridLayoutManager.spanCount = if (cells.isNotEmpty()) spanCount else 1
            (binding.list.adapter as? ItemListAdapter)?.submitList(cells)
        }

        // The initial load is skipped while a navigation flag is still set. Otherwise the loading
        // screen is shown and the header is hidden until data arrives.
        if (!isNavigating) {
            binding.loadingScreen.visibility = View.VISIBLE
            binding.headerContainer.visibility = View.INVISIBLE
            reloadData()
        }
    }

    private fun onFilterResult(activityResult: ActivityResult) {
        // Results without a data intent are ignored, whatever their result code.
        activityResult.data ?: return
        viewModel.onFilterResult(activityResult.resultCode, activityResult.data)
    }

    override fun reloadData() {
        // The superclass's reload runs first, then the view model's.
        super.reloadData()

        viewModel.reloadData()
    }

    override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) {
        if (isNavigating) return
        isNavigating = true

        // Nothing opens if filterLauncher is null. The free-word field is passed as a shared
        // element so the search screen can animate from it.
        filterLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLValviLiaFreeWordSearchFragment.newInstance(freeWordSearchInfo, selectedPosition),
            FullScreenFragmentActivity.TransitionAnimation.Fade,
            listOf(Pair<View, String>(binding.freeWordEdit, "VIEW_NAME_FREE_WORD_EDIT"))
        )

        // Posted on the main looper 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this, 0), 500L)
    }

    override fun openValviLiaFilter(searchInfo: SearchInfo) {
        if (isNavigating) return
        isNavigating = true
        // The filter screen opens with a slide transition; its result returns through
        // onFilterResult.
        filterLauncher?.launchFullScreenFragmentActivity(
            requireActivity(),
            YLValviLiaSearchFragment.newInstance(searchInfo),
            FullScreenFragmentActivity.TransitionAnimation.Slide()
        )

        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this, 0), 500L)
    }

    override fun openCartWeb(url: String) {
        if (isNavigating) return
        isNavigating = true
        // Nothing opens when the fragment has no activity, but the flag stays set until the posted
        // runnable runs.
        activity?.let {
            FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenFragmentActivity.TransitionAnimation.Slide(),
            )
        }

        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this, 0), 500L)
    }

    override fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance) {
        if (isNavigating) return
        isNavigating = true
        // This fragment is passed twice, once for each listener role the detail screen takes, so
        // favorite changes there reach onChangeFavorite.
        val fragment = YLValviLiaDetailFragment.newInstance(
            productId,
            this@YLValviLiaListFragment.tabbarEntry,
            detailViewAppearance,
            this@YLValviLiaListFragment,
            this@YLValviLiaListFragment
        ).apply {
            enterTransition = Slide()
        }
        // Dismissed so a list error snackbar does not stay over the detail screen.
        snackbar?.dismiss()

        // Added over the parent's content_fragment container and put on the back stack as
        // "detail", so Back returns to this list. Nothing happens if there is no parent fragment.
        parentFragment
            ?.childFragmentManager
            ?.commit {
                add(R.id.content_fragment, fragment, null)
                addToBackStack("detail")
            }

        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this, 0), 500L)
    }

    override fun openValviLiaLiteDetail(url: String) {
        if (isNavigating) return
        isNavigating = true
        activity?.let {
            FullScreenFragmentActivity.start(
                it,
                TabWebViewFragment.newInstance(url),
                FullScreenFragmentActivity.TransitionAnimation.Slide(),
            )
        }

        Handler(Looper.getMainLooper()).postDelayed(ResetFlagRunnable(this, 0), 500L)
    }

    override fun removeAnimationView() {
        // Restores the arrow only when the list is scrolled past its first item.
        if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            binding.upwardsArrow.visibility = View.VISIBLE
        }
    }

    // True only when position 0 is visible and its top edge is not above the list. For example, a
    // top of -5 gives false, and an empty list gives -1 for the position and therefore false.
    private val isScrolledToTop: Boolean
        get() {
            val scrollTop = gridLayoutManager.findFirstVisibleItemPosition()
            val scrollTopY = binding.list.getChildAt(0)?.top ?: 0
            return scrollTop == 0 && scrollTopY >= 0
        }

    override fun scrollToTop(smoothScroll: Boolean) {
        // Posted so the scroll runs after any pending layout.
        binding.list.post {
            if (smoothScroll) binding.list.smoothScrollToPosition(0) else binding.list.scrollToPosition(0)
        }
    }

    // The title and id are always stored for onResume. Analytics are sent only when this list is
    // not a scroll-menu child.
    override fun sendScreen(title: String, screenNameId: String) {
        if (!isScrollMenuChild) {
            activity?.let { AnalyticsManager.sendScreenTrackingForEcMaster(it, title, tabbarEntry?.id ?: "", screenNameId) }
        }
        screenTitle = title
        this@YLValviLiaListFragment.screenNameId = screenNameId
    }

    // The snackbar's reload action calls reloadData. The snackbar is kept so onPause and detail
    // navigation can dismiss it.
    override fun showErrorSnackbar(errorType: ErrorType) {
        snackbar =   activity?.let {
            it.makeLoadDataErrorSnackbar(
                parentView = binding.root,
                errorType = errorType,
                reloadListener = { reloadData() },
            )
        }
        snackbar?.show()
    }

    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        // Unlike the load error, this snackbar has no reload action and only shows a favorite
        // error message.
        snackbar = activity?.let {
            it.makeErrorMessageSnackbar(
                parentView = binding.root,
                errorType = errorType,
                messageId = R.string.common_message_favorite_error,
            )
        }
        snackbar?.show()
    }

    // リスト先頭の位置に合わせて件数ヘッダーを移動する
    fun adjustCountHeaderPosition() {
        // If the first child's top is 40 and the header is 100 high, translationY becomes -60.
        // Once item 0 scrolls away, translationY becomes -100, which hides the header above the
        // list.
        val listTop = if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
            max(binding.list.getChildAt(0).top, 0)
        } else {
            0
        }
        binding.countHeader.translationY = listTop.toFloat() - binding.countHeader.measuredHeight
    }
}
