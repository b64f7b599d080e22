package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState

/**
 * ヘルスケアの状態
 */
data class HealthCareState(
    val loadingState: LoadingState,
    val sdkState: Int? = null,
    val dataSourceType: DataSourceType? = null,
    val viewData: ViewData? = null,
)
