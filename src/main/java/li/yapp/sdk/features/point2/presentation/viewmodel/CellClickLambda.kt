/*
 * Handles a tap on a point card component. It records the component's tracking event when the
 * component has a link, then routes the link URL through YLRouter. A logout action logs out
 * through the repository and, on success, clears the stored member data and reloads. A launch
 * action, or a link styled full-screen or bottom-sheet, sets the view model's screen. After a
 * half-second pause it marks the action as handled.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import android.net.Uri
import kotlinx.coroutines.delay
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.LinkStyle

internal class CellClickLambda(
    private val component: PointCardLayout.Component,
    private val viewModel: YLPointCardViewModel
) {
    suspend operator fun invoke() {
        // An empty URL skips tracking but still goes through the routing below.
        if (component.link.url.isNotEmpty()) {
            viewModel.trackEvent(component.eventTracking)
        }

        when (YLRouter.getAction(viewModel.application, component.link.url)) {
            YLRouter.Action.MEMBER_LOGOUT -> {
                // The id is the last path segment of the card URL: a URL ending in "/cards/42"
                // gives "42", and one with no path gives an empty string.
                val id = Uri.parse(viewModel.pointCardUrl).lastPathSegment.orEmpty()
                val success = viewModel.repository.logout(id)
                if (success) {
                    viewModel.deleteToken()
                    YLDefaultManager.getInstance(viewModel.application)
                        .externalMemberId = ""
                    // The reload runs only when a density has been recorded; a null reloadDensity
                    // leaves the stale data on screen.
                    viewModel.reloadDensity?.let {
                        viewModel.reloadData(it.toFloat())
                    }
                }
            }
            YLRouter.Action.LAUNCH -> {
                viewModel.mutableScreen.value = YLPointCardViewModel.Screen.AppLaunch(
                    component.link
                )
            }
            else -> {
                // Any other style sets no screen.
                when (component.link.style) {
                    LinkStyle.FULL_SCREEN -> {
                        viewModel.mutableScreen.value =
                            YLPointCardViewModel.Screen.FullScreen(component.link)
                    }
                    LinkStyle.BOTTOM_SHEET -> {
                        viewModel.mutableScreen.value =
                            YLPointCardViewModel.Screen.BottomSheet(component.link)
                    }
                    else -> {}
                }
            }
        }
        // The flag is set after the 500 ms wait even when logout returns false or no screen was
        // set.
        delay(500L)
        viewModel.isActionHandled = true
    }
}
