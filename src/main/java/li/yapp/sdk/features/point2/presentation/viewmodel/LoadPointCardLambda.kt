/*
 * Loads the point card layout into the view model, but only while the point card screen is shown
 * and no load is running. It sets the state to Loading, then fetches the layout with the card URL,
 * the stored token and the given value. Any returned cookies are written to the cookie manager
 * before the layout and the first-load flag go to apply. Any exception becomes an Error state
 * holding an empty layout.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

internal class LoadPointCardLambda(
    private val viewModel: YLPointCardViewModel,
    private val value: Float
) {
    suspend operator fun invoke() {
        try {
            if (viewModel.screen.value != YLPointCardViewModel.Screen.PointCard) {
                return
            }
            // Loading is set before the suspending fetch, so a second call made while this one
            // waits returns here.
            if (viewModel.state.value == YLPointCardViewModel.State.Loading) {
                return
            }

            viewModel.mutableState.value = YLPointCardViewModel.State.Loading
            val pointCardLayout = viewModel.repository.getPointCardLayout(
                viewModel.pointCardUrl,
                viewModel.getToken(),
                value
            )
            if (pointCardLayout.cookies.isNotEmpty()) {
                pointCardLayout.cookies.forEach {
                    viewModel.cookieManager.setCookie(it.url, it.value)
                }
                // Flushing happens only when at least one cookie was set.
                viewModel.cookieManager.flush()
            }
            viewModel.apply(pointCardLayout, viewModel.isFirstLoad)
        } catch (e: Exception) {
            viewModel.mutableState.value = YLPointCardViewModel.State.Error(
                PointCardLayout(),
                true,
                ErrorType.fromNetWorkError(e)
            )
        }
    }
}
