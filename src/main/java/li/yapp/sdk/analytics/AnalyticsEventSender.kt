package li.yapp.sdk.analytics

/**
 * Analyticsイベントの送信
 */
suspend fun sendEvent(
    category: String,
    action: String,
    label: String?,
    value: Long?
) = AnalyticsManager.yappliDataHubProxy?.sendEventTracking(
    category,
    action,
    label,
    value
)
