package li.yapp.sdk.features.video.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreen

/**
 * Plays a video file or stream (mp4, HLS) full screen; the screen stays on while it plays.
 */
class VideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
        private const val EXTRA_PLAY_WHEN_READY = "EXTRA_PLAY_WHEN_READY"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_ID = "EXTRA_ID"

        @JvmStatic
        fun createVideoIntent(
            context: Context,
            videoUrl: String,
            playWhenReady: Boolean,
            title: String,
            id: String,
        ): Intent = Intent(context, VideoPlayerActivity::class.java).apply {
            putExtra(EXTRA_VIDEO_URL, videoUrl)
            putExtra(EXTRA_PLAY_WHEN_READY, playWhenReady)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_ID, id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
        val playWhenReady = intent.getBooleanExtra(EXTRA_PLAY_WHEN_READY, true)
        if (savedInstanceState == null) {
            AnalyticsManager.sendScreenTrackingForVideoPlay(
                this,
                intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_ID),
            )
        }
        setContent {
            VideoPlayerScreen(
                modifier = Modifier.fillMaxSize().background(Color.Black),
                videoUri = Uri.parse(videoUrl),
                playWhenReady = playWhenReady,
                onIsPlayingChanged = { isPlaying ->
                    if (isPlaying) keepScreenOn() else clearScreenOn()
                },
            )
        }
    }

    private fun keepScreenOn() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun clearScreenOn() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
