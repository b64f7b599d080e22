/*
 * Acts as the click callback for a video entry, since the class is itself a function of
 * YLVideoContent. A YouTube link is played by its video ID, either in the app or through an
 * external intent as the fragment's view model chooses, and the play is then tracked. Any other
 * link goes to the fragment's router, and a router error is shown as a snackbar.
 */
package li.yapp.sdk.features.video.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoContent
import li.yapp.sdk.features.video.domain.entry.YLVideoData

internal class VideoLinkClickHandler(
    private val fragment: YLVideoFragment,
    private val view: View
) : (YLVideoContent) -> Unit {
    override fun invoke(item: YLVideoContent) {
        // An entry with an empty link does nothing at all, not even the fade-out stop below.
        if (Uri.EMPTY != item.linkUri) {
            val activity = fragment.activity
            if (activity is YLMainActivity) {
                activity.fadeoutStop()
            }

            when {
                item.linkUri.host?.contains("youtube.com") == true -> {
                    // パスの 3 番目の要素を動画 ID として扱います
                    val videoId = item.linkUri.path?.split("/")?.getOrNull(2)
                    // A path of /embed/abc splits into "", "embed" and "abc", which gives abc. A
                    // path of /watch has no third element, so the tap ends here and no tracking is
                    // sent.
                    if (videoId.isNullOrBlank()) return

                    when (fragment.viewModel.youtubePlayType) {
                        YLVideoData.YoutubePlayType.IN_APP -> {
                            activity?.let {
                                YoutubeVideoPlayerActivity.startYoutubeVideoPlayerActivity(it, videoId)
                            }
                        }
                        YLVideoData.YoutubePlayType.YOUTUBE_APP -> {
                            // If no app handles the vnd.youtube scheme, the catch below records
                            // the exception and shows an error snackbar instead of playing.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$videoId"))
                            intent.putExtra("VIDEO_ID", videoId)

                            try {
                                fragment.startActivity(intent)
                            }
                            catch (e: ActivityNotFoundException) {
                                NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-272", "data" to videoId))
                                activity?.let {
                                    it.makeErrorMessageSnackbar(view,
                                        ErrorType.fromNetWorkError(e),
                                        R.string.video_error_youtube_app_not_found
                                    )?.show()
                                }
                            }
                        }
                        else -> {}
                    }

                    // Sent for every play type once a video ID was found, including a play type
                    // that starts nothing.
                    fragment.sendScreenTrackingForVideoPlay(item.title, item.id)
                }
                else -> {
                    // With no activity attached the result is null, so the check below fails and
                    // neither a redirect nor a snackbar happens.
                    val redirectResult = activity?.let {
                        fragment.router.redirect(
                            activity = it,
                            uri = item.linkUri,
                            mimeType = "video/mp4",
                            id = item.id,
                            title = item.title
                        )
                    }
                    if (redirectResult is Router.RedirectResult.Error) {
                        fragment.requireActivity().makeSnackbar(
                            fragment.requireView(),
                            redirectResult.errorMessage.get(fragment.requireContext())
                        ).show()
                    }
                }
            }
        }
    }
}
