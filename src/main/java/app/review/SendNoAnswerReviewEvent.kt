/*
 * Sends a store review tracking event under the caller's name, with a fixed label where a star
 * count would go.
 */
package app.review

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

suspend fun ReviewUseCase.SendNoAnswerReviewEvent(name: String) =
        yappliDataHubProxy.sendEventTracking("ストアレビュー", name, "非回答")
