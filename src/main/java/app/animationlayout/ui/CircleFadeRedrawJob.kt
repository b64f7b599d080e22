/*
 * Calls redrawImage about every 16 ms, forever, until the surrounding coroutine is cancelled.
 */
package app.animationlayout.ui

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment

suspend fun YLHomeCircleFadeFragment.circleFadeRedrawJob() {
    while (true) {
        redrawImage()
        delay(16)
    }
}
