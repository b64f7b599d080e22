/*
 * Feeds each design-settings emission to a status-bar collector for the activity, suspending until
 * the flow completes or is cancelled.
 */
package app.startup

import android.app.Activity
import li.yapp.sdk.BaseApplication

/**
 * Позиция: [app.startup.collectOnStartedJob]
 */
internal suspend inline fun observeSettingsJob(
    application: BaseApplication,
    activity: Activity
) {
    application.applicationDesignSettingsUseCase.observe()
        .collect(StatusBarCollector(activity))
}
