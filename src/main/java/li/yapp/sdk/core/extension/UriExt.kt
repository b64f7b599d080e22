/*
 * Classifies URIs by host (an exact match or any subdomain of two domains) and flags API URIs
 * whose first path segment is asset or api.
 */
package li.yapp.sdk.core.extension

import android.net.Uri

public val Uri.isApi: Boolean
    get() = isYappli && pathSegments.isNotEmpty() && (pathSegments[0] == "asset" || pathSegments[0] == "api")

public val Uri.isYappli: Boolean
    get() = host?.let { host ->
        host == "apphost.example" || host.endsWith(".apphost.example") ||
            host == "inapp-site.example" || host.endsWith(".inapp-site.example")
    } == true
