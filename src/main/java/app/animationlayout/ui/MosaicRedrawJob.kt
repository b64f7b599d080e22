/*
 * Calls redrawImage about every 16 ms until its coroutine is cancelled.
 */
package app.animationlayout.ui

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment

suspend fun YLHomeMosaicFragment.mosaicRedrawJob() {
    while (true) {
        redrawImage()
        delay(16)
    }
}
