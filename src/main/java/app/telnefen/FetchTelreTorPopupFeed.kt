/*
 * Fetches the popup feed through the launcher's use case, passing the URI in string form.
 */
package app.telnefen

import android.net.Uri
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher

internal suspend fun TelreTorPopupLauncher.FetchTelreTorPopupFeed(url: Uri) = telreTorPopupUseCase.fetchFeed(url.toString())
