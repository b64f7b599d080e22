/*
 * Shows a bio page as a wrapping flexbox grid of cells in a RecyclerView, with a Compose spinner
 * over it while loading. In onViewCreated the fragment becomes the view model's callback, and
 * BioStartedObserver runs in the view lifecycle scope. The view model then calls back into this
 * fragment to show errors, toggle the spinner, send screen tracking, redirect links and hide the
 * keyboard. Lifecycle hooks forward pause and resume to the view model, walk the view tree to
 * pause or resume video players, and reload data on every resume. Carousel cells are disposed with
 * the view, and the callback link is cleared in onDestroy.
 */
package li.yapp.sdk.features.telretor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.appcompat.widget.TintContextWrapper
import app.telretor.BioStartedObserver
import app.telretor.FragmentCallback
import app.telretor.HeaderFlowCollector
import app.telretor.HeightAwareFlexboxLayoutManager
import com.bumptech.glide.ListPreloader
import li.yapp.sdk.features.telretor.data.YLBioCell
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.view.FlexBoxLayoutToListViewScrollListener
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
internal class YLBioFragment : Hilt_YLBioFragment(), YLBioViewModel.CallBack {

    /**
     * Created on first access and nullable, so every use goes through a safe call.
     */
    private val viewModel: YLBioViewModel? by lazy {
        YLBioModelProvider(this).invoke()
    }

    private lateinit var binding: FragmentBioBinding
    /**
     * Holds the result of FragmentCallback with the create-adapter action, cast to the adapter
     * type. It serves as the RecyclerView adapter and as both providers of the Glide preloader.
     */
    internal val adapter: YLBioAdapter? by lazy {
        FragmentCallback(this, FragmentCallback.ACTION_0_CREATE_ADAPTER).invoke() as YLBioAdapter?
    }

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var activationManager: ActivationManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container here; the fragment manager attaches the
        // returned root.
        binding = FragmentBioBinding.inflate(inflater, container, false)
        // The progress view is a Compose host showing the centered white spinner. Its visibility
        // is toggled by showLoadingDialog and hideLoadingDialog.
        binding.progress.setContent(ComposableSingletons.lambda2)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All list setup needs a context, so none of it runs while the fragment is detached. The
        // view model is still wired below.
        context?.let { context ->
            // RecyclerView Pool
            val sharedPool = RecycledViewSingleton.getSharedRecyclerViewPool(context)
            // One shared pool lets views recycled by other bio lists be reused here.
            binding.recyclerView.setRecycledViewPool(sharedPool)

            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = HeightAwareFlexboxLayoutManager(context, binding.recyclerView).apply {
                // scroll vertical
                flexDirection = FlexDirection.ROW
                // wrap
                flexWrap = FlexWrap.WRAP
                // cells start at the line start
                justifyContent = JustifyContent.FLEX_START
                // hand views back to the shared pool when detached
                recycleChildrenOnDetach = true
            }

            // The adapter is passed twice: once as the source of items to preload and once as the
            // source of their sizes. Up to MAX_PRELOAD items ahead are requested from Glide.
            adapter?.let { adapter ->
                ListPreloader(
                    Glide.with(this),
                    adapter,
                    adapter,
                    MAX_PRELOAD
                ).apply {
                    // The preloader is wrapped in this listener so that RecyclerView scroll events
                    // reach it.
                    binding.recyclerView.addOnScrollListener(FlexBoxLayoutToListViewScrollListener(this))
                }

                // The last seen scroll state lives in the closure, so only real state changes are
                // handled.
                var scrollState = RecyclerView.SCROLL_STATE_IDLE
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (scrollState != newState) {
                            // The keyboard is hidden only when scrolling starts from rest. IDLE to
                            // DRAGGING hides it, while DRAGGING to SETTLING and SETTLING to IDLE
                            // do not.
                            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                activity?.currentFocus?.let {
                                    if (it is YLAutoCompleteTextView) {
                                        hideSoftwareKeyboard(it)
                                    }
                                }
                            }
                            scrollState = newState
                        }
                    }
                })
            }
        }

        // The callback and tab bar link are set before observation starts, so the model's first
        // events can reach this fragment.
        viewModel?.let { viewModel ->
            viewModel.callBack = this
            viewModel.tabbarLink = tabbarLink
            // The job is tied to the view lifecycle, so the observer is cancelled when the view is
            // destroyed and launched again for each new view.
            viewLifecycleOwner.lifecycleScope.launch {
                BioStartedObserver(this@YLBioFragment, viewModel).observe()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the model's reference to this fragment once the fragment is destroyed.
        viewModel?.callBack = null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Each carousel cell in the model's current list is disposed along with the view. Other
        // cell types are left as they are.
        viewModel?.cells?.value?.run {
            filterIsInstance<YLBioCarouselCell>()
        }?.forEach {
            it.dispose()
        }
        // Closes the keyboard if a search field still holds focus as the view goes away.
        activity?.currentFocus?.let {
            if (it is YLAutoCompleteTextView) {
                hideSoftwareKeyboard(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        // Walks the whole view tree from the root and stops playback on every PlayerView found.
        pausePlayers(binding.root)
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
        // For a scroll menu child whose list shows no children, the visible positions are re-bound
        // with a null payload, which asks the adapter for a full rebind. If the layout manager is
        // not a FlexboxLayoutManager, the range falls back to 0..NO_POSITION, which is empty.
        if (isScrollMenuChild && binding.recyclerView.childCount == 0) {
            val first = (binding.recyclerView.layoutManager as? FlexboxLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0

            val last = (binding.recyclerView.layoutManager as? FlexboxLayoutManager)?.findLastVisibleItemPosition()
                ?: RecyclerView.NO_POSITION

            for (i in first..last) {
                adapter?.notifyItemChanged(i, null)
            }
        }
        // Data reloads on every resume, the first one included, before players are resumed.
        reloadData()
        resumePlayers(binding.root)
    }

    override fun showErrorScreen(errorType: ErrorType) {
        // Builds the error view's actions. One runs FragmentCallback's reload action, and the
        // other runs its back-pressed action.
        val action = ErrorActionType.fromErrorType(errorType, {
            FragmentCallback(this, FragmentCallback.ACTION_1_RELOAD_DATA).invoke()
        }, {
            FragmentCallback(this, FragmentCallback.ACTION_2_BACKPRESSED).invoke()
        })
        showErrorView(errorType, action)
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        // Retrying from the snackbar calls this fragment's reloadData, which also reloads the
        // model.
        showReloadDataErrorSnackbar(errorType, { reloadData() })
    }

    override fun showLoadingDialog() {
        // A null transition makes TransitionManager use its default transition, so the spinner
        // animates in rather than appearing at once.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, null)
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoadingDialog() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup, null)
        // INVISIBLE keeps the spinner's space in the layout, so hiding it does not shift other
        // views.
        binding.progress.visibility = View.INVISIBLE
    }

    override fun reloadData() {
        // Runs the base class reload first, then asks the model to fetch again.
        super.reloadData()

        viewModel?.reloadData()
    }

    override fun sendScreen(title: String, id: String) {
        activity?.let {
            // Screens shown as scroll menu children are not tracked from here.
            if (!isScrollMenuChild) {
                AnalyticsManager.sendScreenTrackingForBio(it, title, id)
            }
        }
    }

    override fun historyItemClick() {
        activity?.let {
            val focus = it.currentFocus
            // A focused search field first receives editor action 6. After that, the keyboard is
            // closed for whatever view has focus.
            if (focus is YLAutoCompleteTextView) {
                focus.run {
                    onEditorAction(6)
                }
            }
            if (focus != null) {
                // ソフトキーボード閉じる
                hideSoftwareKeyboard(focus)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        // ソフトキーボード閉じる
        var contextView: Context = searchView.context
        // A view's context can be a tint wrapper around the activity. It is unwrapped one level so
        // the activity check below can match.
        if (contextView is TintContextWrapper) {
            contextView = contextView.baseContext
        }
        // Without an activity context, nothing is hidden.
        if (contextView is Activity) {
            val activity: Activity = contextView
            val manager: InputMethodManager? = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

            // The application window token is tried only after hiding through the view's own
            // window token reports true.
            if (manager?.hideSoftInputFromWindow(
                    searchView.windowToken,
                    0
                ) == true
            ) {
                manager.hideSoftInputFromWindow(
                    searchView.applicationWindowToken,
                    0
                )
            }
        }
    }

    override fun redirect(link: YLLink) {
        // The link goes through the normal redirect path as a fake entry built from this fragment.
        val redirectResult = YLRedirectConfig
            .from(this)
            .fakeEntry(link)
            .redirect()

        if (redirectResult is Router.RedirectResult.Success) {
            (redirectResult.type as? Router.RedirectResult.RedirectType.Action)?.run {
                // Only the favorite action is handled. Its first extra, if it is a Flow, is
                // collected by HeaderFlowCollector in the view lifecycle scope. An empty extras
                // list or a non-Flow value gives a null flow, which is passed on as is.
                if (type == YLRouter.Action.FAVORITE) {
                    @Suppress("UNCHECKED_CAST")
                    val flow = extras.getOrNull(0) as? Flow<Any?>
                    viewLifecycleOwner.lifecycleScope.launch {
                        HeaderFlowCollector(flow, this@YLBioFragment).collect()
                    }
                }
            }
        }
    }

    /**
     * Hands newly loaded cells to the list.
     */
    internal fun updateCells(cells: List<YLBioCell>?) {
        // Passes the list straight to the adapter, null included.
        adapter?.submitList(cells)
    }

    @Suppress("unused", "DEPRECATION")
    companion object {
        /**
         * Number of items ahead that the Glide preloader loads.
         */
        private const val MAX_PRELOAD = 10

        /**
         * Depth-first walk from the given view. Every PlayerView that has a player gets
         * playWhenReady set, and every ViewGroup, a PlayerView included, has each child visited.
         */
        private fun resumePlayers(view: View?) {
            if (view is PlayerView) {
                view.player?.apply {
                    playWhenReady = true
                }
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i)
                    resumePlayers(child)
                }
            }
        }

        /**
         * Mirror of resumePlayers that clears playWhenReady, which pauses playback but keeps the
         * player attached.
         */
        private fun pausePlayers(view: View?) {
            if (view is PlayerView) {
                view.player?.apply {
                    playWhenReady = false
                }
            }
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val child = view.getChildAt(i)
                    pausePlayers(child)
                }
            }
        }
    }
}
