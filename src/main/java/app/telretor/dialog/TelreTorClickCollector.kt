/*
 * Collects click events from the shared clickedTelreTor stream and, for each one, asks the
 * dialog's hosting context to show the bio again.
 */
package app.telretor.dialog

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog

/** クリックイベントを観察して必要であればbioの再表示を行います  */
suspend fun collectClicks(dialog: YLTelreTorDialog) =
    EventSingleton.clickedTelreTor.events.collect {
        refreshBio(dialog)
    }



private fun refreshBio(dialog: YLTelreTorDialog) {
    val context = dialog.context
    // Only a context that implements YLBioPresenter can show the bio; any other context quietly
    // ignores the click.
    if (context is li.yapp.sdk.YLBioPresenter) {
        context.showBio()
    }
}
