/*
 * Publishes a click event carrying false on the shared clickedTelreTor channel.
 */
package app.telretor.dialog

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLTelreTorClickEvent

suspend fun emitClickOff() {
    EventSingleton.clickedTelreTor.produceEvent(YLTelreTorClickEvent(false))
}
