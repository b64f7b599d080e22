/*
 * Shows a search screen for the SearchInfo passed in the arguments, with rows built into a Groupie
 * adapter from the view model's searchItemData. The screen ends in one of two ways: a Search
 * action returns RESULT_OK with a SearchParam and finishes the activity, while the close menu
 * item, the swipe gesture and the Close action return RESULT_CANCELED. Drill-down pickers are
 * added to a child container, and category or brand picks come back through changeParam into
 * viewModel.setSelectedParam. The binding exists only from onViewCreated to onDestroyView, and the
 * window's soft input mode is swapped from onStart to onStop.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import app.valvilia.ui.SearchItemsBuilder
import app.shop.ArgumentExtractors
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.databinding.FragmentValviLiaSearchTopBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

@AndroidEntryPoint
class YLValviLiaSearchFragment :
    Hilt_YLValviLiaSearchFragment(R.layout.fragment_ec_connect_search_top),
    YLValviLiaCategoryFragment.SearchParamChangeListener {

    /**
     * Mode read from the window in onStart and put back in onStop; it is 0 when there is no
     * activity or window.
     */
    private var savedSoftInputMode = 0
    val viewModel: YLValviLiaSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here makes closeSoftKeyboard and the snackbar path do nothing once
        // the view is gone.
        binding = null
    }

    public override fun onStart() {
        super.onStart()

        savedSoftInputMode = activity?.window?.attributes?.softInputMode ?: 0
        // Mode 32 holds only while the fragment is started, because onStop puts back the saved
        // mode.
        activity?.window?.setSoftInputMode(32)
    }

    override fun onStop() {
        super.onStop()

        activity?.window?.setSoftInputMode(savedSoftInputMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Below API 33 the older getParcelable call is used. Missing arguments, or a null or
        // non-SearchInfo result on that path, throw IllegalArgumentException.
        val uiLevelInfo = arguments?.let {
            if (Build.VERSION.SDK_INT < 33) it.getParcelable<Parcelable>("BUNDLE_KEY_INFO") as? SearchInfo
            else ArgumentExtractors.getSearchInfo(it) as SearchInfo?
        } ?: throw IllegalArgumentException("引数が設定されていません")
        // setup runs before the binding is built, and the binding reads viewModel.appearance.
        viewModel.setup(uiLevelInfo)

        val binding = FragmentValviLiaSearchTopBinding.bind(view).apply {
            viewModel = this@YLValviLiaSearchFragment.viewModel
            appearance = this@YLValviLiaSearchFragment.viewModel.appearance
            lifecycleOwner = viewLifecycleOwner

            // With no appearance the color is 0, fully transparent, so compositing leaves the
            // resource background color as it is; a partly transparent appearance color is blended
            // over it.
            val background = this@YLValviLiaSearchFragment.viewModel.appearance?.backgroundColor ?: 0
            this.root.setBackgroundColor(
                background.let { it: Int ->
                    ColorUtils.compositeColors(
                        it,
                        requireContext().getColor(R.color.ec_connect_search_background)
                    )
                }
            )

            // Every scroll state change of the list is passed on to the view model.
            searchList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    this@YLValviLiaSearchFragment.viewModel.onSearchListScrollStateChanged(newState)
                }
            })

            // Swiping the list away cancels the screen, just like the close button.
            searchList.setSwipeDismissGestureCallback(
                arrayOf(toolbar, toolbarTitle, toolbarBorder)
            ) { this@YLValviLiaSearchFragment.cancelAndFinish() }
        }
        // Kept in the field for closeSoftKeyboard and the no-data snackbar.
        this.binding = binding

        val deleteIconId = 0
        // Adds one close item with id 0 and an empty title; the icon is tinted only when the
        // appearance gives a close color.
        binding.toolbar?.menu?.add(0, deleteIconId, 0, "")?.apply {
            setIcon(R.drawable.ic_close)
            setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            viewModel.appearance?.close?.imageColor
                ?.let { color -> icon?.setTint(color) }

            setOnMenuItemClickListener {
                cancelAndFinish()
                true
            }
        }
        this.binding?.apply {
            // With no item animator, rows change without animation when a later emission refills
            // the list.
            searchList.itemAnimator = null
            val searchListAdapter = GroupAdapter<GroupieViewHolder>()
            searchList.adapter = searchListAdapter

            this@YLValviLiaSearchFragment.viewModel.searchItemData.observe(viewLifecycleOwner) {
                // A new builder is made for each emission, and it always fills the same adapter.
                SearchItemsBuilder(this@YLValviLiaSearchFragment, searchListAdapter).invoke(it)
            }
        }

        // CloseSoftKeyboard only hides the keyboard and leaves the activity open; Search and Close
        // both finish it.
        viewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is YLValviLiaSearchViewModel.Action.Search -> closeWithParam(action.searchParam)
                YLValviLiaSearchViewModel.Action.CloseSoftKeyboard -> closeSoftKeyboard()
                YLValviLiaSearchViewModel.Action.Close -> cancelAndFinish()
            }
        }
    }

    private fun closeWithParam(param: SearchParam) {
        // The caller gets RESULT_OK with the SearchParam under KEY_MODIFIED_SEARCH_PARAM before
        // the activity finishes.
        activity?.setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("KEY_MODIFIED_SEARCH_PARAM", param)
        })
        activity?.finish()
    }

    /**
     * Hides the keyboard and takes the focus off the price boxes.
     */
    private fun closeSoftKeyboard() {
        // Returns without doing anything once the view is destroyed.
        val root = binding?.root ?: return
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
        root.findFocus()?.clearFocus()
    }

    fun transitToDrillDownFragment(
        info: SearchDrillDownInfo,
        selectedValues: List<String>,
        queryParamInfo: QueryParamInfo,
    ) {
        val containerId = R.id.fragment_container
        // Only one drill-down screen is shown at a time
        if (childFragmentManager.findFragmentById(containerId) != null) {
            return
        }
        val fragment: Fragment? = when (info.type) {
            SearchDrillDownInfo.Type.SINGLE_SELECTION -> {
                // Only the first selected value is used; with no selection it is an empty string.
                val selectedValue = selectedValues.getOrNull(0) ?: ""
                // Only the first entry of categories or brands serves as the root param. An empty
                // list, or any other section, gives null, so no fragment opens and the no-data
                // snackbar shows instead; for example, BRAND with no brands ends in the snackbar.
                val paramAndTitle: Pair<QueryParamInfo.SingleSelectionParam, Int>? = when (info.section) {
                    SearchDrillDownParameterType.CATEGORY -> queryParamInfo.categories.getOrNull(0)
                        ?.let { it to R.string.ec_connect_search_category_label }
                    SearchDrillDownParameterType.BRAND -> queryParamInfo.brands.getOrNull(0)
                        ?.let { it to R.string.ec_connect_search_brand }
                    else -> null
                }
                paramAndTitle?.let { (param, titleResId) ->
                    YLValviLiaCategoryFragment.newInstance(
                        getString(titleResId),
                        param.getSingleSelectionParamFrom(selectedValue),
                        param,
                        info.appearance.childAppearance,
                        this,
                    )
                }
            }
            // toMutableList makes a new list, so the picker does not hold the caller's list.
            SearchDrillDownInfo.Type.MULTIPLE_SELECTION ->
                YLValviLiaSearchMultipleSelectionFragment.newInstance(
                    SearchMultipleSelectionInfo(
                        info.section,
                        info.title,
                        selectedValues.toMutableList(),
                        info.appearance.childAppearance
                    )
                )
        }
        if (fragment != null) {
            // The picker slides in from the end edge. Its back stack entry lets Back pop it, which
            // frees the container for the next drill-down.
            fragment.enterTransition = Slide().apply { slideEdge = Gravity.END }
            childFragmentManager.beginTransaction()
                .add(containerId, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            // The snackbar needs the root view, so nothing is shown when the view is gone.
            binding?.root?.let { rootView ->
                activity?.makeSnackbar(rootView, R.string.no_data_found)?.show()
            }
        }
    }

    /**
     * A category or brand picked in the drill-down list; a brand sets the brand section, any
     * other pick the category section.
     */
    override fun changeParam(item: QueryParamInfo.BaseParam) {
        val section = if (item is QueryParamInfo.Brand) SearchDrillDownParameterType.BRAND else SearchDrillDownParameterType.CATEGORY
        // An item that is not a SingleSelectionParam, or that has no value, gives an empty list.
        val id = (item as? QueryParamInfo.SingleSelectionParam)?.value?.id
        viewModel.setSelectedParam(section, listOfNotNull(id))
    }

    /**
     * Shared by the close menu item, the swipe gesture and the Close action; the caller gets
     * RESULT_CANCELED with no data.
     */
    fun cancelAndFinish() {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    companion object {
        private val TAG = YLValviLiaSearchFragment::class.simpleName

        /**
         * Stores the SearchInfo under BUNDLE_KEY_INFO, the key onViewCreated reads it back from.
         */
        fun newInstance(searchInfo: SearchInfo): YLValviLiaSearchFragment =
            YLValviLiaSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_KEY_INFO", searchInfo)
                }
            }
    }

    /**
     * Not null only between onViewCreated and onDestroyView.
     */
    private var binding: FragmentValviLiaSearchTopBinding? = null
}
