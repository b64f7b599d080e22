/*
 * Forwards an input event, paired with its URI, to the deep-link host's router.
 */
package app.deeplink

import android.net.Uri
import android.view.InputEvent

internal suspend inline fun handleInputEventJob(
    host: DeepLinkHost,
    uri: Uri,
    event: InputEvent
) {
    host.router.handleInputEvent(uri, event)
}
