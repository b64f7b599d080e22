/*
 * Shows shops on a Google map together with a horizontal pager of shop cards and a detail card
 * that sits in a bottom sheet, keeping the selected pager page, the highlighted pin and the camera
 * in step. Data arrives through setCells, setSectionCells and setDetailData and is stored in the
 * view model, whose cells LiveData drives the pager adapter and the marker redraws. Page changes
 * and pin taps both go through the view model's currentIndex: the previous pin is redrawn plain,
 * the current one highlighted and the camera moved to it unless the user has moved the map.
 * Bottom-sheet state and slide callbacks drive the map padding, the card padding, the status bar
 * and the parent's navigation bar, and the back callback is enabled only while the sheet is
 * showing. The map fragment is created once per fragment instance, and cells that arrive before
 * the map is ready are selected again in the getMapAsync callback.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setStatusBarStyle
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import app.shop.ShopMapResultListener
import app.shop.ShopMapViewModelInitializer
import app.shop.VisibilitySetter
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

/**
 * Shop map screen: a map with a pager of shop cards and a detail card shown as a bottom sheet.
 */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment(), YLShopDetailCard.CallBack,
    YLSupportMapFragment.OnDisallowInterceptListener {

    /**
     * Helpers that take the fragment explicitly, so they can read its mapMoving flag and camera
     * duration.
     */
    companion object {

        private const val TAG = "YLShopMapFragment"

        /**
         * Move map to specified target
         *
         * @param fragment fragment owning the map
         * @param map Google Map
         * @param latLng target location
         * @param zoom zoom level
         * @param marker marker whose position is used as the target when given
         * @param animate animate the camera instead of moving it at once
         */
        private fun moveCameraTo(
            fragment: YLShopMapFragment,
            map: GoogleMap,
            latLng: LatLng,
            zoom: Float = map.cameraPosition.zoom,
            marker: Marker? = null,
            animate: Boolean = true
        ) {
            // skip while the user is moving the map
            if (fragment.mapMoving) {
                // While the user is dragging the map, every programmatic camera move is dropped,
                // so the user's gesture is not overridden; onPageSelected clears the flag again.
                return
            }

            // A given marker's position wins over latLng, so the camera lands exactly on the drawn
            // pin.
            val centerLatLng = marker?.position
            val target = if (centerLatLng == null) {
                LatLng(latLng.latitude, latLng.longitude)
            } else {
                LatLng(centerLatLng.latitude, centerLatLng.longitude)
            }

            // Tilt is reset to 0 but the current bearing is kept. For example, a map rotated to
            // bearing 45 and tilted 30 ends up at bearing 45 with no tilt.
            val cameraPosition = CameraPosition(target, zoom, 0f, map.cameraPosition.bearing)
            val update = CameraUpdateFactory.newCameraPosition(cameraPosition)
            if (animate) {
                // cameraPaddingPx is passed as the duration argument of animateCamera, with no
                // finish callback.
                map.animateCamera(update, fragment.cameraPaddingPx, null)
            } else {
                // Jumps without animation; used for the first placement and for detail-only mode.
                map.moveCamera(update)
            }
        }

        /**
         * Update marker based on selection status
         *
         * @param map Google Map
         * @param data data to be reflected on the map
         * @param selected the flag to be set
         * @param index index stored as the marker tag
         */
        private fun updateMarker(map: GoogleMap, data: YLShopDetailData, selected: Boolean, index: Int) {
            // A cell without coordinates gets no marker, and its existing marker reference is left
            // untouched.
            val tmp = data.latLng

            if (null != tmp) {
                // Markers are never restyled in place: the old one is removed and a new one is
                // added, so each cell holds at most one marker on the map.
                data.marker?.remove()

                val marker = MarkerOptions()

                val resourceId = when (selected) {
                    true -> {
                        R.drawable.ico_map_pin_select
                    }
                    false -> {
                        R.drawable.ico_map_pin
                    }
                }

                // The selected pin gets zIndex 1 so it is drawn above overlapping unselected pins
                // at 0.
                marker.icon(BitmapDescriptorFactory.fromResource(resourceId))
                    .position(tmp)
                    .zIndex(if (selected) 1.0f else 0.0f)

                // addMarker can return null, and the cell's reference is then cleared to null as
                // well.
                val marker_ = map.addMarker(marker)

                data.marker = marker_

                if (marker_ != null) {
                    // The tag holds the pager index; onMarkerClick turns it back into an Int to
                    // pick the page.
                    marker_.tag = index
                }
            }
        }
    }

    /**
     * Implemented by the card callback passed to MyAdapter, which forwards card taps and favorite
     * toggles through it.
     */
    interface CallBack {
        fun onCardTap()
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?)
    }

    /**
     * Supplies the status bar style and the settings passed to the detail card's init.
     */
    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    private lateinit var binding: FragmentShopMapBinding

    /**
     * Stays null when fragmentManager was null in onActivityCreated, and the cells observer then
     * updates no pager.
     */
    private var adapter: MyAdapter? = null

    /**
     * Set by addDetailCard; stays null if the fragment had no context at that point.
     */
    @JvmField
    var detailCard: YLShopDetailCard? = null // view of detail information like a bottom sheet
    /**
     * Kept as a field across view recreation, so onActivityCreated can carry the old sheet state
     * into the new behavior.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Shop list height plus its bottom margin, which is the initial bottom map padding.
     */
    private var shopListOffset = 0f
    /**
     * Full horizontal padding of the detail card container at ratio 1 in setDetailCardPadding.
     */
    private var shopListDefaultPadding = 0f
    /**
     * Collapsed sheet height in pixels, computed in onCreate; it also becomes the bottom map
     * padding when collapsed.
     */
    private var peekHeight = 0

    @Inject
    lateinit var shopMapUseCase: YLShopMapUseCase

    /**
     * mapFragment and googleMap are reset in onCreate and checked in onActivityCreated, so only
     * one map fragment is added per instance.
     */
    private var mapFragment: YLSupportMapFragment? = null

    private var googleMap: GoogleMap? = null

    /**
     * Bottom map padding; changes with the sheet so the camera centres above the list or the card.
     */
    private var mapPadding = 0

    /**
     * Top map padding; starts at appBarHeight and is scaled by applyMapPaddingRatio.
     */
    private var currentMapPadding: Int = 0

    private var appBarHeight: Int = 0

    /**
     * Set true by onMove; cleared when a page is selected or after updateMapTarget moves the
     * camera.
     */
    private var mapMoving: Boolean = false

    // view model
    private val viewModel: YLShopMapViewModel by lazy {
        // Created on first access; the result is cast, so any other type throws a
        // ClassCastException.
        ShopMapViewModelInitializer(this).invoke() as YLShopMapViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment manager attaches the root.
        binding = FragmentShopMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Initialize the pager, detail card, bottom sheet and map
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each new view gets a fresh adapter, and the observer below refills it from the view
        // model.
        if (null != fragmentManager) {
            adapter = MyAdapter(this, ShopMapCallback(this)).also {
                binding.shopList.adapter = it
            }
        }

        // Page selection is what moves pins and the camera, so the listener must be set before
        // cells arrive.
        binding.shopList.addOnPageChangeListener(pageChangeListener)

        // The card must be inside the container before the behavior is attached to it.
        addDetailCard()

        // Reads the old behavior's state before it is replaced, so a recreated view reopens the
        // sheet as it was; on first creation there is no behavior yet and the state is HIDDEN.
        val newState = bottomSheetBehavior?.state ?: BottomSheetBehavior.STATE_HIDDEN

        // from() requires the container's layout params to carry a BottomSheetBehavior, otherwise
        // it throws IllegalArgumentException.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.detailCard)
        bottomSheetBehavior?.peekHeight = peekHeight

        bottomSheetBehavior?.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Back handling is only active while the sheet is visible; a hidden sheet lets
                // back reach the activity.
                onBackPressedCallback.isEnabled = newState != BottomSheetBehavior.STATE_HIDDEN
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> sendScreen(true)
                    BottomSheetBehavior.STATE_COLLAPSED -> applyCollapsedState()
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        applyHiddenState()
                        // Once the sheet is fully hidden the shop list animates back in.
                        animationToggleShopList(true)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets mean the sheet is between collapsed and hidden, positive ones
                // between collapsed and expanded. For example, -0.5 is halfway to hidden and 0.5
                // is halfway to expanded.
                if (slideOffset < 0f) {
                    changeHiddenDisplayToRatio(slideOffset)
                } else {
                    applyExpansionRatio(slideOffset)
                }
            }
        })

        // Setting the state here fires onStateChanged, so the map padding and bars follow the
        // restored state.
        bottomSheetBehavior?.state = newState

        // A restored visible sheet needs its card filled from the current cell and the detail
        // requested again.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
            viewModel.currentCell?.let {
                detailCard?.setData(it, false)
            }
            requestDetail()
        }

        // Synced directly, because onStateChanged fires only when the state actually changes.
        onBackPressedCallback.isEnabled = bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN

        viewModel.cells.observe(viewLifecycleOwner, { cells ->
            adapter?.let {
                // A null list becomes empty. Together with getItemPosition returning
                // POSITION_NONE, this rebuilds every page.
                it.listItems = cells.orEmpty()
                it.notifyDataSetChanged()
            }
            // With no cells, only the loading is hidden. Otherwise the current cell is reselected
            // with a camera move, which only happens once googleMap exists.
            if (cells.isNullOrEmpty()) {
                hideShopLoading()
            } else {
                viewModel.currentCell?.let { cell ->
                    selectCell(cell.id, true)
                }
            }
        })

        // The map is created once; onCreate cleared both fields, so a new instance builds a new
        // map.
        if (mapFragment == null || googleMap == null) {
            // map not created yet: show loading until it is ready
            (parentFragment as? YLShopFragment)?.showLoading()
            // Keeps the map hidden until getMapAsync delivers it and showMap runs.
            viewModel.mapVisibility.value = View.INVISIBLE
            YLSupportMapFragment().also {
                childFragmentManager.beginTransaction().apply {
                    // The commit is asynchronous; the map is only usable inside the getMapAsync
                    // callback.
                    add(R.id.map, it)
                }.commit()

                it.getMapAsync { map ->
                    googleMap = map
                    // Applies whatever padding the sheet callbacks have already computed before
                    // the map existed.
                    map.setPadding(0, currentMapPadding, 0, mapPadding)
                    // A tapped pin selects its shop in the pager (handled after the tap).
                    map.setOnMarkerClickListener { marker ->
                        binding.root.post { onMarkerClick(marker) }
                        // Returning true consumes the tap, so the map's default centering and info
                        // window do not run; the handling is posted so it runs after the tap.
                        true
                    }
                    // selectCell does nothing without a map, so selections made before the map was
                    // ready are redone here.
                    viewModel.currentCell?.let { cell ->
                        selectCell(cell.id, true)
                    }
                    showMap()
                }
                mapFragment = it
            }
        }
        // Gives the root focus once the map, pager and sheet are set up.
        binding.root.requestFocus()
    }

    /**
     * Without a behavior nothing happens. Expanded, dragging and settling are all treated as fully
     * expanded (ratio 1).
     */
    fun adjustNavigationBar() {
        when (bottomSheetBehavior?.state ?: return) {
            BottomSheetBehavior.STATE_COLLAPSED -> applyCollapsedState()
            BottomSheetBehavior.STATE_HIDDEN -> applyHiddenState()
            else -> applyExpansionRatio(1f)
        }
    }

    override fun onCardClick() {
    }

    override fun onRowClick(link: YLLink) {
        openLink(link)
    }

    /**
     * With no card or no images, no dialog opens. Registering again under the same key replaces
     * the previous listener, so repeated taps do not stack listeners.
     */
    override fun onImageClick(index: Int) {
        detailCard?.let { card ->
            card.images
                .takeIf { it.isNotEmpty() }
                ?.let {
                    YLPhotoPagerDialog.newInstance(it, index).show(childFragmentManager, "")
                    // The dialog reports each photo shown: the navigation bar style is restored
                    // and the card's image pager follows the dialog.
                    childFragmentManager.setFragmentResultListener(
                        "DIALOG_DISMISS_REQUEST_KEY",
                        viewLifecycleOwner,
                        { requestKey, result ->
                            adjustNavigationBar()
                            ShopMapResultListener(this).onFragmentResult(requestKey, result)
                        }
                    )
                }
        }
    }

    /**
     * Opens the link first, then reports the button's analytics values to the parent.
     */
    override fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent) {
        openLink(link)
        (parentFragment as? YLShopFragment)?.sendEventForShopButton(
            analyticsEvent.category,
            analyticsEvent.action,
            analyticsEvent.label
        )
    }

    /**
     * compute paddings and the bottom sheet peek height from resources
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fields computed here are read by onActivityCreated and by the sheet callbacks.
        super.onCreate(savedInstanceState)

        // Clearing these makes onActivityCreated add a fresh map fragment.
        mapMoving = false
        mapFragment = null
        googleMap = null

        val mapHeight = resources.getDimension(R.dimen.shop_map_list_height)
        val margin = resources.getDimension(R.dimen.shop_map_list_margin_bottom)

        // Example: a list 120 px high with a 16 px margin gives an offset of 136 and a bottom map
        // padding of 136.
        shopListOffset = mapHeight + margin
        mapPadding = shopListOffset.toInt()

        resources.getDimension(R.dimen.shop_map_default_padding_bottom)

        shopListDefaultPadding = resources.getDimension(R.dimen.shop_map_shop_list_default_padding)

        val defaultAppBarHeight =
            resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)
        // Falls back to the resource height when the activity is not a YLMainActivity.
        appBarHeight = (activity as? YLMainActivity)?.getAppBarHeight() ?: defaultAppBarHeight

        // Edge-to-edge content starts under the status bar, so its height is added to the top
        // padding.
        if (isEdgeToEdge()) {
            appBarHeight += YLWindowUtil.statusBarHeight(resources)
        }

        currentMapPadding = appBarHeight

        context?.let { context ->
            // content height without app bar and tab bar
            val topHeight = (activity as? YLMainActivity)?.getAppBarHeight() ?: 0
            val bottomHeight = (activity as? YLMainActivity)?.getTabBarHeight() ?: 0

            val yappSize = YLWindowUtil.getContentSize(context)
            // Content height minus the tab bar and app bar, each counted as 0 when there is no
            // YLMainActivity.
            val heightPx = yappSize.y - bottomHeight - topHeight

            // Example: 1600 px of content with 24 and 16 px margins gives (1600 + 24 + 16) / 2 =
            // 820 px.
            peekHeight = (heightPx +
                    resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_slide_bar_container_margin_top) +
                    resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_outer_padding)) / 2
        }
    }

    // Hide loading for map view
    private fun hideShopLoading() {
        (parentFragment as? YLShopFragment)?.hideLoading()
    }

    // Show the map and hide loading
    private fun showMap() {
        // Together with the getMapAsync callback, this is how the map becomes visible and the
        // loading goes away.
        viewModel.mapVisibility.value = View.VISIBLE
        hideShopLoading()
    }

    override fun onResume() {
        super.onResume()

        // Markers were cleared in onPause, so they are redrawn here without moving the camera.
        viewModel.currentCell?.let { data ->
            selectCell(data.id, false)
        }

        // Added on each resume and removed on each pause, so the callback is never registered
        // twice.
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        // Paired with the selectCell in onResume, which draws the markers again.
        viewModel.clearAllMarker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each view-model visibility LiveData is routed through its own setter for the view's
        // lifetime.
        VisibilitySetter(binding, 0).let { setter ->
            viewModel.emptyMessageVisibility.observe(viewLifecycleOwner) { setter.invoke(it) }
        }

        VisibilitySetter(binding, 1).let { setter ->
            viewModel.mapVisibility.observe(viewLifecycleOwner) { setter.invoke(it) }
        }

        VisibilitySetter(binding, 2).let { setter ->
            viewModel.shopListVisibility.observe(viewLifecycleOwner) { setter.invoke(it) }
        }
    }

    /**
     * back press: collapse an expanded detail card, hide a collapsed one.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        // Only the expanded and collapsed states change anything; in other states the enabled
        // callback still consumes the press.
        override fun handleOnBackPressed() {
            when (behavior?.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    // Resets the card's scroll before collapsing.
                    changeDisplayFromExpand()
                }
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }

    override fun onMap(fragment: YLSupportMapFragment) {}

    override fun onMove() {
        // From now on moveCameraTo and moveCameraToCurrentCell skip until a page is selected.
        mapMoving = true
    }

    private fun addDetailCard() {

        // Without a context no card is built, and detailCard stays null.
        context?.let {
            detailCard = YLShopDetailCard(it)

            detailCard?.init(
                this, null, designSettingsUseCase.getOrNull(), this
            )

            binding.detailCard.addView(detailCard)
        }
    }

    override fun onInitListData() {
        // Detail-only mode shows no shop list, so the card gets no side padding and the list is
        // made fully transparent.
        if (mapTransitionType == YLShopFragment.MapTransitionType.DetailOnly) {
            setDetailCardPadding(0f)
            binding.shopList.alpha = 0f
        }
    }

    override fun onAllow() {}

    override fun onDisallow() {}

    // Get the shop transition type
    private val mapTransitionType: YLShopFragment.MapTransitionType?
        get() = (parentFragment as? YLShopFragment)?.getMapTransitionType()

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes the observers registered under the fragment itself as owner.
        viewModel.cells.removeObservers(this)
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the bar and padding state matching the current sheet state each time the
        // fragment becomes visible.
        adjustNavigationBar()
    }

    /**
     * Read-only access to the sheet behavior; null before onActivityCreated.
     */
    val behavior: BottomSheetBehavior<FrameLayout>?
        get() = bottomSheetBehavior

    /**
     * Index that was current before the latest page change; updateMapTarget redraws its pin plain.
     */
    private var previousIndex: Int = 0

    // page change callback for the view pager
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {

            // set new page, previous page onto ViewModel
            previousIndex = viewModel.currentIndex
            // The previous index must be read before it is overwritten.
            viewModel.currentIndex = position

            // A new page means the camera should follow again, even after the user dragged the
            // map.
            mapMoving = false

            updateMapTarget(previousIndex)

            // Each page change reports the new cell's display event when it has one.
            viewModel.currentCell?.analyticsEvent?.let {
                sendEventForShopMapDisplay(it.category, it.label)
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                // Loading is only hidden once the pager has settled.
                ViewPager.SCROLL_STATE_IDLE -> {
                    // hide loading once the pager has settled
                    hideShopLoading()
                }
            }
        }
    }

    // reset the previous pin, highlight the current one and move the camera to it
    private fun updateMapTarget(previousIndex: Int) {
        // Without a map or without both cells, nothing is redrawn.
        val map = googleMap ?: return
        val current = viewModel.currentCell
        val previous = viewModel.getCell(previousIndex)
        if (current != null && previous != null) {
            updateMarker(map, previous, false, previousIndex)
            // The current pin is drawn and the camera moved only when the cell has coordinates;
            // the camera targets its new marker.
            current.latLng?.let { tmp ->
                updateMarker(map, current, true, viewModel.currentIndex)
                moveCameraTo(this, map, tmp, marker = current.marker)
                // Cleared again after the move so later camera requests are not blocked.
                mapMoving = false
            }
        }
    }

    /**
     * In map mode a pin of another shop than the one shown moves the pager to it (the marker's tag
     * is its index) and reports the pin event; otherwise only the loading is hidden.
     */
    private fun onMarkerClick(marker: Marker) {
        // The tag is the pager index set by updateMarker.
        val position = marker.tag.toString().toInt()
        // Setting currentItem fires onPageSelected, which redraws the pins and moves the camera.
        if (mapTransitionType == YLShopFragment.MapTransitionType.Map && binding.shopList.currentItem != position) {
            binding.shopList.currentItem = position
            if (position > -1) {
                viewModel.getCell(position)?.let { data ->
                    (parentFragment as? YLShopFragment)?.sendEventForShopMapPin(
                        data.analyticsEvent?.category,
                        data.analyticsEvent?.label
                    )
                }
            }
            return
        }
        // Reached in other modes or when the tapped pin is already the current page.
        hideShopLoading()
    }

    private fun sendEventForShopMapDisplay(category: String?, label: String?) {
        (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(category, label)
    }

    internal fun onCardTap() {
        // Collapsed expands. Hidden animates the list out, and the animation end collapses the
        // sheet and requests the detail. Any other state shows the list and hides the sheet.
        val sheet = bottomSheetBehavior ?: return
        when (sheet.state) {
            BottomSheetBehavior.STATE_COLLAPSED -> sheet.state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.STATE_HIDDEN -> {
                if (mapTransitionType == YLShopFragment.MapTransitionType.Map) {
                    viewModel.currentCell?.let {
                        detailCard?.setData(it, false)
                    }
                }
                animationToggleShopList(false)
            }
            else -> {
                binding.shopList.visibility = View.VISIBLE
                sheet.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    fun moveCameraToCurrentCell() {
        // Does nothing while the user is moving the map or when there is no map or current
        // coordinates.
        if (mapMoving) {
            return
        }
        googleMap?.let { map ->
            viewModel.currentCell?.latLng?.let {
                moveCameraTo(this, map, it)
            }
        }
    }

    /**
     * mark the cell with the given id as selected and the others as not selected.
     *
     * @param id : id of the selected cell
     * @param anim : also move the camera to the selected cell
     */
    private fun selectCell(id: String, anim: Boolean) {
        // Every cell with coordinates gets its marker redrawn, selected or not; cells without
        // coordinates are skipped.
        googleMap?.let { map ->
            viewModel.cells.value?.forEachIndexed { index, item ->
                item.latLng?.let {
                    if (item.id == id) {
                        updateMarker(map, item, true, index)
                        if (anim) {
                            // On first display (bounds known and index 0) the camera fits the
                            // initial bounds.
                            val bounds = viewModel.initialBounds
                            if (bounds != null && viewModel.currentIndex == 0) {
                                val paddingPx =
                                    resources.getDimensionPixelSize(R.dimen.shop_map_shop_list_default_padding)
                                val cameraPosition = CameraUpdateFactory.newLatLngBounds(bounds, paddingPx)
                                map.moveCamera(cameraPosition)
                                // If fitting zoomed out past the default, the camera recentres on
                                // the cell. For example, a fitted zoom of 10 with a default of 14
                                // jumps to the cell at zoom 14.
                                if (map.cameraPosition.zoom < viewModel.defaultZoomLevel) {
                                    moveCameraTo(
                                        this@YLShopMapFragment,
                                        map,
                                        it,
                                        viewModel.defaultZoomLevel,
                                        animate = false
                                    )
                                }
                            } else {
                                // Otherwise it jumps to the cell at the view model's zoom level.
                                moveCameraTo(this@YLShopMapFragment, map, it, viewModel.zoomLevel, animate = false)
                            }
                        }
                    } else {
                        updateMarker(map, item, false, index)
                    }
                }
            }
        }
    }

    /**
     * animate the shop list in or out.
     */
    private fun animationToggleShopList(visible: Boolean) {

        val from: Float
        val to: Float
        // Showing runs the value from 1 to 0, hiding from 0 to 1.
        if (visible) {
            from = 1.0f
            to = 0.0f
        } else {
            from = 0.0f
            to = 1.0f
        }

        val list = binding.shopList
        val startHeight = list.height

        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = 100L
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // Example: with a 300 px list and a value of 0.5, alpha is 0.5 and the list is shifted
            // down by 150 px.
            list.alpha = 1f - value
            list.translationY = startHeight * value
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only hiding the list leads on to the collapsed sheet and the detail request.
                if (!visible) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    requestDetail()
                }
            }
        })
        animator.start()
    }

    /**
     * Forwards favorite toggles to the parent, which calls setFavorite back.
     */
    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String) {
        (parentFragment as? YLShopFragment)?.setFavorite(favoriteId, isFavorite, category, label)
    }

    /**
     * update the favorite state in the view model, the list card and the detail card.
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean) {
        val index = viewModel.getIndex(favoriteId)
        // getIndex returns -1 for an unknown id, and nothing changes then.
        if (index > -1) {
            // override source data value
            viewModel.setFavorite(favoriteId, isFavorite)

            // Looking for a card and update
            binding.shopList.findViewWithTag<YLShopListCard?>(index)?.setFavorite(isFavorite)

            // The detail card shows only the current cell, so it is updated only when that cell
            // changed.
            if (viewModel.currentIndex == index) {
                detailCard?.setFavorite(isFavorite)
            }
        }
    }

    /**
     * set the horizontal padding of the detail card container by ratio.
     */
    private fun setDetailCardPadding(ratio: Float) {
        val view = binding.detailCard

        // Example: a default padding of 32 px at ratio 0.5 gives 16 px on each side; the top and
        // bottom padding stay as they are.
        val left = (shopListDefaultPadding * ratio).toInt()
        val right = left
        val top = view.paddingTop
        val bottom = view.paddingBottom
        view.setPadding(left, top, right, bottom)

        detailCard?.changePaddingRatio(ratio)
    }

    fun setCells(cells: List<YLShopCell>, signature: String) {
        // The same signature with data already loaded just shows the map again without resetting.
        if (viewModel.cells.value != null && viewModel.signature == signature) {
            showMap()
        } else if (cells.isNotEmpty()) {
            // Old markers go before new cells replace them, and the sheet is hidden for the new
            // list.
            removeAllMarkers()
            viewModel.signature = signature
            viewModel.setCells(cells)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            viewModel.emptyMessageVisibility.value = View.GONE
        } else if (viewModel.cells.value != null) {
            val current = viewModel.cells.value
            if (current != null && current.isEmpty()) {
                viewModel.emptyMessageVisibility.value = View.VISIBLE
                viewModel.mapVisibility.value = View.INVISIBLE
                hideShopLoading()
            }
        } else {
            viewModel.emptyMessageVisibility.value = View.VISIBLE
            viewModel.mapVisibility.value = View.INVISIBLE
            hideShopLoading()
        }

        // An expanded sheet reports the detail screen; otherwise the map screen and the first
        // cell's display event are reported.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            sendScreen(true)
        } else {
            (parentFragment as? YLShopFragment)?.sendScreenTrackingForShopMap()
            if (cells.isNotEmpty()) {
                val event = cells[0].event
                val category = event.category
                val label = event.label
                (parentFragment as? YLShopFragment)?.sendEventForShopMapDisplay(category, label)
            }
        }
    }

    fun setSectionCells(cells: List<YLShopCell>?, sectionIndex: Int) {
        // A null list is ignored. Otherwise the markers are cleared, the cells are stored for the
        // section, and the pager jumps to sectionIndex.
        if (cells != null) {
            removeAllMarkers()
            viewModel.setCells(cells, sectionIndex)
            binding.shopList.currentItem = sectionIndex
        }
    }

    // remove the markers of the current cell and of all cells from the map
    private fun removeAllMarkers() {
        // Each removed marker's reference is nulled as well, so updateMarker later has nothing
        // stale to remove.
        viewModel.currentCell?.let {
            it.marker?.remove()
            it.marker = null
        }
        viewModel.cells.value?.forEach {
            it.marker?.remove()
            it.marker = null
        }
    }

    private fun sendScreen(isDetail: Boolean) {
        (parentFragment as? YLShopFragment)?.sendScreen(isDetail, detailCard?.screenName ?: "")
    }

    /**
     * Set the loaded detail data onto the detail card.
     * In detail-only mode the map shows only this shop.
     */
    fun setDetailData(detailData: YLShopDetailData) {

        // Outside detail-only mode, a detail that is not for the current cell is ignored.
        if (mapTransitionType != YLShopFragment.MapTransitionType.DetailOnly) {
            if (viewModel.currentCell?.id == detailData.id) {
                detailCard?.setData(detailData, true)
            }
        } else {
            // Detail-only mode replaces the list with this one shop, clears the map and draws its
            // pin as index 0.
            viewModel.cells.value = arrayListOf(detailData)
            viewModel.emptyMessageVisibility.value = View.GONE

            googleMap?.let { map ->
                map.clear()
                updateMarker(map, detailData, true, 0)

                detailData.latLng?.let {
                    moveCameraTo(this, map, it, viewModel.zoomLevel, animate = false)
                }
            }

            detailCard?.setData(detailData, true)
        }
    }

    /**
     * request the detail of the current cell
     */
    fun requestDetail() {
        // Nothing is requested without a current cell or without its detail link.
        viewModel.currentCell?.let { data ->
            data.detailApiLink?.let {
                (parentFragment as? YLShopFragment)?.requestDetail(it)
            }
        }
    }

    fun isBehaviorCollapsed(): Boolean {
        return bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * change display from expand to collapse.
     */
    fun changeDisplayFromExpand() {
        detailCard?.resetScroll()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Passed to the parent along with the expansion ratio.
     */
    private val navigationBarThreshold = 0.9f

    // camera animation duration in milliseconds
    private val cameraPaddingPx = 200

    private fun changeHiddenDisplayToRatio(ratio: Float) {
        applyHiddenState()
        val inverted = -ratio
        applyMapPaddingRatio(inverted)
        setDetailCardPadding(inverted)
        // ratio runs from 0 (collapsed) to -1 (hidden). Example: with a peek of 800 and a ratio of
        // -0.25, the bottom padding becomes 600 while the navigation bar and card padding get
        // 0.25.
        mapPadding = ((1 + ratio) * peekHeight).toInt()
        googleMap?.setPadding(0, currentMapPadding, 0, mapPadding)
    }

    private fun applyExpansionRatio(ratio: Float) {
        // Restores the configured status bar style, then lets the parent restyle its navigation
        // bar for the current cell by ratio.
        designSettingsUseCase.getOrNull()?.let { settings ->
            requireActivity().window.setStatusBarStyle(settings.statusBar.style)
        }
        viewModel.currentCell?.let {
            (parentFragment as YLShopFragment).changeShopDetailNavigationBar(
                it,
                ratio,
                navigationBarThreshold
            )
        }
        detailCard?.changeMarginRatio(ratio, isEdgeToEdge())
        detailCard?.changeInfoContentAlphaRatio(ratio)
    }

    private fun applyCollapsedState() {
        // Collapsed: the bottom padding equals the peek height and the top padding drops to the
        // ratio-0 value.
        mapPadding = peekHeight

        googleMap?.setPadding(0, currentMapPadding, 0, mapPadding)

        setDetailCardPadding(0f)
        applyMapPaddingRatio(0f)
        // Edge-to-edge uses a light status bar while the sheet is collapsed.
        if (isEdgeToEdge()) {
            requireActivity().window.setStatusBarStyle(
                StatusBarStyleType.LIGHT
            )
        }
        detailCard?.changeMarginRatio(0f, isEdgeToEdge())
        detailCard?.changeInfoContentAlphaRatio(0f)
    }

    private fun applyHiddenState() {
        // Puts the configured status bar style and the map navigation bar back.
        designSettingsUseCase.getOrNull()?.let { settings ->
            requireActivity().window.setStatusBarStyle(settings.statusBar.style)
        }
        (parentFragment as YLShopFragment).changeShopMapNavigationBar()
    }

    private fun applyMapPaddingRatio(ratio: Float) {
        (parentFragment as? YLShopFragment)?.changeVisibilityNavigationBarToRatio(
            ratio
        )
        // Example: edge-to-edge with a 60 px status bar and an appBarHeight of 200 runs from 60 at
        // ratio 0 to 200 at ratio 1; without edge-to-edge it runs from 0 to appBarHeight.
        val w = if (isEdgeToEdge()) {
            val top = YLWindowUtil.statusBarHeight(resources)
            top + ((appBarHeight - top) * ratio).toInt()
        } else {
            (appBarHeight * ratio).toInt()
        }
        currentMapPadding = w
        googleMap?.setPadding(0, currentMapPadding, 0, mapPadding)
    }

    /**
     * Builds one list card per cell, tagged with its position, and forwards card taps and
     * favorites to the callback.
     */
    class MyAdapter(
        private val fragment: YLShopMapFragment,
        private val callback: CallBack?
    ) : PagerAdapter(), YLShopListCard.CallBack {

        var listItems: List<YLShopDetailData> = emptyList()

        override fun onCardClick() {
            callback?.onCardTap()
        }

        override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String) {
            callback?.let { it.favoriteClick(favoriteId, isFavorite, category, label) }
        }

        override fun getCount(): Int {
            return listItems.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getItemPosition(obj: Any): Int {
            // Every page counts as changed, so notifyDataSetChanged rebuilds them all.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val card = YLShopListCard(container.context)
            val data = listItems[position]
            card.init(fragment, data, this)
            // The tag lets setFavorite find this card by index.
            card.tag = position
            container.addView(card)
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as RelativeLayout?)
        }
    }

    /**
     * Load in-app pages using a common link transition class
     */
    private fun openLink(link: YLLink) {
        (parentFragment as? YLShopFragment)?.setDetailLinkTransition(true)
        // The parent is told about the link transition first; without a YLBaseFragment parent
        // nothing is opened.
        val fragment = parentFragment as? YLBaseFragment ?: return
        val result = YLRedirectConfig.from(fragment)
            .fakeEntry(link)
            .build()
            .redirect()
        // A failed redirect shows its message in a long snackbar.
        if (result is Router.RedirectResult.Error) {
            requireActivity()
                .makeSnackbar(
                    requireView(),
                    result.errorMessage.get(requireContext()),
                    Snackbar.LENGTH_LONG
                ).show()
        }
    }

    private fun isEdgeToEdge(): Boolean {
        // False when the parent is not a YLShopFragment.
        return (parentFragment as? YLShopFragment)?.isEdgeToEdge() ?: false
    }

    /**
     * Only a YLMainActivity opens the route, and the route event is reported after it.
     */
    override fun onRouteButtonClick(latLng: LatLng, analyticsScreen: YLAnalyticsScreen) {
        (activity as? YLMainActivity)?.let { activity ->
            YLRouter.redirectToRoute(activity, latLng = latLng)
            (parentFragment as? YLShopFragment)?.sendEventForShopRouteButton(
                analyticsScreen.category,
                analyticsScreen.label
            )
        }
    }

}
