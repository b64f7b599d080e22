/*
 * Announces the dialog's closing on the shared closedTelreTorDialog channel, passing along whether
 * its bio had loaded at that moment.
 */
package app.telretor.dialog

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCloseTelreTorDialogEvent
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

suspend fun emitCloseEvent(dialog: YLTelreTorDialog) {
    EventSingleton.closedTelreTorDialog.produceEvent(
        YLCloseTelreTorDialogEvent(dialog.isBioLoaded)
    )
}
