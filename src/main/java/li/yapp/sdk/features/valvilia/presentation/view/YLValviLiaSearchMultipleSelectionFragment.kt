package li.yapp.sdk.features.valvilia.presentation.view

import A3.B_2
import A3.C_2
import A3.D_2
import A3.g_2
import A3.h_2
import A3.j_2
import A3.r_2
import A3.u_2
import A3.v_2
import A3.x_2
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import h.I_2
import h.w_2
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentValviLiaSearchMultipleSelectionBinding
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel
import searchselection.MultipleSelectionAdapter
import searchselection.MultipleSelectionDetailsLookup
import searchselection.MultipleSelectionKeyProvider
import java.util.ArrayList

/**
 * Lets the user pick several items of one search section; the picked item ids go to the parent
 * fragment's search view model when the screen closes.
 */
@AndroidEntryPoint
class YLValviLiaSearchMultipleSelectionFragment : Hilt_YLValviLiaSearchMultipleSelectionFragment(
    R.layout.fragment_ec_connect_search_multiple_selection
) {
    companion object {
        private val TAG: String? = YLValviLiaSearchMultipleSelectionFragment::class.simpleName

        fun newInstance(
            info: SearchMultipleSelectionInfo
        ): YLValviLiaSearchMultipleSelectionFragment {
            info.toString()
            return YLValviLiaSearchMultipleSelectionFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putParcelable("BUNDLE_KEY_INFO", info)
                }
            }
        }

    }

    /**
     * Shared with the parent fragment, so the selection written here is read by the parent search
     * screen.
     */
    internal val viewModel: YLValviLiaSearchViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private var binding: FragmentValviLiaSearchMultipleSelectionBinding? = null
    internal var selectionTracker: g_2<SearchDrillDownInfo.ListItem>? = null

    /**
     * Back applies the current selection instead of discarding it, the same as the toolbar arrow
     * and the OK button.
     */
    private val backPressureCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            applySelectionAndClose()
        }
    }

    /**
     * Throws if the fragment was built without newInstance, because the Parcelable under this key
     * is required.
     */
    internal val info: SearchMultipleSelectionInfo by lazy {
        requireArguments().getParcelable<SearchMultipleSelectionInfo>("BUNDLE_KEY_INFO")!!
    }

    /**
     * Items count as unselected until the tracker exists, so the adapter can bind rows before it
     * is built.
     */
    internal val isSelected: (SearchDrillDownInfo.ListItem) -> Boolean = { item ->
        selectionTracker?.a?.X?.contains(item) == true
    }

    internal val adapter: MultipleSelectionAdapter by lazy { MultipleSelectionAdapter(isSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Writes the selection under the same key and type name that onViewCreated reads back, so both
     * sides must change together.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.toString()
        val selectionTracker = selectionTracker ?: return
        val selection = selectionTracker.a

        // An empty selection writes nothing, and restoring then finds no bundle and starts empty.
        if (!selection.isEmpty()) {
            val key = "androidx.recyclerview.selection:" + selectionTracker.i
            val storageStrategy = selectionTracker.e
            val bundle = Bundle()
            // The stored class name is compared on restore; a mismatch drops the saved entries.
            bundle.putString("androidx.recyclerview.selection.type", (storageStrategy.X as Class<*>).canonicalName)
            val list: ArrayList<SearchDrillDownInfo.ListItem> = ArrayList(selection.size())
            list.addAll(selection.X)
            bundle.putParcelableArrayList("androidx.recyclerview.selection.entries", list)
            outState.putBundle(key, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.toString()
        savedInstanceState.toString()

        FragmentValviLiaSearchMultipleSelectionBinding.bind(view).also {
            it.info = info
            binding = it
        }

        // toolbar
        binding?.toolbar?.also { toolbar ->
            val back: Drawable? = B1.c_2.b(requireContext(), R.drawable.ic_arrow_left)?.mutate()?.also {
                it.setTint(info.appearance.back.color)
            }
            toolbar.navigationIcon = back
            toolbar.setNavigationOnClickListener { applySelectionAndClose() }
        }

        savedInstanceState.toString()
        binding?.list?.also { list ->
            // Builds the selection tracker for the list and restores a saved selection.
            adapter.items.clear()
            list.adapter = adapter
            val keyProvider = MultipleSelectionKeyProvider(adapter)
            val detailsLookup = MultipleSelectionDetailsLookup(list)
            val storageStrategy = G4.c_2()
            storageStrategy.X = SearchDrillDownInfo.ListItem::class.java
            val builder = x_2(list, keyProvider, detailsLookup, storageStrategy)
            val predicate = SetupListSelectionPredicate()
            // The predicate must be set before the tracker is built, because the tracker and the
            // input handlers read builder.f.
            builder.f = predicate
            val selectionMode = builder.h
            val tracker = g_2(builder.d, selectionMode, predicate, builder.e)
            val trackedAdapter = builder.b
            h_2(selectionMode, tracker, trackedAdapter)
            trackedAdapter.registerAdapterDataObserver(tracker.g)
            val recyclerView = builder.a
            val autoScroller = D_2(w_2(recyclerView))
            val gestureListener = A3.i_2()
            val gestureDetector = GestureDetector(builder.c, gestureListener)
            val touchListener = B_2(gestureDetector)
            val touchInputHandler = j_2(tracker, builder.i, h.y_2(recyclerView), autoScroller, builder.g)
            recyclerView.addOnItemTouchListener(touchListener)
            // Each handler keeps a value already on the builder and only fills in one that is
            // unset.
            builder.l = builder.l ?: c8.b_2(13, builder)
            builder.k = builder.k ?: I_2(13, builder)
            builder.m = builder.m ?: b4.f_2(15, builder)
            val selectionPredicate = builder.f
            val pointerInputHandler = C_2(
                tracker,
                builder.h,
                builder.i,
                selectionPredicate,
                m.j_2(10, builder, touchInputHandler),
                builder.l,
                builder.k,
                builder.j,
                b.f_2(17, builder),
            )
            for (toolType in builder.p) {
                gestureListener.X.c(toolType, pointerInputHandler)
                touchListener.b.c(toolType, touchInputHandler)
            }

            val secondaryInputHandler = r_2(tracker, builder.h, builder.i, builder.m, builder.k, builder.j)
            val otherToolTypes = builder.q
            for (toolType in otherToolTypes) {
                gestureListener.X.c(toolType, secondaryInputHandler)
            }

            // A band helper is created only in this mode and only when the predicate allows
            // multiple selection; otherwise drags use no band.
            val bandHelper = if (selectionMode.a == 0 && builder.f.canSelectMultiple()) {
                A3.c_2(
                    A3.e_2(recyclerView, builder.o, builder.h, builder.f),
                    autoScroller,
                    builder.h,
                    tracker,
                    builder.n,
                    builder.j,
                    builder.g,
                )
            } else {
                null
            }
            val dragInputHandler = u_2(builder.i, builder.l, bandHelper)
            for (toolType in otherToolTypes) {
                touchListener.b.c(toolType, dragInputHandler)
            }

            // Assigned before restoring so isSelected sees the restored items when rows bind.
            selectionTracker = tracker
            if (savedInstanceState != null) {
                val state = savedInstanceState.getBundle("androidx.recyclerview.selection:" + tracker.i)
                if (state != null) {
                    val savedStrategy = tracker.e
                    val type = state.getString("androidx.recyclerview.selection.type", null)
                    var restored: v_2<SearchDrillDownInfo.ListItem>? = null
                    // Entries are restored only when the saved type name equals this tracker's
                    // storage class name.
                    if (type != null && type == (savedStrategy.X as Class<*>).canonicalName) {
                        val entries: ArrayList<SearchDrillDownInfo.ListItem>? =
                            state.getParcelableArrayList("androidx.recyclerview.selection.entries")
                        if (entries != null) {
                            restored = v_2<SearchDrillDownInfo.ListItem>().also { it.X.addAll(entries) }
                        }
                    }
                    // An empty restored set is skipped, leaving the tracker as it is.
                    if (restored != null && !restored.isEmpty()) {
                        tracker.m(restored.X)
                    }
                }
            }
        }

        binding?.also { currentBinding ->
            currentBinding.clear.setOnClickListener {
                // Clears the selection set directly, so the adapter must be told to rebind every
                // row.
                selectionTracker?.a?.X?.clear()
                adapter.notifyDataSetChanged()
            }
            currentBinding.ok.setOnClickListener { applySelectionAndClose() }
        }

        // Tints every layer of the loading view with the configured color, only when a color is
        // set.
        info.appearance.loading?.color?.also { color ->
            binding?.loading?.d(
                C4.e_2("**"),
                w4.A_2.F
            ) { PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP) }
        }

        // Items are added only once the view lifecycle reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.items.addAll(info.items)
            adapter.notifyDataSetChanged()
        }
        // Registered per view, and removed when the screen closes so later back presses go
        // elsewhere.
        requireActivity().onBackPressedDispatcher.addCallback(backPressureCallback)
    }

    private fun applySelectionAndClose() {
        val tracker = selectionTracker
        val selected = if (tracker != null) {
            // With no tracker the result is an empty list, which still clears this section's
            // parameter.
            tracker.a?.toList().orEmpty()
        } else {
            emptyList()
        }
        // Only item ids are handed on, keyed by this screen's section.
        viewModel.setSelectedParam(info.section, selected.map { it.itemId })
        parentFragmentManager.M()
        backPressureCallback.remove()
    }

}
