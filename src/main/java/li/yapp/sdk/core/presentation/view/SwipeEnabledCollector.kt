/*
 * Pushes a swipe-enabled value into the root fragment's _swipeEnabled flow from a coroutine.
 */
package li.yapp.sdk.core.presentation.view

suspend fun YLRootFragment.emitSwipeEnabled(swipeEnabled: Boolean) {
  _swipeEnabled.emit(swipeEnabled)
}
