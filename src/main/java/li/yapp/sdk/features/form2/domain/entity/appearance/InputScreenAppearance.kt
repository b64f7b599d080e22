/*
 * Holds the look of a form input screen (flags, title, indicator, back and next buttons with their
 * labels, close-button text color) and moves it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel must read them back in that same
 * order. Any added field has to be placed at the same spot on both sides.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class InputScreenAppearance(
    val showIndicator: Boolean,
    val showCloseButtonForStepMode: Boolean,
    val title: TextAppearance,
    val indicator: IndicatorAppearance,
    val backButtonString: String,
    val backButton: ButtonAppearance,
    val nextButtonString: String,
    val nextButton: ButtonAppearance,
    @ColorInt val closeButtonTextColor: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InputScreenAppearance> {

        /**
         * Fields are read in exactly the order writeToParcel wrote them. A flag reads as true for
         * any nonzero int, and either label string throws if the parcel held null at its slot.
         */
        override fun createFromParcel(parcel: Parcel): InputScreenAppearance {
            return InputScreenAppearance(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TextAppearance.createFromParcel(parcel),
                IndicatorAppearance.createFromParcel(parcel),
                parcel.readString()!!,
                ButtonAppearance.createFromParcel(parcel),
                parcel.readString()!!,
                ButtonAppearance.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InputScreenAppearance?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is stored as the int 1 or 0, matching the nonzero test on read.
        parcel.writeInt(if (showIndicator) 1 else 0)
        parcel.writeInt(if (showCloseButtonForStepMode) 1 else 0)
        // Nested appearances write their fields straight into this parcel with no marker, so
        // createFromParcel calls their creators at the matching position.
        title.writeToParcel(parcel, flags)
        indicator.writeToParcel(parcel, flags)
        parcel.writeString(backButtonString)
        backButton.writeToParcel(parcel, flags)
        parcel.writeString(nextButtonString)
        nextButton.writeToParcel(parcel, flags)
        parcel.writeInt(closeButtonTextColor)
    }

    override fun describeContents(): Int {
        return 0
    }
}
