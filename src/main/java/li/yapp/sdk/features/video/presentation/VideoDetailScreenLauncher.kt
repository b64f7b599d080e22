/*
 * Fetches one video's detail and opens it. Video MIME types and HLS playlists go to the in-app
 * player; any other link goes to a YouTube view intent built from the link's path. execute returns
 * false without launching when either id is empty or the fetch fails, and true once the activity
 * is started.
 */
package li.yapp.sdk.features.video.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase
import li.yapp.sdk.features.video.presentation.view.VideoPlayerActivity

class VideoDetailScreenLauncher(
    private val videoDetailContentUseCase: VideoDetailContentUseCase
) {

    suspend fun execute(
        context: Context, functionId: String, itemId: String
    ): Boolean {
        // Empty ids skip the fetch entirely.
        if (functionId.isEmpty() || itemId.isEmpty()) {
            return false
        }

        val result = videoDetailContentUseCase.fetch(functionId, itemId)
        // Every failure returns here, so getOrThrow below cannot throw.
        result.exceptionOrNull()?.let {
            return false
        }

        val video = result.getOrThrow()

        val href = video.link.href
        val intent = if (video.link.type.startsWith("video/")
            || video.link.type == "application/x-mpegURL"
            || video.link.type == "application/vnd.apple.mpegURL"
        ) {
            VideoPlayerActivity.createVideoIntent(context, href, true, video.title, video.id)
        } else {
            // YouTubeアプリで再生
            if (context is Activity) {
                AnalyticsManager.sendScreenTrackingForVideoPlay(
                    activity = context,
                    title = video.title,
                    pageName = video.id
                )
            }
            // Example: path /embed/abc splits into "", "embed", "abc", giving abc; a shorter path
            // gives an empty id.
            val videoId = Uri.parse(href).path?.split("/")?.getOrNull(2) ?: ""
            Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId")).apply {
                putExtra("VIDEO_ID", videoId)
            }
        }

        context.startActivity(intent)
        return true
    }

    companion object
}
