/*
 * Holds one check-in shop entry and its analytics event, and makes both Parcelable so they can be
 * passed through Android parcels. The shop's three strings are written first, then the event's
 * fields are written inline after them, and the Parcel constructors read them back in exactly that
 * order. Any added field must be written and read at the same position in both places.
 */
package li.yapp.sdk.features.shop.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CheckinShopData (
    val title: String,
    val transitionUrl: String,
    val address: String,
    val analytics: AnalyticsEvent
) : Parcelable {
    /**
     * The non-null assertions throw if a null string is read where the title, URL or address is
     * expected.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        AnalyticsEvent(source)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(transitionUrl)
            writeString(address)
            // The event is written inline rather than as a nested Parcelable, so reading calls
            // AnalyticsEvent(source) directly instead of going through its CREATOR.
            analytics.writeToParcel(this, flags)
        }
    }

    data class AnalyticsEvent(
        val category: String,
        val action: String,
        val label: String?,
        val value: Long?
    ) : Parcelable {
        constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            if(source.readInt() == 0) null else source.readLong()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(category)
                writeString(action)
                writeString(label)
                // For example, null is written as a single 0, while 5 is written as 1 and then 5L.
                if(value == null) writeInt(0) else {
                    writeInt(1)
                    writeLong(value)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AnalyticsEvent> {
                override fun createFromParcel(source: Parcel): AnalyticsEvent {
                    return AnalyticsEvent(source)
                }

                override fun newArray(size: Int): Array<AnalyticsEvent?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckinShopData> {
            override fun createFromParcel(source: Parcel): CheckinShopData {
                return CheckinShopData(source)
            }

            override fun newArray(size: Int): Array<CheckinShopData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
