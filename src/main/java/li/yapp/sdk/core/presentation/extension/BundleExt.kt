/*
 * Reads parcelable, serializable and parcelable-list values from a Bundle. On Android 13
 * (TIRAMISU) and newer it uses the class-checked getters; older versions use the deprecated
 * untyped getters.
 */
package li.yapp.sdk.core.presentation.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.getParcelableApi33(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The reified T supplies the class that the typed overload checks against.
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelable(key)
    }
}
inline fun <reified T : Serializable> Bundle.getSerializableApi33(key: String): T{

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java) as T
    } else {
        // Below API 33 the stored value is fetched untyped and cast to T.
        @Suppress("DEPRECATION")
        this.get(key) as T
    }
}

inline fun <reified T: Parcelable> Bundle.getParcelableArrayListApi33(key: String): java.util.ArrayList<T>? {

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableArrayList(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelableArrayList(key)
    }
}
