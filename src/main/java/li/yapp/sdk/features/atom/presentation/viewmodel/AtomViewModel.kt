/*
 * Drives one Atom page screen: loadViewHierarchy fetches the page for the assisted id, maps it
 * with the mapper registered for the page's class, and publishes a progress, content or error
 * blueprint on viewHierarchy. Alongside it, networkWarning carries any network or stale-cache
 * error to show. As a lifecycle observer it reloads on resume, registers an activity result
 * launcher on create and drops owner-bound references on destroy. Blocks get their data through
 * buildDataFlow, which feeds them runtime parameters such as the shared current location and
 * updates the warning as items pass. Its coroutines run in one lazily made scope that onCleared
 * cancels.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.atom.CacheWarningCollector
import app.atom.LocationUpdatesCollector
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.presentation.view.dialog.isInPopup
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class AtomViewModel @AssistedInject constructor(
    @Assisted private val id: String,
    internal val application: BaseApplication,
    internal val router: Router,
    internal val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<Class<out AtomObject>,
    @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    internal val locationManagerFactory: LocationManager.Factory,
) : ViewModel(), DefaultLifecycleObserver, AtomInterface, DataSourceAccessor {

    /**
     * Dagger supplies every constructor dependency except id, which callers pass to create.
     */
    @AssistedFactory
    interface Factory {

        fun create(id: String): AtomViewModel
    }

    /**
     * Stays null until the first reportSpaceMeasurementResult, and is written only from getScope()
     * coroutines.
     */
    internal val _contentsFullHeight = MutableStateFlow<li.yapp.sdk.core.domain.util.Dp?>(null)


    val contentsFullHeight: StateFlow<li.yapp.sdk.core.domain.util.Dp?> = _contentsFullHeight.asStateFlow()

    /**
     * Declared before dataFlowHolder so it is already null when that initializer calls getScope();
     * if declared after, its null initializer would run later and discard the scope just created.
     */
    private var scope: CoroutineScope? = null

    // Shared location updates, kept alive for 3 seconds after the last subscriber leaves.
    private val dataFlowHolder: SharedFlow<Location?> = flow<Any?> {
        // The collector emits untyped values into this flow, and the map below casts each one to a
        // nullable Location.
        LocationUpdatesCollector(this@AtomViewModel).collect(this)
    }
        .map { it as Location? }
        .shareIn(
            scope = getScope(),
            started = SharingStarted.WhileSubscribed(3000L),
            replay = 1,
        )

    /**
     * Set from outside; onResume reads its resumeFromRequestPermission flag and onDestroy clears
     * it.
     */
    var permissionManager: PermissionManager? = null

    internal var activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null

    internal var screenAnalytics: Space.ScreenAnalytics? = null

    /**
     * Creates the scope on first use, and again if onCleared has set it to null. SupervisorJob
     * keeps one failing child from cancelling its siblings, and Main.immediate runs launched work
     * at once when already on the main thread.
     */
    internal fun getScope(): CoroutineScope {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }
        return requireNotNull(scope)
    }

    private val mutableViewBlueprint: MutableStateFlow<ViewBlueprint?> = MutableStateFlow<ViewBlueprint?>(
        value = null,
    )

    val viewHierarchy: StateFlow<ViewBlueprint?>
        get() = mutableViewBlueprint.asStateFlow()

    internal val _networkWarning: MutableStateFlow<ErrorType?> = MutableStateFlow(value = null)

    val networkWarning: StateFlow<ErrorType?>
        get() = _networkWarning

    /**
     * Each event is consumed in its own coroutine, so a suspending consume does not block the
     * caller and a failure in one does not cancel the others.
     */
    override fun event(event: AtomInterface.Event) {
        getScope().launch {
            event.consume(this@AtomViewModel)
        }
    }

    override fun <T> buildDataFlow(block: AsyncDataBlock<out T>): Flow<T> {
        // Only CurrentLocation is handled as an optional parameter, and mapNotNull drops any other
        // requested class. combine emits only after every mapped flow has emitted once, then a new
        // set on each change. Example: location (35.6, 139.7) gives {CurrentLocation(35.6,
        // 139.7)}, while a null location is filtered out and gives an empty set.
        val optionalFlow: Flow<Set<RuntimeParameter>> = if (block.optionalParameters.isEmpty()) {
            flowOf(emptySet())
        } else {
            combine<RuntimeParameter?, Set<RuntimeParameter>>(
                flows = block.optionalParameters.mapNotNull { kClass ->
                    when (kClass) {
                        RuntimeParameter.CurrentLocation::class -> {
                            dataFlowHolder.map { locationParams ->
                                locationParams?.let {
                                    RuntimeParameter.CurrentLocation(
                                        latitude = it.latitude,
                                        longitude = it.longitude,
                                    )
                                }
                            }
                        }
                        else -> null
                    }
                },
            ) { map ->
                map.filterNotNull().toSet()
            }
        }
        // Cacheable items touch the warning: a stale-cache exception shows it, a clean item
        // clears it. The blocks' Result items: a failed load shows its error, and cached data (or
        // data withheld because it was cached) clears it; other data leaves it unchanged.
        return block.dataFlowBuilder(optionalFlow)
            .onEach { data ->
                if (data is Cacheable<*>) {
                    val exception = data.exception
                    _networkWarning.emit(
                        if (exception != null) ErrorType.fromNetWorkError(exception) else null,
                    )
                }
                if (data is Result<*>) {
                    val exception = data.exceptionOrNull()
                    // UnavailableCacheDataException is excluded so that data withheld for being
                    // cached does not raise a warning here.
                    if (exception != null && exception !is UnavailableCacheDataException) {
                        _networkWarning.emit(ErrorType.fromNetWorkError(exception))
                    }
                    @Suppress("UNCHECKED_CAST")
                    CacheWarningCollector(this).collect(data as Result<Any>)
                }
            }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling stops every job launched in this scope, including the location sharing
        // started by dataFlowHolder.
        getScope().cancel()
        scope = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Only an AtomFragment owner gets a launcher. Registering here, during creation, meets the
        // Activity Result API rule that launchers are registered before the owner is started.
        if (owner is AtomFragment) {
            activityResultLauncher = owner.registerForSynchronousActivityResult(
                ActivityResultContracts.StartIntentSenderForResult(),
                owner.lifecycleScope,
            )
        }
    }

    /**
     * Drops references tied to the destroyed owner, since the ViewModel can outlive it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        permissionManager = null
        activityResultLauncher = null
    }

    override fun onResume(owner: LifecycleOwner) {
        // Once content is shown, returning from a popup or a permission request does not reload it.
        if (mutableViewBlueprint.value != null) {
            if ((owner as? AtomFragment)?.isInPopup() == true) {
                return
            }
            if (permissionManager?.resumeFromRequestPermission == true) {
                return
            }
        }

        // Loading runs on Dispatchers.Default inside the ViewModel scope, so onCleared also
        // cancels a load still in progress.
        getScope().launch(Dispatchers.Default) {
            loadViewHierarchy()
        }
    }

    // Fetches the page, maps it to a blueprint and publishes it, falling back to an error blueprint.
    internal suspend fun loadViewHierarchy() {
        // Progress and a cleared warning are published first, so a reload replaces the old content
        // and warning while the fetch runs.
        mutableViewBlueprint.emit(ProgressViewBlueprint)
        _networkWarning.emit(null)
        // On success the cacheable's exception sets the warning, and the page's runtime class
        // selects the mapper. A page with no registered mapper, or a mapper returning null, yields
        // a ServerError blueprint.
        val blueprint: ViewBlueprint = atomUseCase(id).fold(
            onSuccess = { cacheable ->
                val exception = cacheable.exception
                val type = if (exception != null) ErrorType.fromNetWorkError(exception) else null
                _networkWarning.emit(type)
                val page = cacheable.get()
                val space = page.spaces.filterIsInstance<MainSpace>().getOrNull(0)
                screenAnalytics = space?.screenAnalytics
                @Suppress("UNCHECKED_CAST")
                val mapper = mappers[page.javaClass]?.get() as ViewBlueprintMapper?
                mapper?.mapToBlueprint(page, this) ?: ErrorViewBlueprint(ErrorType.ServerError)
            },
            onFailure = { throwable ->
                _networkWarning.emit(null)
                val type = when {
                    // An IOException is always a network error. Any other failure is a server
                    // error while the device is online and a network error otherwise.
                    throwable is IOException -> ErrorType.NetworkError
                    YLNetworkUtil.isOnline(application) -> ErrorType.ServerError
                    else -> ErrorType.NetworkError
                }
                ErrorViewBlueprint(type)
            },
        )
        // screenAnalytics is set only on success, so after a failed load it still holds the
        // previous page's value, or null if none has loaded.
        screenAnalytics?.let {
            AnalyticsManager.sendScreenTrackingForAtom(application, it.screenName, it.screenNameId)
        }
        mutableViewBlueprint.emit(blueprint)
    }

    override fun reportSpaceMeasurementResult(
        contentsHeight: Dp,
        margin: RectDp,
        padding: RectDp,
    ) {
        getScope().launch {

            // Full height adds vertical margin and padding to the content height, and the
            // horizontal sides are ignored. Example: content 400 with margins 8 and 8 and paddings
            // 16 and 16 gives 448.
            _contentsFullHeight.emit(
                li.yapp.sdk.core.domain.util.Dp(contentsHeight.value) +
                    margin.top + margin.bottom +
                    padding.top + padding.bottom,
            )
        }
    }
}
