/*
 * Listens to a YouTube player on behalf of its activity. Once the player is ready, it loads the
 * activity's video at the activity's start position. On a player error, it shows a confirm dialog
 * whose positive button finishes the activity.
 */
package li.yapp.sdk.features.video.presentation.view

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmErrorMessageDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType

class YoutubeVideoPlayerActivityOnCreateListener(
    private val activity: YoutubeVideoPlayerActivity,
) : AbstractYouTubePlayerListener() {

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        super.onError(youTubePlayer, error)
        // VIDEO_NOT_FOUND is reported as a server error and every other player error as unknown.
        val type = if (error == PlayerConstants.PlayerError.VIDEO_NOT_FOUND) ErrorType.ServerError else ErrorType.UnknownError
        activity.showConfirmErrorMessageDialog(
            type,
            R.string.video_youtube_player_error,
            positiveButtonListener = { activity.finish() },
        )
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(activity.videoId, activity.time)
    }
}
