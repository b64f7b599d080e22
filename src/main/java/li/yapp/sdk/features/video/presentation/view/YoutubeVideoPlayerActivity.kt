package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays a YouTube video in the app. The playing position is kept across recreation.
 */
class YoutubeVideoPlayerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
        private const val STATE_TIME = "STATE_TIME"

        @JvmStatic
        fun createIntent(context: Context, videoId: String): Intent =
            Intent(context, YoutubeVideoPlayerActivity::class.java).putExtra(EXTRA_VIDEO_ID, videoId)

        @JvmStatic
        fun startYoutubeVideoPlayerActivity(activity: Activity, videoId: String) {
            activity.startActivity(createIntent(activity, videoId))
        }
    }

    /** The video to play. */
    var videoId: String = ""
        private set

    /** The position to start from, in seconds. */
    var time: Float = 0f
        private set

    private var playerView: YouTubePlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoId = intent.getStringExtra(EXTRA_VIDEO_ID).orEmpty()
        time = savedInstanceState?.getFloat(STATE_TIME) ?: 0f
        val playerView = YouTubePlayerView(this)
        this.playerView = playerView
        setContentView(
            playerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(YoutubeVideoPlayerActivityOnCreateListener(this))
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                time = second
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat(STATE_TIME, time)
    }

    override fun onDestroy() {
        playerView?.release()
        playerView = null
        super.onDestroy()
    }
}
