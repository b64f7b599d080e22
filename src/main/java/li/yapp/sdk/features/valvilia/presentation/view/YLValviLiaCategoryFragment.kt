/*
 * Runs a drill-down category picker as a stack of child pages in a pager with a fixed page count,
 * where each page index is one level of depth. The view model calls back into goChild,
 * backCategory, changeParam and closeCategory, which move the pager, refresh the target page and
 * pop this fragment off the back stack. A chosen category goes to the listener before the pop.
 * Swiping is turned off, so these callbacks and the back key are the only things that change the
 * page.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import app.valvilia.ui.CategoryViewModelFactoryCall
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.BaseParam
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

@AndroidEntryPoint
class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment(), YLValviLiaCategoryViewModel.Callback {

    companion object {
        private const val TAG = "YLValviLiaCategoryFragment"

        /**
         * The fixed page count; page index equals depth, so this caps how many levels the pager
         * can show.
         */
        const val CATEGORY_PAGE_MAX = 20

        fun newInstance(
            title: String,
            selectCategory: SingleSelectionParam?,
            categoryInfo: SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLValviLiaCategoryFragment {
            val fragment = YLValviLiaCategoryFragment()
            fragment.arguments = Bundle().apply {
                putString("ARGUMENT_TITLE", title)
                putParcelable("ARGUMENT_SELECT_CATEGORY", selectCategory)
                putParcelable("ARGUMENT_CATEGORY_INFO", categoryInfo)
                putParcelable("ARGUMENT_APPEARANCE", appearance)
            }
            // The listener is held only in a field, not in the arguments; a fragment recreated by
            // the system takes its parent fragment as the listener in onCreate.
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * 表示元の fragment への返却用
     */
    interface SearchParamChangeListener {
        fun changeParam(item: BaseParam)
    }

    private val title by lazy { requireArguments().getString("ARGUMENT_TITLE") }
    private val selectCategory by lazy {
        requireArguments().getParcelable<SingleSelectionParam>("ARGUMENT_SELECT_CATEGORY")
    }
    private val categoryInfo by lazy {
        requireArguments().getParcelable<SingleSelectionParam>("ARGUMENT_CATEGORY_INFO")
    }
    private val appearance by lazy {
        requireArguments().getParcelable<SearchSelectionAppearance>("ARGUMENT_APPEARANCE")
    }

    lateinit var listener: SearchParamChangeListener

    /**
     * Scoped to this fragment and built through Hilt's creation callback; getItem passes this same
     * instance to every child page, so all pages share one view model.
     */
    val viewModel: YLValviLiaCategoryViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<YLValviLiaCategoryViewModel.Factory>(CategoryViewModelFactoryCall(this)) }
    )

    /**
     * 遷移処理中の多重操作を防ぐ
     */
    private var isNavigating = false

    /**
     * Non-null only between onCreateView and onDestroyView, so the callbacks below do nothing with
     * the pager while there is no view.
     */
    private var binding: FragmentValviLiaCategoryBinding? = null

    /**
     * Rebuilt on every onViewCreated around childFragmentManager, so pages belong to this fragment
     * and not to its host.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null

    inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        /**
         * The page last handed to setPrimaryItem; goChild acts on it, and it is null until the
         * pager reports a primary item or when that item is not a child page.
         */
        var currentFragment: YLValviLiaCategoryChildFragment? = null

        /**
         * Every page gets the same title, categoryInfo, appearance and view model and differs only
         * in position, which is its depth.
         */
        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(
                title,
                categoryInfo,
                position,
                appearance,
                viewModel,
            )
        }

        override fun getCount(): Int {
            return CATEGORY_PAGE_MAX
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            Log.d(TAG, "$container $position $obj")
            currentFragment = (obj as? YLValviLiaCategoryChildFragment)
            super.setPrimaryItem(container, position, obj)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "$savedInstanceState")
        // A recreated instance has no listener set, so the parent is cast; this throws if there is
        // no parent fragment or if the parent does not implement the listener.
        if (!::listener.isInitialized) listener = requireParentFragment() as SearchParamChangeListener
        // The callback is attached before setup so the view model can reach this fragment from the
        // start.
        viewModel.callback = this
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "$inflater $container $savedInstanceState")
        return FragmentValviLiaCategoryBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "$view $savedInstanceState")

        pagerAdapter = CategoryPagerAdapter(childFragmentManager)
        binding?.apply {
            val adapter = pagerAdapter

            categoryPager.adapter = adapter
            categoryPager.setCurrentItem(0, false)

            // Pagerはスライドにより位置をかえないようにしておく
            categoryPager.scrollable = false

            (pagerAdapter?.instantiateItem(categoryPager, 0) as? YLValviLiaCategoryChildFragment)
                ?.apply {
                    showView()
                    setChildCategory(selectCategory)
                }

            root.apply {
                isFocusableInTouchMode = true
                requestFocus()
                // Acts on any back event other than ACTION_DOWN, and only on page 0 with no
                // navigation running. It returns true when closeCategory succeeds and false when
                // it throws. On deeper pages it returns false and leaves the back key to others.
                setOnKeyListener { _, _, keyEvent ->
                    val backThreshold = 0
                    if (keyEvent?.keyCode == KeyEvent.KEYCODE_BACK &&
                        keyEvent.action != KeyEvent.ACTION_DOWN &&
                        binding?.categoryPager?.currentItem == backThreshold &&
                        !isNavigating
                    ) {
                        runCatching {
                            closeCategory()
                        }.onSuccess {
                            return@setOnKeyListener true
                        }.onFailure {
                            return@setOnKeyListener false
                        }
                    }
                    return@setOnKeyListener false
                }
            }

        }
    }

    /**
     * Forwards the chosen category to the listener, then pops this fragment after 120 ms; with no
     * view, nothing is posted and no pop happens.
     */
    override fun changeParam(category: SingleSelectionParam) {
        Log.d(TAG, "$category")
        listener.changeParam(category)
        view?.postDelayed({
            fragmentManager?.popBackStack()
        }, 120)
    }

    /**
     * The flag is cleared before returning, so it only blocks a call made while this method runs.
     */
    override fun backCategory(position: Int) {
        if (isNavigating) {
            return
        }

        isNavigating = true
        binding?.apply {

            (pagerAdapter?.instantiateItem(categoryPager, position) as? YLValviLiaCategoryChildFragment)
                ?.apply {
                    showView()
                    reloadData()
                }
            categoryPager.setCurrentItem(position, true)

        }
        isNavigating = false
    }

    override fun goChild(parent: SingleSelectionParam) {
        Log.d(TAG, "$parent")
        pagerAdapter?.let { adapter ->
            binding?.apply {
                // The depth comes from the breadcrumb length; a breadcrumb of size 3 moves the
                // pager to page 2.
                categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)
            }
            adapter.currentFragment?.apply {
                showView()
                setChildCategory(parent)
                reloadData()
            }
        }
    }

    override fun closeCategory() {
        if (isNavigating) {
            return
        }

        isNavigating = true
        binding?.let {
            val position: Int = it.categoryPager.currentItem
            // Hides the page one level up before popping, so on page 2 page 1 is hidden; on page 0
            // nothing is hidden.
            if (position > 0) {
                (pagerAdapter?.instantiateItem(it.categoryPager, position - 1) as? YLValviLiaCategoryChildFragment)
                    ?.apply {
                        hideView()
                    }
            }
        }

        // Pops even when there is no view binding.
        fragmentManager?.popBackStack()
    }
}
