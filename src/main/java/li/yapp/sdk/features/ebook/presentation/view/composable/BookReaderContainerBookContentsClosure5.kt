/*
 * Fling behaviour with no momentum: performFling scrolls nothing and reports zero remaining
 * velocity, so motion stops on release.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope

class BookReaderContainerBookContentsClosure5 : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return 0f
    }
}
