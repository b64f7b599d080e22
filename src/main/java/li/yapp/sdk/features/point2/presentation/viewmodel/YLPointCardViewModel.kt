package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.graphics.Color
import android.webkit.CookieManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsScreen
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.Mode as LayoutMode

/**
 * The point card screen (YLPointCardFragment and its content fragment).
 *
 * [pointCardUrl] is the card's feed URL (the tab link), [isInScrollMenu] stops screen tracking
 * inside a scroll menu, and [isFirstLoad] is true until the first layout has been applied.
 * The card is loaded once the fragment knows the card's size ([setViewLayoutInfo]) and again on
 * each resume.
 */
class YLPointCardViewModel(
    val application: Application,
    val repository: YLPointCardRepository,
    val cookieManager: CookieManager,
    val pointCardUrl: String,
    private val isInScrollMenu: Boolean,
    var isFirstLoad: Boolean,
) : ViewModel(), DefaultLifecycleObserver {

    interface Factory {
        fun create(pointCardUrl: String, isInScrollMenu: Boolean, isFirstLoad: Boolean): YLPointCardViewModel
    }

    /**
     * What the screen shows or opens next. PointCard is the resting state; the other screens are
     * set back to it by [onTransitionFinished].
     */
    sealed class Screen {
        data class NotLoggedIn(
            val authInfo: PointCardLayout.AuthenticationInfo,
            val errorMessage: String,
        ) : Screen()

        object PointCard : Screen()
        data class FullScreen(val link: PointCardLayout.Link) : Screen()
        data class BottomSheet(val link: PointCardLayout.Link) : Screen()
        data class AppLaunch(val link: PointCardLayout.Link) : Screen()

        /**
         * Close the card: at once (finish) or with the close animation.
         */
        data class Exit(val immediately: Boolean) : Screen()
    }

    /**
     * The loaded layout; its background is drawn behind the card.
     */
    sealed class State(val layout: PointCardLayout) {
        val backgroundAppearance get() = layout.appearance

        object Loading : State(PointCardLayout())
        class Success(layout: PointCardLayout) : State(layout)
        class Error(layout: PointCardLayout, val canRetry: Boolean, val errorType: ErrorType) : State(layout)
    }

    /**
     * The message the screen shows for the card's mode, once per load.
     */
    sealed class Mode {
        object Normal : Mode()

        /**
         * The card is shown from the cache. [title] is the server's error message, empty when
         * the device is offline.
         */
        data class Offline(val title: String) : Mode()
        object Maintenance : Mode()
        object Demo : Mode()
    }

    enum class BrightnessState {
        Auto,
        Max,
    }

    /**
     * Which card layout the content fragment inflates.
     */
    sealed class Layout {
        object Portrait : Layout()
        object Hybrid : Layout()
        object Landscape : Layout()
    }

    val mutableScreen = MutableLiveData<Screen>(Screen.PointCard)
    val screen: LiveData<Screen> = mutableScreen

    val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    private val modeChannel = Channel<Mode>(Channel.UNLIMITED)
    val mode: Flow<Mode> = modeChannel.receiveAsFlow()

    private val mutableBrightnessState = MutableLiveData(BrightnessState.Auto)
    val brightnessState: LiveData<BrightnessState> = mutableBrightnessState

    private val mutableLayout = MutableLiveData<Layout>()
    val layout: LiveData<Layout> = mutableLayout

    private val mutableCard = MutableLiveData<PointCardLayout.Entry>()
    val card: LiveData<PointCardLayout.Entry> = mutableCard

    private val mutableFirstGroup = MutableLiveData<PointCardLayout.Group>()
    val firstGroup: LiveData<PointCardLayout.Group> = mutableFirstGroup
    private val mutableSecondGroup = MutableLiveData<PointCardLayout.Group>()
    val secondGroup: LiveData<PointCardLayout.Group> = mutableSecondGroup
    private val mutableThirdGroup = MutableLiveData<PointCardLayout.Group>()
    val thirdGroup: LiveData<PointCardLayout.Group> = mutableThirdGroup

    private val mutableBarcode = MutableLiveData<PointCardLayout.Barcode>()
    val barcode: LiveData<PointCardLayout.Barcode> = mutableBarcode
    private val mutableQrCode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode: LiveData<PointCardLayout.Barcode> = mutableQrCode

    private val mutableCloseButtonBottomMargin = MutableLiveData(0)
    val closeButtonBottomMargin: LiveData<Int> = mutableCloseButtonBottomMargin
    private val mutableCloseButtonVerticalBias = MutableLiveData(0f)
    val closeButtonVerticalBias: LiveData<Float> = mutableCloseButtonVerticalBias

    /**
     * The app's list background (design settings "tableview-background-color" and
     * "tableview-background"), drawn behind the card.
     */
    val designConfigBackgroundColor: Int
        get() = (application as? BaseApplication)?.getConfig("tableview-background-color")
            ?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: Color.TRANSPARENT

    val designConfigBackgroundImage: String
        get() = (application as? BaseApplication)?.getConfig("tableview-background").orEmpty()

    /**
     * The card size factor of the last load; null until the card has been laid out.
     */
    var reloadDensity: Float? = null

    /**
     * False while a cell tap is being handled, so a second tap is ignored.
     */
    var isActionHandled: Boolean = true

    override fun onResume(owner: androidx.lifecycle.LifecycleOwner) {
        reloadDensity?.let { reloadData(it) }
    }

    override fun onPause(owner: androidx.lifecycle.LifecycleOwner) {
        resetBrightness()
    }

    /**
     * Called once the card has been laid out; [scaleFactor] is its width against the 300 dp
     * reference card.
     */
    fun setViewLayoutInfo(scaleFactor: Float) {
        reloadDensity = scaleFactor
        reloadData(scaleFactor)
    }

    fun reloadData(sizeFactor: Float) {
        viewModelScope.launch {
            LoadPointCardLambda(this@YLPointCardViewModel, sizeFactor)()
        }
    }

    /**
     * The member token sent with the card request: the member id the login page set through the
     * JavaScript bridge.
     */
    fun getToken(): String = YLDefaultManager.getInstance(application).externalMemberId.orEmpty()

    fun deleteToken() {
        YLDefaultManager.getInstance(application).externalMemberId = ""
    }

    /**
     * Shows [layout]: the login screen when the member is not authorised, else the card and its
     * mode message.
     */
    suspend fun apply(layout: PointCardLayout, isFirstLoad: Boolean) {
        mutableState.value = State.Success(layout)
        if (!layout.authenticationInfo.isAuthorized) {
            mutableScreen.value = Screen.NotLoggedIn(
                layout.authenticationInfo,
                layout.error.messageFromFederatedServer
            )
            return
        }
        val entry = layout.entry
        mutableLayout.value = when (entry.cardDesign) {
            CardDesign.PORTRAIT -> Layout.Portrait
            CardDesign.HYBRID -> Layout.Hybrid
            else -> Layout.Landscape
        }
        mutableCard.value = entry
        mutableFirstGroup.value = entry.firstGroup
        mutableSecondGroup.value = entry.secondGroup
        mutableThirdGroup.value = entry.thirdGroup
        mutableBarcode.value = entry.barcodeContent.barcode
        mutableQrCode.value = entry.barcodeContent.qrCode
        mutableBrightnessState.value = BrightnessState.Max

        val mode = when (layout.mode) {
            LayoutMode.OFFLINE -> Mode.Offline(layout.error.messageFromFederatedServer)
            LayoutMode.MAINTENANCE -> Mode.Maintenance
            LayoutMode.DEMO -> Mode.Demo
            else -> Mode.Normal
        }
        modeChannel.send(mode)

        if (isFirstLoad && !isInScrollMenu && layout.screenTracking.name.isNotEmpty()) {
            AnalyticsManager.trackScreen(
                application,
                AnalyticsScreen.POINT_CARD,
                layout.screenTracking.name,
                layout.screenTracking.id
            )
        }
        this.isFirstLoad = false
    }

    suspend fun trackEvent(eventTracking: PointCardLayout.EventTracking) {
        AnalyticsManager.sendEventTracking(eventTracking.category, "", eventTracking.label, null)
    }

    fun onCellClick(component: PointCardLayout.Component) {
        if (!isActionHandled) return
        isActionHandled = false
        viewModelScope.launch {
            CellClickLambda(component, this@YLPointCardViewModel)()
        }
    }

    fun onRootClick() {
        onCloseClick()
    }

    fun onCloseClick() {
        if (screen.value == Screen.PointCard) {
            mutableScreen.value = Screen.Exit(immediately = false)
        }
    }

    /**
     * A screen opened from the card has taken over; the card is the resting screen again.
     */
    fun onTransitionFinished() {
        mutableScreen.value = Screen.PointCard
    }

    /**
     * The login screen has closed. After a successful login the card is loaded again; a cancelled
     * login closes the card unless it is a tab of the main screen.
     */
    fun finishLogin(succeeded: Boolean, fromMainActivity: Boolean) {
        if (succeeded || fromMainActivity) {
            mutableScreen.value = Screen.PointCard
            reloadDensity?.let { reloadData(it) }
        } else {
            mutableScreen.value = Screen.Exit(immediately = true)
        }
    }

    fun resetBrightness() {
        mutableBrightnessState.value = BrightnessState.Auto
    }

    /**
     * A link opened from the bottom sheet redirects to another screen: the card closes at once.
     */
    fun forceProgressOpenCardView() {
        mutableScreen.value = Screen.Exit(immediately = true)
    }

    fun revertOpenCardViewProgress() {
        mutableScreen.value = Screen.PointCard
    }

    fun updateCloseButtonMargin(marginTop: Int) {
        mutableCloseButtonBottomMargin.value = marginTop
    }

    override fun onCleared() {
        super.onCleared()
        modeChannel.close()
    }

    companion object
}
