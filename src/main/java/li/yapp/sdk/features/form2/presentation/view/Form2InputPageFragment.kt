/*
 * Shows one page of a multi-page form as a grid RecyclerView, with one item per component of the
 * page returned by CurrentPageProvider. onViewCreated turns each component info into a component
 * item and derives the grid span count from the components' widths. It then centres short content
 * through a one-shot pre-draw pass and tells the visible items when the list is scrolled down.
 * onResume asks for location permissions when the page holds shop-select components, and once one
 * is granted it asks the view model to update the current location. The pager calls onUnselected
 * and onSelected to save and restore input focus, and barcode scans go through an activity-result
 * launcher whose target key survives instance-state saving.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigInteger
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import app.form2.presentation.CurrentPageProvider
import app.form2.presentation.Form2GroupAdapter
import app.form2.presentation.Form2LocationResolutionLauncherLambda
import app.form2.presentation.Form2ResultHandler
import app.form2.presentation.Form2ViewActionLifecycleLambda
import app.form2.presentation.PermissionResultHandler
import app.form2.presentation.RecyclerPaddingUpdater
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputNameComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A page fragment whose view model, page data and saved state all come through its parent pager
 * and its arguments bundle.
 */
internal class Form2InputPageFragment : Hilt_Form2InputPageFragment() {

    companion object {
        private const val KEY_PAGE_INDEX = "page_index"
        private const val SCAN_BARCODE_TARGET_KEY_SAVED_INSTANCE_KEY = "scanBarcodeTargetKey"

        /**
         * Stores the page index in the arguments bundle, so it is kept when the system re-creates
         * the fragment.
         */
        fun newInstance(pageIndex: Int): Form2InputPageFragment {
            return Form2InputPageFragment().also {
                it.arguments = bundleOf(
                    Pair(KEY_PAGE_INDEX, pageIndex)
                )
            }
        }
    }

    // ViewModel は親の Form2Fragment が保持する (through the pager that holds this page)
    val viewModel: Form2ViewModel by lazy {
        (requireParentFragment() as Form2InputPagerFragment).viewModel
    }
    /**
     * Null means there is no page to show, and then onViewCreated and onResume return early.
     */
    private val currentPage: FormLayoutInfo.Page? by lazy {
        CurrentPageProvider(this).invoke() as FormLayoutInfo.Page?
    }

    /**
     * Injected through the Hilt base class, so it can only be used after the fragment is attached.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Set in onCreateView. The scroll listener and the padding code use this view.
     */
    internal var recyclerView: RecyclerView? = null

    // スクロール位置の記憶用
    private var lastFirstVisiblePosition = 0
    /**
     * These two fields are updated by the scroll listener on each scroll-state change and read on
     * the next one to find the direction of movement.
     */
    private var lastChildTop = 0

    /**
     * The scroll listener indexes this list by adapter position, so its order must match the order
     * handed to the adapter in onViewCreated.
     */
    private val componentItems: MutableList<BaseComponentItem<*>> = mutableListOf()
    /**
     * This holds only the input items, in page order. Indices into it are what focusedInputIndex
     * stores.
     */
    @JvmField
    internal val inputComponentItems: MutableList<BaseInputComponentItem<*>> = mutableListOf()

    /**
     * An empty string means no scan target. The value is written to the saved state and read back
     * in onCreate, so it survives while the barcode reader activity is open.
     */
    @JvmField
    internal var scanBarcodeTargetKey: String = ""
    /**
     * -1 means no input had focus when the page was last unselected.
     */
    private var focusedInputIndex: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanBarcodeTargetKey = savedInstanceState?.getString(SCAN_BARCODE_TARGET_KEY_SAVED_INSTANCE_KEY) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The RecyclerView is built in code rather than inflated, and the same instance is kept in
        // the field for later steps.
        recyclerView = RecyclerView(requireContext())

        val padding = resources.getDimensionPixelSize(R.dimen.form2_screen_side_padding)
        recyclerView?.updatePadding(
            left = padding,
            right = padding,
            bottom = resources.getDimensionPixelSize(R.dimen.form2_input_page_bottom_padding),
        )
        // With clipToPadding off, items stay drawn while they scroll through the side and bottom
        // padding.
        recyclerView?.clipToPadding = false

        return requireNotNull(recyclerView)
    }

    override fun onResume() {
        super.onResume()
        val currentPage = this.currentPage ?: return
        val allComponents = currentPage.rows.flatMap { it.components }

        // Each shop-select component adds both location permissions, and distinct removes the
        // repeats. For example, two shop selects give four entries, which become two.
        val requirePermissions = allComponents.flatMap {
            when (it) {
                is InputShopSelectComponentInfo -> listOf(
                    PermissionManager.Permission.ACCESS_COARSE_LOCATION,
                    PermissionManager.Permission.ACCESS_FINE_LOCATION,
                )
                else -> emptyList()
            }
        }.distinct()

        val result = permissionManager.checkPermissionStates(requirement = requirePermissions)
        // Only pages that need location go on. If either location permission is already granted,
        // the location update starts at once. Otherwise a request is made only when permissions
        // are still missing and permissionManager.resumeFromRequestPermission is false.
        if (requirePermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) || requirePermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
            if (result.grantedPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) || result.grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
                onPermissionResult(result.grantedPermissions)
            } else if (result.requireRequestPermissions.isNotEmpty()) {
                if (!permissionManager.resumeFromRequestPermission) {
                    permissionManager.requestPermissions(
                        requirement = requirePermissions,
                        resultHandler = { permissionResult -> PermissionResultHandler(this).invoke(permissionResult) }
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SCAN_BARCODE_TARGET_KEY_SAVED_INSTANCE_KEY, scanBarcodeTargetKey)
    }

    /**
     * Restores the focus index saved by onUnselected. The index is reset to -1 so the restore
     * happens once, and getOrNull ignores an index that no longer exists.
     */
    fun onSelected() {
        // 次のフレームでフォーカスを復元する
        view?.post {
            if (focusedInputIndex != -1) {
                inputComponentItems.getOrNull(focusedInputIndex)?.requestFocus()
                focusedInputIndex = -1
            }
        }
    }

    fun onUnselected() {
        // indexOfFirst gives -1 when no input has focus, and then onSelected does nothing.
        focusedInputIndex = inputComponentItems.indexOfFirst { it.hasFocus() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentPage = this.currentPage ?: return
        // reduce below throws on an empty list, so a page without rows stops here.
        if (currentPage.rows.isEmpty()) return

        val allComponents = currentPage.rows.flatMap { it.components }

        // Widths are scaled by 1000 and reduced to their greatest common divisor. For example,
        // widths 0.5 and 0.25 become 500 and 250, which give a divisor of 250.
        val minimumComponentWidthPercent = allComponents.map {
            // 小数第3位までの精度にします
            BigInteger.valueOf((it.widthPercent * 1000).toInt().toLong())
        }
            .reduce { acc, bigInteger -> acc.gcd(bigInteger) }

        // mapNotNull drops component types that have no item. Text and image items get only their
        // info, with no view model or lifecycle.
        componentItems.clear()
        componentItems.addAll(
            allComponents.mapNotNull { componentInfo ->
                when (componentInfo) {
                    is InputTextComponentInfo -> InputTextComponentItem(
                        componentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                        contentRootView = requireActivity().findViewById(R.id.form_content_root)
                    )
                    is InputDateComponentInfo -> InputDateComponentItem(
                        componentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                    )
                    is InputSelectComponentInfo -> InputSelectComponentItem(
                        componentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                    )
                    is InputAddressComponentInfo -> InputAddressComponentItem(
                        addressComponentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                        contentRootView = requireActivity().findViewById(R.id.form_content_root)
                    )
                    is InputNameComponentInfo -> InputNameComponentItem(
                        componentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                        contentRootView = requireActivity().findViewById(R.id.form_content_root)
                    )
                    is TextComponentInfo -> TextComponentItem(componentInfo)
                    is ImageComponentInfo -> ImageComponentItem(componentInfo)
                    is InputShopSelectComponentInfo -> InputShopSelectComponentItem(
                        shopComponentInfo = componentInfo,
                        viewModel = viewModel,
                        lifecycleOwner = viewLifecycleOwner,
                        activity = requireActivity()
                    )
                    else -> null
                }
            }
        )

        inputComponentItems.clear()
        inputComponentItems.addAll(componentItems.filterIsInstance<BaseInputComponentItem<*>>())
        // Every input except the last is told that another input follows it. For example, three
        // inputs get true, true, false.
        inputComponentItems.forEachIndexed { index, baseInputComponentItem ->
            baseInputComponentItem.hasNextInputComponent = index < inputComponentItems.size - 1
        }

        val adapter = Form2GroupAdapter().apply {
            // The span count is 1000 divided by the common divisor. With the 250 above this gives
            // 4 spans, so a 0.25-wide component fills one span and a 0.5-wide one fills two.
            spanCount = (1000 / minimumComponentWidthPercent.toInt())
            update(componentItems)
        }

        val recyclerView = this.recyclerView
        if (recyclerView != null) {
            // The adapter's span-size lookup decides how many spans each item takes in this grid.
            val gridLayoutManager = GridLayoutManager(requireContext(), adapter.spanCount).apply {
                adapter.spanSizeLookup.let { this.spanSizeLookup = it }
            }

            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = adapter

            // The padding adjustment reads laid-out children, so it is only set up when there are
            // items.
            if (componentItems.isNotEmpty()) {
                adjustComponentPosition(recyclerView)
            }

            // lastScrollY belongs to this listener. The first-position and child-top values are
            // fragment fields, so the adjustment code and this listener share them.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var lastScrollY = 0

                override fun onScrollStateChanged(scrolledRecyclerView: RecyclerView, newState: Int) {
                    val layoutManager = (recyclerView.layoutManager as GridLayoutManager)
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val firstVisibleItemTop = recyclerView.getChildAt(0).top
                    val ints = intArrayOf(0, 0)
                    recyclerView.getLocationOnScreen(ints)
                    val currentScrollY = ints[1]
                    // A reload is needed when the list moved up on screen, or when the first
                    // child's top moved up while the first visible position stayed the same.
                    val reloadRequired = if (currentScrollY < lastScrollY) {
                        true
                    } else {
                        if (firstVisibleItemTop < lastChildTop) {
                            if (firstVisibleItemPosition == lastFirstVisiblePosition) {
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // The visible items are notified on a reload, or when the first visible
                    // position grew. For example, going from position 2 to 3 counts as scrolling
                    // down.
                    if (reloadRequired || firstVisibleItemPosition > lastFirstVisiblePosition) {
                        // onVisibleWhenListScrollDownをRecyclerView上に存在する順に呼び出す
                        recyclerView.children.map { recyclerView.getChildAdapterPosition(it) }
                            .forEach { componentItems[it].onVisibleWhenListScrollDown() }
                    }
                    // These values are stored for comparison at the next scroll-state change.
                    lastScrollY = currentScrollY
                    lastFirstVisiblePosition = firstVisibleItemPosition
                    lastChildTop = firstVisibleItemTop
                }
            })

        }

        // Barcode scan requests from the view model are handled while this page is resumed.
        viewLifecycleOwner.lifecycleScope.launch {
            Form2ViewActionLifecycleLambda(this@Form2InputPageFragment)()
        }
    }

    /**
     * Adds a pre-draw listener that runs its adjustment only once, on the first frame that has
     * children. It removes itself before doing the work.
     */
    private fun adjustComponentPosition(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {

            private var positionAdjusted = false

            override fun onPreDraw(): Boolean {
                if (recyclerView.childCount <= 0 || positionAdjusted) {
                    return true
                }
                recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                positionAdjusted = true

                // This is true when at least one input item is not read-only.
                val hasTextInputComponent = inputComponentItems.filterNot { it.readonly }.isNotEmpty()
                val needPadding = calculatePaddingTop(recyclerView, hasTextInputComponent)

                // When content needs top padding, the adapter gets a RecyclerPaddingUpdater as its
                // layout-change callback.
                if (needPadding > 0) {
                    (recyclerView.adapter as Form2GroupAdapter).layoutChangedCallback =
                        RecyclerPaddingUpdater(this@Form2InputPageFragment, recyclerView, hasTextInputComponent)
                }
                // Returning false cancels this frame, so the next draw uses the new padding with
                // the list scrolled to the top. GridLayoutManager is a LinearLayoutManager, so the
                // cast holds.
                if (needPadding != recyclerView.paddingTop) {
                    recyclerView.updatePadding(top = max(needPadding, 0))
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                    return false
                }
                return true
            }
        })
    }

    /**
     * The available height is the decor view height minus the global top offset and the bottom
     * padding. It is halved when an editable input exists. The result is half of what remains
     * after the content height, minus the first child's top margin, and never below 0. For
     * example, with a height of 2000, an offset of 200, padding of 100, editable input, content
     * 450 and margin 16, the available height is 850 and the result is 184.
     */
    fun calculatePaddingTop(recyclerView: RecyclerView, hasTextInputComponent: Boolean): Int {
        // window.decorView.heightを使用する
        val displaySize = activity?.window?.decorView?.height ?: 0
        val globalTopOffset = recyclerView.context.resources.getDimensionPixelSize(R.dimen.form2_input_page_global_top_offset)
        val availableHeight = if (hasTextInputComponent) {
            (displaySize - globalTopOffset - recyclerView.paddingBottom) / 2
        } else {
            displaySize - globalTopOffset - recyclerView.paddingBottom
        }
        val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)
        val firstChild = recyclerView.getChildAt(0)
        val layoutParams = firstChild?.layoutParams
        val childMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        return max((availableHeight - (lastChild.bottom - recyclerView.paddingTop)) / 2 - childMargin, 0)
    }

    /**
     * Clears focus before launching so that no input stays focused under the reader. The formats
     * go in as the EX_BARCODE_FORMATS extra, and the result goes to Form2ResultHandler with 0.
     */
    fun launchBarcodeReader(barcodeFormats: Int) {
        activity?.currentFocus?.clearFocus()
        val intent = Intent(activity, YLBarcodeReaderActivity::class.java)
        intent.putExtra("EX_BARCODE_FORMATS", barcodeFormats)
        barcodeReaderLauncher.launch(intent)
    }

    /**
     * Nothing happens unless a location permission was granted. The lambda given to the view model
     * takes an exception and suspends until the first value from the resolution launcher lambda's
     * flow.
     */
    fun onPermissionResult(grantedPermissions: List<PermissionManager.Permission>) {
        if (grantedPermissions.contains(PermissionManager.Permission.ACCESS_FINE_LOCATION) || grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
            viewModel.updateCurrentLocation { exception ->
                Form2LocationResolutionLauncherLambda(this)(exception).first()
            }
        }
    }

    /**
     * smoothScrollToPosition only starts an animated scroll, so onScrolled runs as the scroll
     * begins, not when it ends.
     */
    private fun smoothScrollTo(position: Int, onScrolled: () -> Unit) {
        recyclerView?.post {
            recyclerView?.smoothScrollToPosition(position)
            onScrolled()
        }
    }

    /**
     * Activity-result launchers must be registered before the fragment is started, which is why
     * they are field initializers.
     */
    private val barcodeReaderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), Form2ResultHandler(this, 0))

    // 位置情報設定の解決結果(設定できたか)を待ち受けるためのフロー
    internal val locationSettingResolutionResult = MutableSharedFlow<Boolean>()

    /**
     * Launches an IntentSender-based request, and its result goes to Form2ResultHandler with 1.
     */
    internal val locationSettingResolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), Form2ResultHandler(this, 1))

}
