/*
 * Holds one process-wide EventHandler per event type, so separate screens can emit and collect
 * favorite, coupon, dialog, click and reload events through shared flows.
 */
package li.yapp.sdk.event

object EventSingleton {

    // お気に入り保存完了を通知
    val savedFavorites: EventHandler<YLFavoriteSaveDoneEvent> = EventHandler()
    val closedTelreTorDialog: EventHandler<YLCloseTelreTorDialogEvent> = EventHandler()
    val clickedTelreTor: EventHandler<YLTelreTorClickEvent> = EventHandler()
    val usedCoupon: EventHandler<YLCouponUsedEvent> = EventHandler()
    // Fragmentリロードを要求する
    val reloadFragment: EventHandler<YLReloadFragmentEvent> = EventHandler()
}
