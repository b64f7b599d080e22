/*
 * Holds a bottom sheet's colors, text styles, border, knob shape and empty-state styling, and
 * passes them through an Android Parcel. Each writeToParcel appends its fields to one shared
 * parcel in a fixed sequence, nesting the child types' own writeToParcel calls. The matching
 * createFromParcel reads them back in that same sequence, so the two lists must always change
 * together.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetAppearance(
    val backgroundColor: Int,
    val text: TextAppearance,
    val secondaryText: TextAppearance,
    val selectedTextColor: Int,
    val selectedTabBackground: Int,
    val border: LineAppearance,
    val knob: BackgroundShapeAppearance,
    val empty: Empty
) : Parcelable {

    data class Empty(
        val text: TextAppearance,
        val button: ButtonAppearance
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * No type marker is written, so only Empty.createFromParcel, reading text and then button,
         * can decode these bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            text.writeToParcel(parcel, flags)
            button.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Empty> {
            override fun createFromParcel(parcel: Parcel): Empty {
                return Empty(
                    TextAppearance.createFromParcel(parcel),
                    ButtonAppearance.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Ints and nested appearances share one flat stream; swapping, say, selectedTextColor and
     * selectedTabBackground here without doing the same in createFromParcel would load each color
     * into the other field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(backgroundColor)
        text.writeToParcel(parcel, flags)
        secondaryText.writeToParcel(parcel, flags)
        parcel.writeInt(selectedTextColor)
        parcel.writeInt(selectedTabBackground)
        border.writeToParcel(parcel, flags)
        knob.writeToParcel(parcel, flags)
        empty.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<BottomSheetAppearance> {
        override fun createFromParcel(parcel: Parcel): BottomSheetAppearance {
            // Arguments are read in constructor order, which is also the write order above; nested
            // creators consume exactly the bytes their writeToParcel produced.
            return BottomSheetAppearance(
                parcel.readInt(),
                TextAppearance.createFromParcel(parcel),
                TextAppearance.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                LineAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                Empty.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BottomSheetAppearance?> = arrayOfNulls(size)
    }
}
