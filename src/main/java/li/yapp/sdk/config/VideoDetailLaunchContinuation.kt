/*
 * Launches a video detail screen through the launcher; if execute returns false, a no-data toast
 * is shown after switching to Main, because this suspend function may run on a background
 * dispatcher.
 */
package li.yapp.sdk.config

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

internal suspend fun launchVideoDetail(launcher: VideoDetailScreenLauncher, context: Context, videoId: String, videoName: String) {
    if(!launcher.execute(context, videoId, videoName)) {
        withContext(Dispatchers.Main){
            showNoDataToast(context)
        }
    }
}
