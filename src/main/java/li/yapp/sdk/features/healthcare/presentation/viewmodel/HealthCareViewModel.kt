/*
 * Keeps the health-care screen state for one injected id and starts reloads by handing this view
 * model to HealthCareLoader. The loading and SDK-status flows are merged into the HealthCareState
 * that the UI reads. Reloads run on a lazily created main-thread scope and are dropped while a
 * load is running. Tapping the target-step view flips between two static data sources and then
 * reloads.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import android.health.connect.HealthConnectException
import android.os.Build
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import android.content.Context
import healthcare2.HealthCareLoader
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.support.HealthCare
import java.time.LocalDate

/**
 * ヘルスケアのViewModel
 */
internal class HealthCareViewModel @AssistedInject constructor(
    @Assisted internal val id: String,
    private val application: BaseApplication,
    internal val useCase: HealthCareUseCase,
) : ViewModel() {

    companion object {
        const val MAX_STEP_VALUE = 99999
    }

    private var scope: CoroutineScope? = null
    private fun getScope(): CoroutineScope {
        var scopeReference = scope
        if (scopeReference == null) {
            // Because of the SupervisorJob, a failed load does not cancel the scope, so later
            // reloadData calls can still launch. Main.immediate starts each launch at once when
            // the caller is already on the main thread.
            scopeReference = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = scopeReference
        }
        return scopeReference
    }

    internal val context: Context
        get() = application

    internal var dataSourceType: DataSourceType = DataSourceType.StaticDataHalfProgress

    /**
     * Seeded from the use case at construction. These flows must stay declared above state,
     * because combine reads them while the object is being initialized.
     */
    internal val sdkState = MutableStateFlow<Int?>(useCase.getSdkStatus())
    internal val loadingState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    /**
     * Emits the initial value until the first subscriber arrives. The upstream stays active for 3
     * seconds after the last subscriber leaves. Only loadingState and sdkState are filled here;
     * dataSourceType and viewData stay null.
     */
    private val state = combine(
        flow = loadingState,
        flow2 = sdkState,
        transform = { loadingState, sdkState ->
            HealthCareState(loadingState = loadingState, sdkState = sdkState)
        }
    ).stateIn(
        scope = getScope(),
        started = SharingStarted.WhileSubscribed(3000L),
        initialValue = HealthCareState(loadingState = LoadingState.Initial),
    )

    val healthCareState: StateFlow<HealthCareState>
        get() = state

    // 今日の歩数（上限 MAX_STEP_VALUE）
    internal fun getTodaySteps(stepsPerDateList: List<StepsPerDate>): Int {
        val today = LocalDate.now()
        val todayStepsPerDate = stepsPerDateList.firstOrNull { it.localDate == today }
        // If several entries share today's date, the first one wins. For example, 120000 steps
        // today gives 99999, and no entry for today gives 0.
        return minOf(todayStepsPerDate?.steps ?: 0, MAX_STEP_VALUE)
    }

    // Health Connect のレート制限超過による例外かどうか
    internal fun isApiQuotaExceededException(e: Throwable): Boolean {
        // The version check comes first because HealthConnectException exists only from API 34.
        // Any other exception type, older device or other cause returns false.
        if (e is IllegalStateException && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val cause = e.cause as? HealthConnectException
            // エラーコード 7: レート制限超過
            if (cause != null && cause.errorCode == 7) {
                return true
            }
        }
        return false
    }

    fun reloadData() {
        // A call made while a load is running is dropped, not queued.
        if (loadingState.value == LoadingState.Loading)
            return
        getScope().launch {
            // The loader refreshes the SDK status, loads the layout and the steps, and ends in a
            // Loaded or Error state.
            HealthCareLoader(this@HealthCareViewModel).load()
        }
    }

    fun targetStepViewClicked() {
        if (!HealthCare.isHealthCareImplNotEnable())
            return
        // For example, StaticDataHalfProgress becomes StaticDataMaxSteps and back again; any other
        // source throws. The new value is kept even when reloadData returns early.
        dataSourceType = when(dataSourceType) {
            DataSourceType.StaticDataHalfProgress -> DataSourceType.StaticDataMaxSteps
            DataSourceType.StaticDataMaxSteps -> DataSourceType.StaticDataHalfProgress
            else -> throw NoWhenBranchMatchedException()
        }
        reloadData()
    }

    /**
     * Dagger supplies application and useCase, so callers pass only id through create.
     */
    @AssistedFactory
    interface Factory {
        fun create(id: String): HealthCareViewModel
    }
}
