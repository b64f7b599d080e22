/*
 * Event payload with a single cancellation flag that defaults to false.
 */
package li.yapp.sdk.event

class YLCloseTelreTorDialogEvent(
    val isCancelled: Boolean = false
)
