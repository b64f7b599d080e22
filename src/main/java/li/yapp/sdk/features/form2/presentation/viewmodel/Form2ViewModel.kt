/*
 * Drives a paged form. Assigning formId launches a LoadLayoutInfo coroutine, and each non-null
 * layout stored in dataLiveData goes to an observer that picks the opening screen. Navigation is a
 * Screen value in screenMutable: methods assign it and then refresh the next-button flag, and the
 * title, button and bottom-sheet LiveData recompute from the screen and the layout. Answers and
 * messages live in per-key LiveData sets, written together through updateComponentValues and read
 * by the error, next and register logic. Nearly every method needs a loaded layout and otherwise
 * returns early or throws IllegalStateException.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import java.security.InvalidParameterException
import app.form2.InputFocusValidator
import app.form2.InputValueChangeValidator
import app.form2.NextButtonLabelProvider
import app.form2.presentation.Form2StateObserver
import app.form2.fetchLocation
import app.form2.lookUpZipCodeAddress
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Holds the three validators and the repositories as internal fields, and acts as a lifecycle
 * observer so that onResume can send screen tracking for the loaded form.
 */
class Form2ViewModel internal constructor(
    application: Application,
    @JvmField internal val inputTextValidator: InputTextComponentValidator,
    @JvmField internal val inputSelectValidator: InputSelectComponentValidator,
    @JvmField internal val inputDateValidator: InputDateComponentValidator,
    internal val form2Repository: Form2Repository,
    internal val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    internal val locationRepository: LocationRepository,
    internal val defaultManager: YLDefaultManager,
    internal val cookieManager: CookieManager
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * Two separate phases share this state: loading the layout, and sending answers, where
     * InputValueSendError carries the text to show.
     */
    sealed class State {
        object LayoutLoading : State()
        object LayoutLoaded : State()
        object LayoutLoadError : State()

        object InputValueSending : State()
        object InputValueSent : State()
        class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * Null until a layout is stored; the init block and the pages, title and next-label mediators
     * react to it, and most methods treat a null value as a reason to stop.
     */
    internal val dataLiveData = MutableLiveData<FormLayoutInfo?>()
    val data: LiveData<FormLayoutInfo?> get() = dataLiveData

    /**
     * Set by moveToInput(component) to the tapped component and cleared by onComponentLostFocus
     * only when that same component loses focus, so focus loss elsewhere keeps it.
     */
    var focusComponent: InputComponentInfo? = null
        private set

    /**
     * Only a changed value triggers the launch below; re-assigning the same id neither reloads nor
     * retries. While the id is empty, sendInputValues returns without sending.
     */
    var formId: String = ""
        set(value) {
            if (value != field) {
                field = value

                // フォームIDが変わるたびにフォームレイアウト情報を取得する
                viewModelScope.launch(block = LoadLayoutInfo(this))
            }
        }
    /**
     * Written by retryLoadingLayout and sendInputValues; the required-field error in
     * sendInputValues uses postValue, so it reaches observers later than the synchronous
     * InputValueSending.
     */
    internal val stateMutable = MutableLiveData<State>()
    val state: LiveData<State> get() = stateMutable

    /**
     * Input shows one page by index, List and Confirm show the answer list with the list
     * appearance, Complete shows a given page, and Exit carries nextScreenUrl, which is empty in
     * every exit this class sets.
     */
    sealed class Screen {
        class Complete(val page: FormLayoutInfo.Page, val appearance: CompleteScreenAppearance) : Screen()
        class List(val appearance: ListScreenAppearance) : Screen()
        class Confirm(val appearance: ListScreenAppearance) : Screen()
        /**
         * from keeps the non-input screen that opened the input session; paging between input
         * pages carries it along, and moveToNextInput and updateNextButtonEnabled branch on it.
         */
        class Input(val appearance: InputScreenAppearance, val index: Int, val from: Screen?) : Screen()
        class Exit(val nextScreenUrl: String) : Screen()
    }

    /**
     * While bottomSheet is observed, every assignment also clears the sheet; title,
     * nextButtonLabel and prevButtonEnabled are recomputed from it.
     */
    internal val screenMutable = MutableLiveData<Screen>()
    val screen: LiveData<Screen> get() = screenMutable

    /**
     * One-shot requests for the view; ScanBarcode asks for a scan into target, limited by
     * availableBarcodeTypes.
     */
    sealed class ViewAction {
        data class ScanBarcode(val target: InputTextComponentInfo, val availableBarcodeTypes: Int) : ViewAction()
    }

    /**
     * Holds a request until consumeViewAction resets it to null. As a StateFlow it ignores an
     * assignment equal to the current value, so the same ScanBarcode twice without consuming emits
     * once.
     */
    private val viewActionMutable = MutableStateFlow<ViewAction?>(null)
    val viewAction: Flow<ViewAction?> = viewActionMutable.asStateFlow()

    /**
     * Null while no layout is loaded.
     */
    val appearance = dataLiveData.map { it?.appearance }
    /**
     * Created on first access and recomputed by createModifiedPages whenever the layout or
     * currentLocation changes; like any MediatorLiveData it only follows its sources while
     * observed, so its value can be null before that.
     */
    val pages: LiveData<List<FormLayoutInfo.Page>?> by lazy {
        MediatorLiveData<List<FormLayoutInfo.Page>?>().apply {
            addSource(dataLiveData) { value = createModifiedPages() }
            addSource(currentLocation) { value = createModifiedPages() }
        }
    }
    /**
     * Recomputed by the two mapper objects on each change of either the layout or the screen.
     */
    val title: LiveData<String?> by lazy {
        MediatorLiveData<String?>().apply {
            addSource(dataLiveData, PageTitleMapper(this, this@Form2ViewModel)::invoke)
            addSource(screen, FormDataPageTitleMapper(this, this@Form2ViewModel)::invoke)
        }
    }
    /**
     * Derived from the current screen alone through NavigableScreenPredicate.
     */
    val prevButtonEnabled = screen.map(NavigableScreenPredicate.INSTANCE::invoke)
    /**
     * Starts false and changes only through updateNextButtonEnabled.
     */
    private val nextButtonEnabledMutable = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> get() = nextButtonEnabledMutable
    /**
     * Recomputed when either the layout or the screen changes, using one NextButtonLabelProvider
     * shared by both result mappers.
     */
    val nextButtonLabel: LiveData<String?> by lazy {
        MediatorLiveData<String?>().apply {
            val mapper = NextButtonLabelProvider(getApplication())
            addSource(dataLiveData, FormLayoutResultMapper(this, mapper, this@Form2ViewModel)::invoke)
            addSource(screen, FormDataResultMapper(this, mapper, this@Form2ViewModel)::invoke)
        }
    }

    /**
     * Content for the selection sheet: adapters matched with group labels, the sheet appearance,
     * and an optional channel through which collapseBottomSheet sends Expand or Collapse actions.
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<*>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val actionChannel: Channel<Action>?
    ) {
        /**
         * message defaults to an empty string.
         */
        sealed class Action(val message: String) {
            class Expand(message: String = "") : Action(message)
            class Collapse(message: String = "") : Action(message)
        }
    }

    /**
     * Any screen change resets the sheet to null, so a sheet shown on one input page does not
     * survive navigation as long as bottomSheet is observed.
     */
    internal val bottomSheetMutable = MediatorLiveData<BottomSheet?>().apply {
        addSource(screen) { value = null }
    }
    val bottomSheet: LiveData<BottomSheet?> get() = bottomSheetMutable

    /**
     * Holds at most one view; a new showKeyboardAccessoryView replaces the previous one.
     */
    private val keyboardAccessoryViewMutable = MutableLiveData<View?>(null)
    val keyboardAccessoryViews: LiveData<View?> get() = keyboardAccessoryViewMutable

    /**
     * Keyed by component key, so components sharing a key share one LiveData; entries are created
     * lazily and never removed here. updateComponentValues hands this set to its action as values,
     * and errorMessageForComponent lists its strings alongside the errors.
     */
    @JvmField internal val valueLiveDataByKey = HashMap<String, MutableLiveData<Set<String>?>>()
    /**
     * Same keying as valueLiveDataByKey; entries are created lazily by errorLiveData.
     */
    @JvmField internal val errorLiveDataByKey = HashMap<String, MutableLiveData<Set<String>?>>()

    /**
     * Null until assigned; while null, the nearby-shop group is appended with no items.
     */
    @JvmField internal val currentLocation = MutableLiveData<Location?>(null)

    init {
        // Runs on every non-null layout, including reloads: the form opens on the list screen, or
        // on the first input page when there is none.
        val layoutLoadedObserver = Form2StateObserver(2, screenMutable, this)
        // observeForever keeps this observer active without any lifecycle, so the opening screen
        // is chosen even before a view observes; null layouts are skipped, so clearing the data
        // leaves the screen as it is.
        dataLiveData.observeForever { layout ->
            if (layout != null) {
                layoutLoadedObserver.onChanged(layout)
            }
        }
    }


    /**
     * 現在地に近い店舗のグループを店舗選択コンポーネントに追加したページ一覧を作成します
     */
    fun createModifiedPages(): List<FormLayoutInfo.Page>? {
        // Builds fresh copies from the stored layout on every call, so the nearby group is
        // appended once per shop-select component and never piles up across location updates.
        val layout = dataLiveData.value ?: return null
        return layout.pages.map { page ->
            page.copy(rows = page.rows.map { row ->
                row.copy(row.components.map { component ->
                    if (component is InputShopSelectComponentInfo) {
                        // Other component types pass through unchanged.
                        val application = getApplication<Application>()
                        val nearLocationGroupLabel = application.getString(R.string.form2_shop_select_near_location_group_label)
                        // When the resource turns location permission off, the component is left
                        // without the nearby group.
                        if (application.resources.getBoolean(R.bool.use_location_permission)) {
                            val location = currentLocation.value
                            val nearItems = if (location != null) {
                                // Nearby items are picked from every group of the component. Items
                                // without an entry in locationMap get a null distance and sort
                                // after the located ones.
                                component.itemGroups.flatMap { it.items }
                                    .map { item ->
                                        val latLng = component.locationMap[item.id]
                                        // Location.distanceBetween writes the distance in metres
                                        // into results[0].
                                        val distance = if (latLng != null) {
                                            val results = FloatArray(1)
                                            Location.distanceBetween(
                                                location.latitude,
                                                location.longitude,
                                                latLng.latitude,
                                                latLng.longitude,
                                                results
                                            )
                                            results[0]
                                        } else {
                                            null
                                        }
                                        // Each item keeps its distance for sorting and for the
                                        // description suffix; after sorting, at most the 30
                                        // nearest are kept.
                                        item to distance
                                    }
                                    .sortedWith(compareBy(nullsLast()) { it.second })
                                    .take(30)
                                    .map { (item, distance) ->
                                        item.copy(
                                            description = item.description + if (distance != null) {
                                                // Converts metres to kilometres with one decimal:
                                                // 2380 m becomes " (2.4 km)"; items without
                                                // coordinates get no suffix.
                                                String.format(" (%.1f km)", distance / 1000.0f)
                                            } else {
                                                ""
                                            }
                                        )
                                    }
                            } else {
                                // Without a location the nearby group is still appended, but
                                // empty.
                                emptyList()
                            }
                            // The nearby group goes after the component's own groups.
                            component.copy(
                                itemGroups = component.itemGroups + listOf(
                                    SelectComponentInfo.ItemGroup(nearLocationGroupLabel, nearItems, true)
                                )
                            )
                        } else {
                            component
                        }
                    } else {
                        component
                    }
                })
            })
        }
    }

    /**
     * Sends a screen view tagged with the current formId.
     */
    internal fun trackScreen(screenName: String) {
        AnalyticsManager.sendScreenTrackingForForm2(getApplication(), screenName, formId)
    }

    /**
     * 郵便番号から住所を自動入力した入力項目を取得します
     * @return 自動入力後の入力項目、取得できなければnull
     */
    suspend fun autoFillAddress(componentInfo: InputAddressComponentInfo): InputAddressComponentInfo? {
        // Only autofills a component on the input page being shown, and only when the zip code
        // text is exactly 8 characters; otherwise it returns null without a lookup.
        val inputScreen = screen.value as? Screen.Input ?: return null
        val pageIndex = findPageIndex(componentInfo)
        // findPageIndex gives -1 for a component on no page, which never equals a shown index, so
        // that case returns null too.
        if (pageIndex == null || inputScreen.index != pageIndex || componentInfo.zipCodeFieldInfo.value.length != 8) {
            return null
        }
        // merge races the lookup against later screen changes; drop(1) skips the screen value that
        // asFlow delivers at once, and first() cancels the flow still running.
        return try {
            // 画面が切り替わったら自動入力を打ち切る
            merge<InputAddressComponentInfo?>(
                flow { lookUpZipCodeAddress(this@Form2ViewModel, componentInfo) },
                screen.asFlow().drop(1).map { null }
            ).first()
        } catch (e: Exception) {
            // Any exception from the lookup or the race is recorded to NewRelic with a fixed error
            // number and reported as null.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-178"))
            null
        }
    }

    /**
     * With a current activity the user confirms first, and only Discard moves to Exit; without one
     * the form exits at once. The close event below is sent during this call, before any answer to
     * the dialog.
     */
    fun close() {
        val activity = getApplication<BaseApplication>().currentActivity()
        if (activity != null) {
            AlertDialog.Builder(activity).apply {
                setMessage(R.string.form2_message_for_exit_confirmation)
                setPositiveButton(R.string.discard) { _, _ ->
                    screenMutable.value = Screen.Exit("")
                }
                setNegativeButton(android.R.string.cancel, null)
                create().show()
            }
        } else {
            screenMutable.value = Screen.Exit("")
        }
        // Nothing is tracked when no layout is loaded.
        val layout = dataLiveData.value ?: return
        when (val screen = screen.value) {
            is Screen.Input -> {
                val page = layout.pages[screen.index]
                AnalyticsManager.sendEventForForm2Close(getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label)
            }
            is Screen.List, is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2Close(getApplication(), layout.listPageEventTrackingSettings.category, layout.listPageEventTrackingSettings.label)
            }
            else -> { /* なにもしない */ }
        }
    }

    /**
     * send may suspend, so it runs in viewModelScope; nothing happens when no sheet is shown or
     * the sheet has no channel.
     */
    fun collapseBottomSheet() {
        viewModelScope.launch {
            bottomSheet.value?.actionChannel?.send(BottomSheet.Action.Collapse())
        }
    }

    /**
     * A StateFlow hands its current value to every new collector, so call this after handling a
     * request or it is delivered again.
     */
    fun consumeViewAction() {
        viewActionMutable.value = null
    }

    /**
     * Outside an input page this does nothing; on one, it returns to the list or confirm screen
     * without the back-button event.
     */
    fun dismissInput() {
        if (screen.value !is Screen.Input) return
        moveToPrevScreen(false)
    }

    /**
     * Returns the single shared LiveData for the component's key, creating it with an empty set on
     * first use.
     */
    fun errorLiveData(componentInfo: InputComponentInfo): MutableLiveData<Set<String>?> {
        return errorLiveDataByKey.getOrPut(componentInfo.key) { MutableLiveData(emptySet()) }
    }

    fun valueLiveData(componentInfo: InputComponentInfo): MutableLiveData<Set<String>?> {
        return valueLiveDataByKey.getOrPut(componentInfo.key) { MutableLiveData(emptySet()) }
    }

    /**
     * A composite component collects the sets of its child components, not its own key. Both the
     * value set and the error set of each key add their strings, so the list merges both kinds in
     * source order.
     */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<List<String>> {
        val messageFetchers: List<MutableLiveData<Set<String>?>> = if (componentInfo is CompositeInputComponentInfo) {
            componentInfo.components.flatMap {
                listOf(valueLiveData(it), errorLiveData(it))
            }
        } else {
            listOf(valueLiveData(componentInfo), errorLiveData(componentInfo))
        }
        // Re-reads every set on each change, so the list always reflects all sources together.
        val messages = { messageFetchers.flatMap { it.value.orEmpty() } }
        return MediatorLiveData<List<String>>().apply {
            // postValue delivers the first list later on the main thread; once observed, addSource
            // also recomputes for every source that already holds a value.
            postValue(messages())
            messageFetchers.forEach {
                addSource(it) {
                    value = messages()
                }
            }
        }
    }

    /**
     * 指定されたComponentInfoを含むPageのIndexを調べます
     * @param componentInfo Page上にあるComponentInfo
     * @return 指定のComponentInfoが含まれるPageのIndex、みつからなければ-1、レイアウト未取得ならnull
     **/
    fun findPageIndex(componentInfo: ComponentInfo): Int? {
        // The search covers the children of composite components as well as the components,
        // compared with equals.
        val layout = dataLiveData.value ?: return null
        layout.pages.forEachIndexed { index, page ->
            val components = page.rows.flatMap { row ->
                row.components.flatMap { component ->
                    (if (component is CompositeInputComponentInfo) {
                        component.components.orEmpty()
                    } else {
                        emptyList()
                    }) + component
                }
            }
            // The first page holding the component wins.
            if (components.contains(componentInfo)) {
                return index
            }
        }
        return -1
    }

    /**
     * フォームレイアウトに含まれる入力項目一覧を取得します
     * @return 入力項目のリスト
     */
    fun getInputItems(): List<InputComponentInfo> {
        // Only top-level components are listed; a composite counts as one item, and
        // sendInputValues expands its children later.
        val layout = dataLiveData.value ?: return emptyList()
        return layout.pages
            .flatMap { page -> page.rows }
            .flatMap { row -> row.components }
            .filterIsInstance<InputComponentInfo>()
    }

    /**
     *  入力内容確認・回答済項目一覧表示画面の次ボタンの有効フラグをObserveします
     */
    fun getRegisterButtonEnabled(): LiveData<Boolean> {
        // Throws IllegalStateException when called before a layout is loaded.
        val layout = dataLiveData.value ?: throw IllegalStateException()
        val inputComponents = layout.pages
            .flatMap { page -> page.rows }
            .flatMap { row -> row.components }
            .filterIsInstance<InputComponentInfo>()
        // Sources are the components present at call time, but each recompute calls getInputItems
        // again.
        return MediatorLiveData<Boolean>().apply {
            val observer = Observer<Set<String>?> {
                // hasValue is read from the components; the LiveData only trigger the check. Two
                // required items with one answered give false.
                value = getInputItems().all { item -> !item.required || item.hasValue() }
            }
            inputComponents.forEach {
                // distinctUntilChanged skips recomputing when updateComponentValues writes back an
                // equal set.
                addSource(errorLiveData(it).distinctUntilChanged(), observer)
                addSource(valueLiveData(it).distinctUntilChanged(), observer)
            }
        }
    }

    fun hideBottomSheet() {
        bottomSheetMutable.value = null
    }

    fun hideKeyboardAccessoryView(view: View) {
        // Clears only when the given view is the one shown, so a late hide from a replaced view
        // keeps the newer one.
        if (keyboardAccessoryViews.value == view) {
            keyboardAccessoryViewMutable.value = null
        }
    }

    /**
     * Does nothing unless an input page is shown and a layout is loaded.
     */
    fun updateNextButtonEnabled() {
        val screen = screen.value as? Screen.Input ?: return
        val layout = dataLiveData.value ?: return
        nextButtonEnabledMutable.value = when {
            // An input session opened from the confirm screen never enables next.
            screen.from is Screen.Confirm -> false
            // With 3 pages, index 2 opened from the list gives 3 - 1 <= 2, so next is off on the
            // last page. In the other cases the flag is true when the page has no required items
            // or all of them have values.
            screen.from is Screen.List && layout.pages.size - 1 <= screen.index -> false
            else -> {
                // 入力ページの必須入力項目がすべて入力済みかを調べる
                layout.pages[screen.index].rows.flatMap { it.components }
                    .filterIsInstance<InputComponentInfo>()
                    .filter { it.required }
                    .let { inputItems -> inputItems.isEmpty() || inputItems.all { it.hasValue() } }
            }
        }
    }

    // コンポーネントのエラー状態と値をまとめて変更する。
    fun updateComponentValues(componentInfo: InputComponentInfo, action: (componentInfo: InputComponentInfo, values: MutableSet<String>, errors: MutableSet<String>) -> Unit) {
        // Creates both LiveData if missing and copies their sets, so the action edits private
        // copies.
        val valueLiveData = valueLiveData(componentInfo)
        val errorLiveData = errorLiveData(componentInfo)
        val values = valueLiveData.value?.toMutableSet() ?: mutableSetOf()
        val errors = errorLiveData.value?.toMutableSet() ?: mutableSetOf()

        // The action receives the component, the value set and the error set, in that order.
        action(componentInfo, values, errors)

        // Both are reassigned even when the action changed nothing, so observers are notified;
        // values is written before errors.
        valueLiveData.value = values
        errorLiveData.value = errors
    }

    /**
     * Opens the page holding the tapped component and keeps the current screen as from.
     */
    fun moveToInput(componentInfo: InputComponentInfo) {
        // Must be called from a screen other than Input; on an input page it throws
        // UnsupportedOperationException.
        if (screen.value is Screen.Input) throw UnsupportedOperationException()
        val layout = dataLiveData.value ?: return
        val index = findPageIndex(componentInfo) ?: return

        focusComponent = componentInfo
        screenMutable.value = Screen.Input(layout.appearance.input, index, screen.value)
        updateNextButtonEnabled()
        // A component that already has a value counts as an edit, otherwise as a new input; both
        // use the list page's tracking settings.
        if (componentInfo.hasValue()) {
            AnalyticsManager.sendEventForForm2EditInput(getApplication(), layout.listPageEventTrackingSettings.category, layout.listPageEventTrackingSettings.label)
        } else {
            AnalyticsManager.sendEventForForm2NewInput(getApplication(), layout.listPageEventTrackingSettings.category, layout.listPageEventTrackingSettings.label)
        }
    }

    fun moveToInput(index: Int) {
        // Selecting the page already shown does nothing.
        if (screen.value.let { it is Screen.Input && it.index == index }) return
        val layout = dataLiveData.value ?: return
        val prevIndex = (screen.value as? Screen.Input)?.index

        // From an input page its from carries over, so the screen that opened the session is kept.
        screenMutable.value = Screen.Input(layout.appearance.input, index, screen.value.let { if (it is Screen.Input) it.from else it })
        updateNextButtonEnabled()
        if (prevIndex != null) {
            val page = layout.pages[prevIndex]
            // Direction comes from comparing indices, tracked with the settings of the page being
            // left; entering input from another screen sends no event.
            if (prevIndex < index) {
                AnalyticsManager.sendEventForForm2NextButtonTapped(getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label)
            } else {
                AnalyticsManager.sendEventForForm2PrevButtonTapped(getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label)
            }
        }
    }

    // フォームコンポーネント内でのメッセージ表示・Adapterを表示
    fun showBottomSheet(
        groupLabels: List<String>,
        adapters: List<RecyclerView.Adapter<*>>,
        multipleSelection: Boolean,
        appearance: BottomSheetAppearance,
        itemAnimator: RecyclerView.ItemAnimator? = null,
        actionChannel: Channel<BottomSheet.Action>? = null
    ) {
        // Only allowed on an input page; the next screen change clears the sheet.
        if (screen.value !is Screen.Input) throw UnsupportedOperationException()
        bottomSheetMutable.value = BottomSheet(groupLabels, adapters, multipleSelection, appearance, itemAnimator, actionChannel)
    }

    // フォームコンポーネント内でのメッセージ表示・Viewを表示
    fun showKeyboardAccessoryView(view: View) {
        // Only allowed on an input page; elsewhere it throws UnsupportedOperationException.
        if (screen.value !is Screen.Input) throw UnsupportedOperationException()
        keyboardAccessoryViewMutable.value = view
    }

    /**
     * 入力系コンポーネント内で次ボタンがタップされた際に呼び出して下さい
     */
    fun moveToNextInput() {
        // Screen, layout and page count are read before the coroutine starts, so its choices use
        // the state at the time of the tap.
        val screen = screen.value as? Screen.Input ?: return
        val layout = dataLiveData.value ?: return
        val index = screen.index
        // pages has one entry per layout page; when it has no value yet the count is 0.
        val pageCount = pages.value?.size ?: 0
        viewModelScope.launch {
            val page = layout.pages[index]
            AnalyticsManager.sendEventForForm2NextButtonTapped(getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label)
            val nextIndex = index + 1

            when {
                // A session opened from the list goes back there ahead of the last-page check, so
                // this path sends nothing.
                screen.from is Screen.List -> {
                    // リスト表示から来ていたなら一覧に戻す
                    screenMutable.value = Screen.List(layout.appearance.list)
                }
                // With 3 pages, index 2 gives nextIndex 3, and 3 <= 3 sends the answers.
                pageCount <= nextIndex -> {
                    // 最後の入力Pageなら回答を送信して一覧へ
                    sendInputValues()
                    // The screen changes right after sendInputValues returns, even when it stopped
                    // for a missing required answer; that error comes through state. showList
                    // picks the list over the confirm screen.
                    if (layout.appearance.showList) {
                        screenMutable.value = Screen.List(layout.appearance.list)
                    } else {
                        screenMutable.value = Screen.Confirm(layout.appearance.list)
                    }
                }
                else -> {
                    // 次の入力Pageを表示
                    screenMutable.value = Screen.Input(layout.appearance.input, nextIndex, screen.from)
                    updateNextButtonEnabled()
                }
            }
        }
    }

    /**
     * At index 0 nothing happens.
     */
    fun moveToPrevInput() {
        val screen = screen.value as? Screen.Input ?: return
        val layout = dataLiveData.value ?: return
        val index = screen.index

        if (0 < index) {
            screenMutable.value = Screen.Input(layout.appearance.input, index - 1, screen.from)
            updateNextButtonEnabled()
            // The back event uses the settings of the page being left, not the one now shown.
            val page = layout.pages[index]
            AnalyticsManager.sendEventForForm2PrevButtonTapped(getApplication(), page.eventTrackingSettings.category, page.eventTrackingSettings.label)
        }
    }

    /**
     * From Input it returns to the list or confirm screen chosen by showList; from Confirm it goes
     * to the last input page with no origin; other screens throw UnsupportedOperationException.
     * withTracking affects only the analytics event.
     */
    fun moveToPrevScreen(withTracking: Boolean) {
        when (val screen = screen.value) {
            is Screen.Input -> {
                dataLiveData.value?.let { layout ->
                    screenMutable.value = if (layout.appearance.showList) {
                        Screen.List(layout.appearance.list)
                    } else {
                        Screen.Confirm(layout.appearance.list)
                    }
                    if (withTracking) {
                        val page = layout.pages[screen.index]
                        AnalyticsManager.sendEventForForm2PrevButtonTapped(
                            getApplication(),
                            page.eventTrackingSettings.category,
                            page.eventTrackingSettings.label
                        )
                    }
                }
            }
            is Screen.Confirm -> {
                dataLiveData.value?.let { layout ->
                    screenMutable.value = Screen.Input(layout.appearance.input, layout.pages.size - 1, null)
                    if (withTracking) {
                        AnalyticsManager.sendEventForForm2PrevButtonTapped(
                            getApplication(),
                            layout.listPageEventTrackingSettings.category,
                            layout.listPageEventTrackingSettings.label
                        )
                    }
                }
            }
            else -> throw UnsupportedOperationException()
        }
        // Runs after either branch; after leaving input it returns at once because the screen is
        // no longer Input.
        updateNextButtonEnabled()
    }

    // Viewのフォーカスが失われた
    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        // Only the component that held focus clears it.
        if( focusComponent == componentInfo){
            focusComponent = null
        }
        // Both sets are reassigned after validation, which notifies observers such as the
        // register button state.
        val validator = InputFocusValidator(componentInfo, this)
        // The validator gets the value set as serverErrorMessages and the error set as
        // localErrorMessages, following updateComponentValues' argument order.
        updateComponentValues(componentInfo) { component, serverErrorMessages, localErrorMessages ->
            validator.invoke(component, serverErrorMessages, localErrorMessages)
        }
    }

    /**
     * oldValue goes to InputValueChangeValidator together with the component.
     */
    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        // 必須項目であれば
        if (componentInfo.required) {
            // 値を変えた時に計算するようにする
            updateNextButtonEnabled()
        }

        // The validator works on copies of the component's value and error sets, which are then
        // written back.
        updateComponentValues(componentInfo, InputValueChangeValidator(componentInfo, this, oldValue))
    }

    /**
     * フラグメントが表示されたとき呼び出されます
     */
    override fun onResume(owner: LifecycleOwner) {
        // Sends the layout's tracking screen name on every resume; nothing before a layout is
        // loaded.
        dataLiveData.value?.let { layout ->
            val screenNameOnPutform = layout.trackingScreenName
            AnalyticsManager.sendScreenTrackingForForm2(
                getApplication(),
                screenNameOnPutform,
                formId
            )
        }
    }

    /**
     * フォームレイアウトのロードに失敗したとき再試行します
     */
    fun retryLoadingLayout() {
        // Only sets the state back to LayoutLoading; it does not launch LoadLayoutInfo itself.
        stateMutable.value = State.LayoutLoading
    }

    /**
     * 指定されたターゲットで、バーコードスキャンを実施します
     * @param target 読み取り結果を格納するInputComponent
     */
    fun scanBarCode(target:InputTextComponentInfo,availableBarcodeTypes:Int) {
        // The request stays pending until consumeViewAction.
        viewActionMutable.value = ViewAction.ScanBarcode(target,availableBarcodeTypes)
    }
/**
     * フォーム形式の回答をサーバへ送信します
     */
    fun sendInputValues() {
        // Throws IllegalStateException when no layout is loaded.
        val layout = dataLiveData.value ?: throw IllegalStateException()
        val inputItems = getInputItems()

        // 必須項目が未入力なら終了
        stateMutable.let {
            // One required item without a value stops the whole send with the localized
            // required-field message.
            if (inputItems.isNotEmpty() && inputItems.any { item -> item.required && !item.hasValue() }) {
                val errorMessage = getApplication<Application>().resources.getString(R.string.form2_validation_error_message_required)
                // postValue delivers the error later on the main thread; the method returns before
                // that.
                it.postValue(State.InputValueSendError(errorMessage))
                return
            }
        }

        // フォームIDが設定されていなければ終了
        val formId = formId.ifEmpty { null } ?: return

        // コンポーネント回答を送信
        stateMutable.value = State.InputValueSending
        // Composite items are replaced by their children, so each child is sent under its own key.
        val targetInputItems = getInputItems().flatMap {
            when(it) {
                is CompositeInputComponentInfo -> it.components
                else -> listOf(it)
            }
        }
        // Each item becomes one InputValue: text sends its single value, select sends all selected
        // ids, and any other kind throws InvalidParameterException before anything is launched.
        val componentAnswers = targetInputItems.flatMap {
            when (it) {
                is InputTextComponentInfo -> listOf(Form2Repository.InputValue(key = it.key, values = listOf(it.value)))
                is InputDateComponentInfo.Field -> {
                    // A date with a value is zero-padded to four, two and two digits, so a month
                    // of "3" becomes "03", and a part that is not a number becomes 0; a date
                    // without a value is sent as an empty string.
                    val value = when {
                        it.hasValue() -> String.format(
                            "%04d-%02d-%02d",
                            it.year.toIntOrNull() ?: 0,
                            it.month.toIntOrNull() ?: 0,
                            it.day.toIntOrNull() ?: 0
                        )
                        else -> ""
                    }
                    listOf(Form2Repository.InputValue(key = it.key, values = listOf(value)))
                }
                is SelectComponentInfo -> listOf(Form2Repository.InputValue(key = it.key, values = it.selectionIds))
                else -> throw InvalidParameterException()
            }
        }
        // The send runs in viewModelScope, so the analytics event below goes out before it
        // finishes.
        viewModelScope.launch {
            // InputValueSending is set at once; InputValueSent or InputValueSendError is set only
            // after the repository call returns.
            sendInputValues(formId, componentAnswers)
        }

        // Analyticsイベント送信
        when (val screen = screen.value) {
            is Screen.Input -> {
                // Tracking uses the shown input page, or the list page settings on list and
                // confirm screens; other screens send nothing.
                val page = layout.pages[screen.index]
                AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            }
            is Screen.List, is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                    getApplication(),
                    layout.listPageEventTrackingSettings.category,
                    layout.listPageEventTrackingSettings.label
                )
            }
            else -> { /* なにもしない */ }
        }
    }

    /**
     * 現在地を取得します。位置情報の設定が足りなければ settingResolveHandler で解決を試み、解決できたかを返してもらいます
     */
    fun updateCurrentLocation(settingResolveHandler: suspend (ResolvableApiException) -> Boolean) {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Setting the location rebuilds pages with nearby shops.
            fetchLocation(this@Form2ViewModel, settingResolveHandler)
        }
    }

    /**入力スキップ用**/
    fun skipFormInput() {
        // Exits at once with no next URL, without the confirmation close may ask for; the skip
        // event needs a loaded layout.
        screenMutable.value = Screen.Exit("")

        dataLiveData.value?.let {
            AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(getApplication(), it.listPageEventTrackingSettings.category,it.listPageEventTrackingSettings.label)
        }
    }
}
