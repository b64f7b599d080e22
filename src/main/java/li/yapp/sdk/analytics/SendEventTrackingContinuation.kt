/*
 * Forwards an event to the manager's proxy when one is set; with no proxy it does nothing.
 */
package li.yapp.sdk.analytics

suspend fun AnalyticsManager.sendEventTracking(eventCategory: String, eventAction: String, eventLabel: String, eventValue: Long?) {
    this.proxy?.also {
        it.sendEventTracking(eventCategory, eventAction, eventLabel, eventValue)
    }
}
