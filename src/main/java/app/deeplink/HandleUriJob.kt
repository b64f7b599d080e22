/*
 * Passes a URI to the deep-link host's router for handling.
 */
package app.deeplink

import android.net.Uri

internal suspend inline fun handleUriJob(
    host: DeepLinkHost,
    uri: Uri
) {
    host.router.handleUri(uri)
}
