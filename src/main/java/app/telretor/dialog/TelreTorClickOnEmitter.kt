/*
 * Publishes a click event carrying true on the shared clickedTelreTor channel.
 */
package app.telretor.dialog

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent

suspend fun emitClickOn() {
    EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(true))
}
