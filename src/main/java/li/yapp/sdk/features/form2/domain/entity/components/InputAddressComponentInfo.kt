/*
 * Models an address input made of zip code, prefecture and city fields plus up to three optional
 * address lines. It reports whether any subfield is filled and exposes the present subfields as
 * one flat list. It also builds a multi-line display text and passes itself through a Parcel. Each
 * optional line is written with a presence flag, and createFromParcel must read the fields in
 * exactly the order writeToParcel writes them.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

data class InputAddressComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val zipCodeFieldInfo: InputTextComponentInfo,
    val prefectureFieldInfo: InputSelectComponentInfo,
    val cityFieldInfo: InputTextComponentInfo,
    val address1FieldInfo: InputTextComponentInfo?,
    val address2FieldInfo: InputTextComponentInfo?,
    val address3FieldInfo: InputTextComponentInfo?,
    val appearance: Appearance
) : CompositeInputComponentInfo {

    /**
     * True as soon as any subfield has a value; a missing optional line counts as empty through
     * the == true check.
     */
    override fun hasValue(): Boolean =
        zipCodeFieldInfo.hasValue()
            || prefectureFieldInfo.hasValue()
            || cityFieldInfo.hasValue()
            || address1FieldInfo?.hasValue() == true
            || address2FieldInfo?.hasValue() == true
            || address3FieldInfo?.hasValue() == true

    /**
     * Keeps the declaration order and drops missing optional lines, so the list holds between
     * three and six fields.
     */
    override val components: List<InputComponentInfo> = listOfNotNull(
        zipCodeFieldInfo,
        prefectureFieldInfo,
        cityFieldInfo,
        address1FieldInfo,
        address2FieldInfo,
        address3FieldInfo
    )

    // 郵便番号の後に、空でない各行を改行で区切って連結する
    override fun getDisplayText(
        context: Context
    ): String {
        val zipCodeText = zipCodeFieldInfo.getDisplayText(context)
        val addressLine1 = (
            prefectureFieldInfo.getDisplayText(context) +
                cityFieldInfo.getDisplayText(context) +
                address1FieldInfo?.getDisplayText(context).orEmpty()
        ).let {
            if (it.isEmpty()) {
                ""
            } else {
                "\n$it"
            }
        }
        // Missing or empty lines add nothing, so the result never contains blank lines.
        val addressLine2 = address2FieldInfo
            ?.getDisplayText(context)
            ?.takeIf { it.isNotEmpty() }
            ?.let { "\n$it" }.orEmpty()
        val addressLine3 = address3FieldInfo
            ?.getDisplayText(context)
            ?.takeIf { it.isNotEmpty() }
            ?.let { "\n$it" }.orEmpty()

        return zipCodeText +
            addressLine1 +
            addressLine2 +
            addressLine3
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) = parcel.run {
        writeFloat(widthPercent)
        writeString(name)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        writeInt(if (required) 1 else 0)
        zipCodeFieldInfo.writeToParcel(this, flags)
        prefectureFieldInfo.writeToParcel(this, flags)
        cityFieldInfo.writeToParcel(this, flags)
        // A 0 or 1 flag comes before each optional line so the reader knows whether a field
        // follows.
        if (address1FieldInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address1FieldInfo.writeToParcel(this, flags)
        }
        if (address2FieldInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address2FieldInfo.writeToParcel(this, flags)
        }
        if (address3FieldInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address3FieldInfo.writeToParcel(this, flags)
        }
        appearance.writeToParcel(this, flags)
    }

    companion object CREATOR: Parcelable.Creator<InputAddressComponentInfo> {
        override fun createFromParcel(source: Parcel): InputAddressComponentInfo = source.run {
            // The !! on the name relies on writeToParcel always writing the non-null name.
            InputAddressComponentInfo(
                readFloat(),
                readString()!!,
                readInt() != 0,
                InputTextComponentInfo.CREATOR.createFromParcel(this),
                InputSelectComponentInfo.CREATOR.createFromParcel(this),
                InputTextComponentInfo.CREATOR.createFromParcel(this),
                if (readInt() != 0) {
                    InputTextComponentInfo.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                if (readInt() != 0) {
                    InputTextComponentInfo.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                if (readInt() != 0) {
                    InputTextComponentInfo.CREATOR.createFromParcel(this)
                } else {
                    null
                },
                Appearance.CREATOR.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<out InputAddressComponentInfo?> = arrayOfNulls(size)
    }

    /**
     * Carries only a margin and parcels it by delegating to MarginAppearance.
     */
    data class Appearance(val margin: MarginAppearance) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int
        ) = parcel.run {
            margin.writeToParcel(this, flags)
        }

        companion object CREATOR: Parcelable.Creator<Appearance> {
            override fun createFromParcel(source: Parcel): Appearance = source.run {
                Appearance(
                    MarginAppearance.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(
                size: Int
            ): Array<out Appearance?> = arrayOfNulls(size)
        }
    }
}
