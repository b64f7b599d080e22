/*
 * Reads a parcelable Intent extra, using the class-checked getter on Android 13 and newer and the
 * deprecated one before that.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraApi33(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelableExtra(key)
    }
}
