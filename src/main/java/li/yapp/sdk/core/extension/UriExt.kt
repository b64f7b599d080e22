package li.yapp.sdk.core.extension

import android.net.Uri

public val Uri.isApi: Boolean
    get() = isYappli && pathSegments.isNotEmpty() && (pathSegments[0] == "asset" || pathSegments[0] == "api")

public val Uri.isYappli: Boolean
    get() = host?.let { host -> host.contains("apphost.example") || host.contains("inapp-site.example") } == true
