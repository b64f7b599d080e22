/*
 * Event payload with one cancellation flag, false by default, for clickedTelreTor.
 */
package li.yapp.sdk.event

class YLTelreTorClickEvent(
    val isCancelled: Boolean = false
)
