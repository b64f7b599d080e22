/*
 * Sends a store review tracking event under the caller's name, with the star count as decimal
 * text.
 */
package app.review

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

suspend fun ReviewUseCase.SendStarReviewEvent(name: String, star: Int) =
        yappliDataHubProxy.sendEventTracking("ストアレビュー", name, star.toString())
