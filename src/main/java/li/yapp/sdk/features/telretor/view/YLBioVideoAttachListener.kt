/*
 * Starts video loading for a bio view holder when the view is attached to a window. On attach it
 * unregisters itself from the root view and launches the holder's LoadBioVideoCoroutine with the
 * player, control and overlay views it was given.
 */
package li.yapp.sdk.features.telretor.view

import android.view.View

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView

import androidx.media3.exoplayer.source.MediaSource
import app.telnefen.LoadBioVideoCoroutine

import kotlinx.coroutines.launch

class YLBioVideoAttachListener(
    private val rootView: View,
    private val holder: YLBioViewHolder,
    private val controller: MediaSource,
    private val playerView: PlayerView,
    private val showControls: Boolean,
    private val placeholderView: View,
    private val loadingView: View,
    private val secondPlayerView: PlayerView,
    private val controlsView: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        rootView.removeOnAttachStateChangeListener(this)
        // If no lifecycle owner is found, the load is skipped, and the listener does not retry
        // because it is already removed from the root view; the launched job ends with that
        // owner's lifecycle.
        v.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            holder.LoadBioVideoCoroutine(controller, playerView, showControls, placeholderView, loadingView, secondPlayerView, controlsView)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
