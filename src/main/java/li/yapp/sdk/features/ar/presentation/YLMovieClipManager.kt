package li.yapp.sdk.features.ar.presentation

import android.content.Context
import android.opengl.Matrix
import ar.solreno.MovieClipLoader
import com.google.ar.core.Anchor
import com.google.ar.core.AugmentedImage
import com.google.ar.core.Frame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import li.yapp.sdk.model.gson.YLLink

/**
 * The video clips shown on the recognised images, one per image index. The GL calls run on the
 * renderer's thread; the players are made on the main thread.
 */
class YLMovieClipManager {

    private val renderers = HashMap<Int, YLMovieClipRenderer>()
    private val loading = HashSet<Int>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun createOnGlThread(index: Int) {
        if (renderers.containsKey(index)) return
        renderers[index] = YLMovieClipRenderer().apply { createOnGlThread() }
    }

    /**
     * Starts the clip of image [index] the first time, then draws its newest frame on the image.
     */
    fun play(
        context: Context,
        index: Int,
        movieUrl: YLLink?,
        isLoop: Boolean,
        anchor: Anchor,
        frame: Frame,
        augmentedImage: AugmentedImage,
        viewMatrix: FloatArray,
        projectionMatrix: FloatArray,
    ) {
        val renderer = renderers[index] ?: return
        val url = movieUrl?.href.orEmpty()
        if (url.isEmpty()) return
        if (renderer.player == null && loading.add(index)) {
            scope.launch {
                try {
                    MovieClipLoader(renderer, context, url, "", autoPlay = true)()
                    renderer.player?.repeatMode =
                        if (isLoop) androidx.media3.common.Player.REPEAT_MODE_ALL else androidx.media3.common.Player.REPEAT_MODE_OFF
                } finally {
                    loading.remove(index)
                }
            }
        }
        val modelMatrix = FloatArray(16)
        anchor.pose.toMatrix(modelMatrix, 0)
        Matrix.scaleM(modelMatrix, 0, augmentedImage.extentX, 1f, augmentedImage.extentZ)
        // The rectangle's vertices are given in x and y; this turns the y axis onto the z axis of
        // the image plane.
        Matrix.rotateM(modelMatrix, 0, 90f, 1f, 0f, 0f)
        renderer.draw(modelMatrix, viewMatrix, projectionMatrix)
    }

    /** Pauses every clip. */
    fun stop() {
        scope.launch {
            renderers.values.forEach { it.player?.pause() }
        }
    }

    fun release(index: Int) {
        val renderer = renderers.remove(index) ?: return
        scope.launch { renderer.release() }
    }

    fun release() {
        val all = renderers.values.toList()
        renderers.clear()
        scope.launch { all.forEach { it.release() } }
    }
}
