/*
 * Carries a tracking category and label across Parcel boundaries, writing the category and then
 * the label as strings and reading them back in that same order.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * トラッキングイベントのカテゴリとラベルを保有する
 */
data class EventTrackingSettings(
  val category: String,
  val label: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(category)
    parcel.writeString(label)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EventTrackingSettings> = object : Parcelable.Creator<EventTrackingSettings> {
      override fun createFromParcel(input: Parcel): EventTrackingSettings {
        // The reads must follow the write order, and a null string in either slot throws because
        // of the non-null assertions.
        return EventTrackingSettings(input.readString()!!, input.readString()!!)
      }

      override fun newArray(size: Int): Array<EventTrackingSettings?> {
        return arrayOfNulls(size)
      }
    }
  }
}
