package li.yapp.sdk.features.shop.presentation.view

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.shop.AppDetailsSettingsClickListener
import app.shop.ShopClickListener
import app.shop.ShopLambda
import app.shop.ShopLocationHandler
import app.shop.ShopNavigationBarCreator
import app.shop.ShopPermissionResultHandler
import app.shop.ShopViewModelFactoryLambda
import app.shop.StartShopStatusObservation
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView
import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCreator
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.databinding.NavigationBarBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel

/**
 * The shop screen: hosts [YLShopMapFragment] (the map, the card pager and the detail card) under
 * its own navigation bar, loads the shop list (or one shop's detail) through [YLShopViewModel],
 * finds the device location for the distances and opens the shop list dialog from the search
 * button.
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopViewModel.CallBack, YLShopListFragment.CallBack,
    ActionBarCustomize {

    /**
     * Map: the list of shops on the map, with the card pager; DetailOnly: one shop opened by its
     * detail link, shown alone.
     */
    enum class MapTransitionType {
        Map,
        DetailOnly,
    }

    companion object {
        const val TAG: String = "YLShopFragment"

        /**
         * Argument naming the [MapTransitionType]; a link to one shop's detail passes DetailOnly.
         */
        const val ARGS_MAP_TRANSITION_TYPE: String = "ARGS_MAP_TRANSITION_TYPE"

        private const val MAP_FRAGMENT_TAG = "YLShopMapFragment"
    }

    @Inject
    lateinit var assistedFactory: YLShopViewModel.ViewModelAssistedFactory

    @Inject
    lateinit var designSettingsUseCase: GetApplicationDesignSettingsUseCase

    val viewModel: YLShopViewModel by viewModels(
        factoryProducer = { ShopViewModelFactoryLambda(this).invoke() as ViewModelProvider.Factory }
    )

    /**
     * Registered while the fragment is created, as registerForActivityResult needs.
     */
    private val permissionManager =
        PermissionManager(this, lifecycle) { shouldShowRequestPermissionRationale(it) }

    private var binding: FragmentShopBinding? = null

    /**
     * The map, card pager and detail card shown in map_content.
     */
    lateinit var shopMapFragment: YLShopMapFragment

    /** The shop list dialog while it is shown. */
    @JvmField
    var shopListDialog: YLSlideFadeDialog? = null

    // navigation bar built by ShopNavigationBarCreator
    @JvmField
    var navigationBarBinding: NavigationBarBinding? = null

    @JvmField
    var rightButtons: List<YLNavigationBar.NavigationBarButtonData> = emptyList()

    @JvmField
    var navigationBar: YLNavigationBar? = null

    /** Set while a link opened from the detail card is shown; the data is kept on return. */
    private var detailLinkTransition = false

    private val handler = Handler(Looper.getMainLooper())

    /** The map is drawn under the navigation bar. */
    override val needsActionBarOverlap: Flow<Boolean>
        get() = flowOf(true)

    /** The shop screen's own navigation bar (see changeShopMapNavigationBar). */
    @Suppress("UNCHECKED_CAST")
    override val customActionBarCreator: Flow<ActionBarCreator>
        get() = flowOf(ShopNavigationBarCreator(this) as ActionBarCreator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.callBack = this
        arguments?.getString(ARGS_MAP_TRANSITION_TYPE)?.let { name ->
            MapTransitionType.entries.firstOrNull { it.name == name }?.let {
                viewModel.mapTransitionType = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentShopBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.loadingScreen.setContent {
            YappliTheme {
                LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shopMapFragment = (childFragmentManager.findFragmentByTag(MAP_FRAGMENT_TAG) as? YLShopMapFragment)
            ?: YLShopMapFragment().also {
                childFragmentManager.beginTransaction()
                    .replace(R.id.map_content, it, MAP_FRAGMENT_TAG)
                    .commitNow()
            }

        viewLifecycleOwner.lifecycleScope.launch {
            StartShopStatusObservation(viewModel)
        }

        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            if (cells != null) {
                onCellsLoaded()
                shopMapFragment.setCells(cells, viewModel.signature)
            }
        }

        if (detailLinkTransition) {
            // back from a link opened from the detail card: the loaded data is kept
            detailLinkTransition = false
        } else {
            reloadData()
        }

        if (!viewModel.finishedGetLocation) {
            requestLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // the bar that fits the detail card's state (map bar or detail bar)
        shopMapFragment.adjustNavigationBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.callBack = null
    }

    override fun reloadData() {
        when (viewModel.mapTransitionType) {
            MapTransitionType.DetailOnly -> viewModel.reloadDetailData(tabbarLink.href, true)
            MapTransitionType.Map -> ShopLambda(this, 2).invoke()
        }
    }

    fun getMapTransitionType(): MapTransitionType = viewModel.mapTransitionType

    fun setDetailLinkTransition(isTransition: Boolean) {
        detailLinkTransition = isTransition
    }

    /**
     * True when the content is drawn under the status bar (the window does not fit system
     * windows).
     */
    fun isEdgeToEdge(): Boolean {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return false
        val insets = ViewCompat.getRootWindowInsets(content) ?: return false
        val location = IntArray(2).also { content.getLocationOnScreen(it) }
        return insets.getInsets(WindowInsetsCompat.Type.statusBars()).top > 0 && location[1] == 0
    }

    // ---- loading ----

    fun showLoading() {
        binding?.loadingScreen?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.loadingScreen?.visibility = View.GONE
    }

    /**
     * The list came in: the search button depends on how many shops there are.
     */
    fun onCellsLoaded() {
        shopMapFragment.adjustNavigationBar()
    }

    fun showMessage(messageId: Int) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeSnackbar(view, messageId).show()
    }

    // ---- location ----

    private fun requestLocation() {
        val state = permissionManager.checkPermissionStates(PermissionManager.locationPermissions)
        if (state.grantedPermissions.containsAll(PermissionManager.minimumLocationPermissions)) {
            startLocationSearch()
        } else {
            permissionManager.requestPermissions(PermissionManager.locationPermissions) {
                ShopPermissionResultHandler(this).invoke(it)
            }
        }
    }

    fun showLocationPermissionError() {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeSnackbar(view, R.string.shop_message_location_permission_denied, Snackbar.LENGTH_LONG)
            .setAction(R.string.checkin_dialog_settings, AppDetailsSettingsClickListener(activity))
            .show()
    }

    /**
     * Looks up the current location once; the result (null when none can be had) goes to
     * ShopLocationHandler, which renders the cells. Without the permission the cells are rendered
     * without distances.
     */
    fun startLocationSearch() {
        val context = context ?: return
        val onLocation = ShopLocationHandler(this)
        val granted = PermissionManager.minimumLocationPermissions.all { it.isGranted(context) }
        if (!granted) {
            viewModel.finishedGetLocation = true
            viewModel.renderCells()
            return
        }
        val locationManager = ContextCompat.getSystemService(context, LocationManager::class.java)
        if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
            val activity = activity
            val view = view
            if (activity != null && view != null) {
                activity.makeSnackbar(view, R.string.checkin_dialog_gps_setting_error, Snackbar.LENGTH_LONG)
                    .setAction(R.string.checkin_dialog_settings, ShopClickListener(this, 0))
                    .show()
            }
            viewModel.finishedGetLocation = true
            viewModel.renderCells()
            return
        }
        val provider = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            onLocation.invoke(null)
            return
        }
        try {
            LocationManagerCompat.getCurrentLocation(
                locationManager,
                provider,
                null as android.os.CancellationSignal?,
                ContextCompat.getMainExecutor(context),
                androidx.core.util.Consumer<Location?> { location ->
                    if (isAdded) {
                        onLocation.invoke(location ?: locationManager.getLastKnownLocation(provider))
                    }
                }
            )
        } catch (e: SecurityException) {
            onLocation.invoke(null)
        }
    }

    // ---- navigation bar ----

    /**
     * The bar of the map: the screen title and the search button, which opens the shop list.
     */
    fun changeShopMapNavigationBar() {
        val binding = navigationBarBinding ?: return
        val bar = navigationBar ?: return
        bar.resetNavigationBar(binding)
        val buttons = ArrayList(rightButtons)
        if (viewModel.isSearchIconVisible()) {
            buttons.add(
                YLNavigationBar.NavigationBarButtonData(
                    listener = ShopClickListener(this, 1),
                    imageId = androidx.appcompat.R.drawable.abc_ic_search_api_material,
                    alwaysShowAsAction = true,
                )
            )
        }
        bar.draw(binding, null, bar.createRightNavigationButtonsView(buttons), isEdgeToEdge())
        binding.root.alpha = 1f
        binding.root.visibility = View.VISIBLE
    }

    /**
     * The bar over the expanded detail card: a close button, the shop name and its favorite
     * button; below [threshold] the bar is hidden so the card shows alone.
     */
    fun changeShopDetailNavigationBar(cell: YLShopDetailData, ratio: Float, threshold: Float) {
        val binding = navigationBarBinding ?: return
        val bar = navigationBar ?: return
        val alpha = if (ratio < threshold) 0f else (ratio - threshold) / (1f - threshold)
        if (alpha <= 0f) {
            binding.root.visibility = View.INVISIBLE
            return
        }
        bar.resetNavigationBar(binding)
        val closeButton = bar.createNavigationImageButton(
            YLNavigationBar.NavigationBarButtonData(
                listener = ShopClickListener(this, 2),
                imageId = R.drawable.ic_close,
            )
        )
        val favoriteButton = if (cell.showFavorite) {
            bar.createNavigationLottieButton(
                YLNavigationBar.NavigationBarLottieButtonData(
                    listener = View.OnClickListener {
                        setFavorite(
                            cell.id,
                            !cell.isFavorite,
                            cell.analyticsEvent?.category,
                            cell.analyticsEvent?.label
                        )
                    },
                    onAnimation = "lottie_heart_on.json",
                    offAnimation = "lottie_heart_off.json",
                )
            ).also { button ->
                button.findViewById<YLLottieSwitchView>(R.id.icon)
                    ?.changeSwitchStatus(cell.isFavorite)
            }
        } else {
            null
        }
        bar.draw(binding, closeButton, favoriteButton, isEdgeToEdge())
        binding.centerContentTitleText.text = cell.name
        binding.centerContentTitleText.visibility = View.VISIBLE
        bar.setCenterContentTitleText(binding, 1)
        binding.root.alpha = alpha
        binding.root.visibility = View.VISIBLE
    }

    /**
     * Fades the bar with the hidden part of the detail card: 0 while the card is collapsed, 1 once
     * it is hidden.
     */
    fun changeVisibilityNavigationBarToRatio(ratio: Float) {
        val binding = navigationBarBinding ?: return
        binding.root.alpha = ratio
        binding.root.visibility = if (ratio <= 0f) View.INVISIBLE else View.VISIBLE
    }

    // ---- list dialog ----

    /** The shop list dialog closed. */
    fun dismissDialog() {
        shopListDialog = null
    }

    override fun onCancelClick() {
        shopListDialog?.animationDismiss()
    }

    /**
     * Shows the section of the tapped shop on the map, starting at that shop, once the dialog has
     * started to close.
     */
    override fun onShopCellClick(cell: YLShopListCell) {
        shopListDialog?.animationDismiss()
        handler.post {
            if (view != null) {
                shopMapFragment.setSectionCells(viewModel.getSectionCells(cell), cell.index)
            }
        }
    }

    // ---- detail and favorites ----

    fun requestDetail(requestUrl: String) {
        viewModel.reloadDetailData(requestUrl, false)
    }

    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        viewModel.setFavorite(favoriteId, isFavorite, category, label)
    }

    override fun setDetailData(detailData: YLShopDetailData) {
        if (view != null) {
            shopMapFragment.setDetailData(detailData)
        }
    }

    override fun showListErrorSnackbar(errorType: ErrorType) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeLoadDataErrorSnackbar(view, errorType) { reloadData() }?.show()
    }

    override fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeLoadDataErrorSnackbar(view, errorType) {
            viewModel.reloadDetailData(requestUrl, false)
        }?.show()
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        if (view != null) {
            shopMapFragment.setFavorite(favoriteId, isFavorite)
            // the detail bar shows the new state
            shopMapFragment.adjustNavigationBar()
        }
    }

    override fun showFavoriteError(errorType: ErrorType) {
        val activity = activity ?: return
        val view = view ?: return
        activity.makeErrorMessageSnackbar(view, errorType).show()
    }

    // ---- analytics ----

    fun sendScreenTrackingForShopMap() {
        val context = context ?: return
        AnalyticsManager.trackScreen(
            context,
            AnalyticsScreen.OTHER,
            viewModel.analytics.screenName,
            viewModel.screenNameId
        )
    }

    /**
     * The map (isDetail false) or the expanded detail card of the shop named [screenName].
     */
    fun sendScreen(isDetail: Boolean, screenName: String) {
        if (!isDetail) {
            sendScreenTrackingForShopMap()
            return
        }
        val context = context ?: return
        AnalyticsManager.trackScreen(context, AnalyticsScreen.OTHER, screenName, viewModel.screenNameId)
    }

    private fun sendEvent(category: String?, action: String, label: String?) {
        lifecycleScope.launch {
            AnalyticsManager.sendEventTracking(category.orEmpty(), action, label, null)
        }
    }

    fun sendEventForShopMapDisplay(category: String?, label: String?) =
        sendEvent(category, getString(R.string.shop_analytics_action_display), label)

    fun sendEventForShopMapPin(category: String?, label: String?) =
        sendEvent(category, getString(R.string.shop_analytics_action_pin), label)

    fun sendEventForShopRouteButton(category: String?, label: String?) =
        sendEvent(category, getString(R.string.shop_analytics_action_route), label)

    fun sendEventForShopButton(category: String?, action: String?, label: String?) =
        sendEvent(category, action.orEmpty(), label)

    override fun sendEventForShopFavorite(category: String?, label: String?, isFavorite: Boolean) =
        sendEvent(
            category,
            getString(
                if (isFavorite) R.string.shop_analytics_action_favorite_on
                else R.string.shop_analytics_action_favorite_off
            ),
            label
        )
}
