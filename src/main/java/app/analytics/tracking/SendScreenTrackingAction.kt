/*
 * Reports a screen view named by label, or by pageName when label is null or empty, but only if
 * dataHubProxy exists.
 */
package app.analytics.tracking

import li.yapp.sdk.analytics.AnalyticsManager

class SendScreenTrackingAction(
    private val label: String?,
    private val pageName: String,
) {
    suspend operator fun invoke() {
        val screenName = if (label.isNullOrEmpty()) pageName else label
        AnalyticsManager.dataHubProxy?.sendScreenTracking(screenName, pageName)
    }
}
