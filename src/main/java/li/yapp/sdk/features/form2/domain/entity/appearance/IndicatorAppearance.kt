/*
 * Stores two indicator colors and copies them through a Parcel as two raw ints.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class IndicatorAppearance(
    /**
     * 入力済みの項目のインジケータの色
     */
    val colorAnswered: Int,

    /**
     * 未入力の項目のインジケータの色
     */
    val colorUnAnswered: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The answered color is written first and the unanswered color second; createFromParcel takes
     * the first int as colorAnswered, so reordering only one side would swap the indicator colors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorAnswered)
        parcel.writeInt(colorUnAnswered)
    }

    companion object CREATOR : Parcelable.Creator<IndicatorAppearance> {
        override fun createFromParcel(parcel: Parcel): IndicatorAppearance {
            return IndicatorAppearance(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IndicatorAppearance?> = arrayOfNulls(size)
    }
}
