package app.animationlayout.ui

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment
import li.yapp.sdk.support.YLGlideSupport

/**
 * Loads the image of every feed entry into the fragment's bitmap slots, in entry order; an entry
 * without an image keeps its slot empty.
 */
class CircleFadeLoadTask(private val fragment: YLHomeCircleFadeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = fragment.activity ?: return
        fragment.feed.entry.forEachIndexed { index, entry ->
            val src = entry.content?.src ?: return@forEachIndexed
            if (index < fragment.bitmaps.size) {
                fragment.bitmaps[index] = runCatching { YLGlideSupport.with(activity).getBitmap(src) }.getOrNull()
            }
        }
    }
}

/**
 * Runs the fragment's redraw loop until the job is cancelled.
 */
class CircleFadeRedrawTask(private val fragment: YLHomeCircleFadeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.circleFadeRedrawJob()
    }
}
