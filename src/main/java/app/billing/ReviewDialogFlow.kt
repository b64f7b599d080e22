package app.billing

import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Settings and trigger status are updated before the dialog check, so the show decision sees
 * current values.
 */
suspend fun reviewDialogFlow(reviewDialogManager: ReviewDialogManager, activity: YLMainActivity) {
    with(reviewDialogManager.useCase) {
        // Check and update the review setting.
        checkAndUpdateSetting()
        // Update the active trigger status.
        updateActiveTriggerStatus()
    }
    // Show review dialog if need.
    reviewDialogManager.showReviewDialogIfNeed(activity)
}
