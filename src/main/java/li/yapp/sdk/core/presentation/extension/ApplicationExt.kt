/*
 * Reports whether the app is debuggable by testing FLAG_DEBUGGABLE in its flags.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Application
import android.content.pm.ApplicationInfo

fun Application.isDebuggable(): Boolean {
    return applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
