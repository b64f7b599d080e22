/*
 * Typed FCM id string wrapper, parcelable so it fits in bundles.
 */
package li.yapp.sdk.features.notification.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class FcmId(val value: String) : Parcelable
