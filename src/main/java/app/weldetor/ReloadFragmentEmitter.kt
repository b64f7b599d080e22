/*
 * Emits one newly built reload-fragment event through the shared event singleton.
 */
package app.weldetor

import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent

/**
 * フラグメント再読み込みイベント発行
 */
private suspend fun emitReloadFragment() {
    EventSingleton.reloadFragment.produceEvent(YLReloadFragmentEvent())
}
