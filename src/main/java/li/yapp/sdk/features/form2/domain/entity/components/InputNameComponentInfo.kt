/*
 * Models a personal-name input made of required last-name and first-name text fields plus optional
 * kana fields, and turns their values into display text and a parcel. The sub-fields are gathered
 * once into a list for generic handling. getDisplayText and hasValue read the sub-fields' current
 * values. writeToParcel and CREATOR must stay in exactly the same field order. Each optional kana
 * field is preceded by an int flag saying whether it is present.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

public data class InputNameComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
    val appearance: Appearance,
) : CompositeInputComponentInfo, Parcelable {

    /**
     * Carries only a margin, so its parcel form is just the MarginAppearance parcel written by
     * writeToParcel and read back by CREATOR.
     */
    public data class Appearance(
        public val margin: MarginAppearance,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            margin.writeToParcel(dest, flags)
        }

        public companion object {
            @JvmField
            public val CREATOR: Parcelable.Creator<Appearance> =
                object : Parcelable.Creator<Appearance> {
                    override fun createFromParcel(parcel: Parcel): Appearance {
                        return Appearance(
                            margin = MarginAppearance.CREATOR.createFromParcel(parcel)
                        )
                    }

                    override fun newArray(size: Int): Array<Appearance?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Built once at construction; listOfNotNull drops absent kana fields, so the list holds two to
     * four entries, always ordered last, first, last kana, first kana.
     */
    override val components: List<InputTextComponentInfo> = listOfNotNull(
        lastNameFieldInfo,
        firstNameFieldInfo,
        lastNameKanaFieldInfo,
        firstNameKanaFieldInfo,
    )

    /**
     * Example: last "Yamada", first "Taro", kana "yamada" and "taro" gives "Yamada Taro\nyamada
     * taro"; with both kana fields absent it gives "Yamada Taro"; with last name empty it gives
     * just "Taro".
     */
    override fun getDisplayText(context: Context): String {
        val lastName = lastNameFieldInfo.value
        val firstName = firstNameFieldInfo.value
        // Absent kana fields are treated as empty strings, so they add nothing below.
        val lastNameKana = lastNameKanaFieldInfo?.value ?: ""
        val firstNameKana = firstNameKanaFieldInfo?.value ?: ""
        return buildString {
            // An empty last name is skipped together with its separator space, so the text does
            // not start with a space.
            if (lastName.isNotEmpty()) append(lastName).append(" ")
            append(firstName)
            // The second line is started only when at least one kana value is non-empty.
            if (lastNameKana.isNotEmpty() || firstNameKana.isNotEmpty()) append("\n")
            if (lastNameKana.isNotEmpty()) append(lastNameKana).append(" ")
            if (firstNameKana.isNotEmpty()) append(firstNameKana)
        }
    }

    /**
     * True if any one sub-field has a value; absent kana fields count as having none.
     */
    override fun hasValue(): Boolean {
        return firstNameFieldInfo.hasValue()
                || lastNameFieldInfo.hasValue()
                || (firstNameKanaFieldInfo?.hasValue() ?: false)
                || (lastNameKanaFieldInfo?.hasValue() ?: false)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(widthPercent)
        dest.writeString(name)
        // Booleans go as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (required) 1 else 0)
        lastNameFieldInfo.writeToParcel(dest, flags)
        firstNameFieldInfo.writeToParcel(dest, flags)
        // This 0/1 presence flag tells the reader whether a nested InputTextComponentInfo follows,
        // so flag and field must be written together.
        if (lastNameKanaFieldInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastNameKanaFieldInfo.writeToParcel(dest, flags)
        }
        if (firstNameKanaFieldInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            firstNameKanaFieldInfo.writeToParcel(dest, flags)
        }
        appearance.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InputNameComponentInfo> =
            object : Parcelable.Creator<InputNameComponentInfo> {
            // Reads fields in the same order writeToParcel wrote them; a null name string makes
            // the !! throw NullPointerException.
            override fun createFromParcel(parcel: Parcel): InputNameComponentInfo {
                return InputNameComponentInfo(
                    widthPercent = parcel.readFloat(),
                    name = parcel.readString()!!,
                    required = parcel.readInt() != 0,
                    lastNameFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                    firstNameFieldInfo = InputTextComponentInfo.CREATOR.createFromParcel(parcel),
                    lastNameKanaFieldInfo = when(parcel.readInt() != 0) {
                        true -> InputTextComponentInfo.CREATOR.createFromParcel(parcel)
                        false -> null
                    },
                    firstNameKanaFieldInfo = when(parcel.readInt() != 0) {
                        true -> InputTextComponentInfo.CREATOR.createFromParcel(parcel)
                        false -> null
                    },
                    appearance = Appearance.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<InputNameComponentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
