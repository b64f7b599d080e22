/*
 * Shows a list for picking several values of one search section and hands the chosen item ids to
 * the parent fragment's view model when the user leaves. newInstance puts the parcelable info into
 * the arguments. onViewCreated binds the view, builds a SelectionTracker over the list with
 * SetupListSelectionPredicate, restores any saved selection and registers a back callback. The
 * toolbar arrow and the back button both run applySelectionAndClose. It reads the tracker's
 * selection, passes the ids to setSelectedParam, pops the back stack and removes the back
 * callback.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import app.valvilia.ui.MultipleSelectionAdapter
import app.valvilia.ui.SelectionClickListener
import app.valvilia.ui.SelectionItemLookup
import app.valvilia.ui.SelectionKeyProvider
import app.valvilia.ui.ShoppingSearchItemsCollectJob
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel

@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment : Hilt_YLValviLiaSearchMultipleSelectionFragment(
    R.layout.fragment_ec_connect_search_multiple_selection
) {
    companion object {
        @JvmField
        val TAG: String? = YLValviLiaSearchMultipleSelectionFragment::class.simpleName

        fun newInstance(
            info: SearchMultipleSelectionInfo
        ): YLValviLiaSearchMultipleSelectionFragment {
            return YLValviLiaSearchMultipleSelectionFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable("BUNDLE_KEY_INFO", info)
                }
            }
        }

    }

    /**
     * Scoped to the parent fragment, so the result is written into the view model the parent owns.
     * The fragment must be hosted inside another fragment, or requireParentFragment throws.
     */
    val viewModel: YLValviLiaSearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null
    var selectionTracker: SelectionTracker<SearchDrillDownInfo.ListItem>? = null

    /**
     * Enabled from construction, so it takes over the back button while it is registered.
     * applySelectionAndClose removes it, so later presses go to other handlers.
     */
    private val backPressureCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            applySelectionAndClose()
        }
    }

    val info: SearchMultipleSelectionInfo by lazy {
        // Throws if the fragment has no argument bundle or no info under this key, as happens when
        // it is not created through newInstance.
        requireArguments().getParcelable<SearchMultipleSelectionInfo>("BUNDLE_KEY_INFO")!!
    }

    /**
     * Reads selectionTracker at each call, so the adapter, created before the tracker, still sees
     * it once it is set. It returns false while the tracker is null.
     */
    val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean = { item ->
        selectionTracker?.isSelected(item) == true
    }

    val adapter: MultipleSelectionAdapter by lazy { MultipleSelectionAdapter(info.appearance.list, isSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view; the code below reaches it only through safe calls.
        binding = null
    }

    /**
     * The tracker writes the selection under its own key, and onViewCreated reads it back from
     * there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        selectionTracker?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        FragmentValviLiaSearchMultipleSelectionBinding.bind(view).also {
            it.info = info
            binding = it
        }

        // toolbar
        binding?.toolbar?.also { toolbar ->
            val back: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)?.mutate()?.also {
                // mutate gives this drawable its own state, so the tint does not change other
                // users of the same icon resource.
                it.setTint(info.appearance.back.color)
            }
            toolbar.navigationIcon = back
            toolbar.setNavigationOnClickListener { applySelectionAndClose() }
        }

        binding?.list?.also { list ->
            // Builds the selection tracker for the list and restores a saved selection.
            adapter.items.clear()
            list.adapter = adapter
            val tracker = SelectionTracker.Builder(
                TAG ?: "",
                list,
                SelectionKeyProvider(adapter),
                SelectionItemLookup(list),
                StorageStrategy.createParcelableStorage(SearchDrillDownInfo.ListItem::class.java),
            ).withSelectionPredicate(SetupListSelectionPredicate()).build()

            selectionTracker = tracker
            // On a first start savedInstanceState is null and the tracker keeps an empty
            // selection.
            tracker.onRestoreInstanceState(savedInstanceState)
        }

        binding?.also { currentBinding ->
            // Clearing rebinds the rows whose selection changed.
            currentBinding.clear.setOnClickListener(SelectionClickListener(this, 0))
            currentBinding.ok.setOnClickListener(SelectionClickListener(this, 1))
        }

        // Skipped when no loading color is set. KeyPath("**") matches every layer of the
        // animation, so each layer is tinted with the color.
        info.appearance.loading?.color?.also { color ->
            binding?.loading?.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER
            ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
        }

        // The items of this section are observed only once the view lifecycle reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            ShoppingSearchItemsCollectJob(this@YLValviLiaSearchMultipleSelectionFragment)
        }
        // Registered without a lifecycle owner, so it stays active until applySelectionAndClose
        // removes it.
        requireActivity().onBackPressedDispatcher.addCallback(backPressureCallback)
    }

    fun applySelectionAndClose() {
        val tracker = selectionTracker
        // With no tracker yet, an empty id list is passed on.
        val selected = if (tracker != null) {
            tracker.selection.toList()
        } else {
            emptyList()
        }
        // Each selected item contributes its itemId, in the order the tracker's selection
        // iterates.
        viewModel.setSelectedParam(info.section, selected.map { it.itemId })
        parentFragmentManager.popBackStack()
        backPressureCallback.remove()
    }

}
