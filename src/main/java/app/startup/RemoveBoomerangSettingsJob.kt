/*
 * Removes the stored boomerang app settings, passing the application itself to the removal call.
 */
package app.startup

import li.yapp.sdk.BaseApplication

internal suspend inline fun removeBoomerangSettingsJob(
    application: BaseApplication
) {
    application.boomerangAppSettings.removeSettings(application)
}
