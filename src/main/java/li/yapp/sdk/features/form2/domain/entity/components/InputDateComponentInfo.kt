package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import java.util.EnumSet
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import org.joda.time.LocalDate

/**
 * 日付の入力コンポーネント。1つ以上の日付欄(Field)からなる
 */
data class InputDateComponentInfo(
    override val widthPercent: Float,
    override val name: String,
    override val required: Boolean,
    val fields: List<Field>,
    val appearance: Appearance
) : CompositeInputComponentInfo {

    override val components: List<InputComponentInfo>
        get() = fields

    override fun hasValue(): Boolean = fields.any { it.hasValue() }

    override fun getDisplayText(context: Context): String =
        fields.map { it.getDisplayText(context) }
            .filter { it.isNotEmpty() }
            .joinToString("\n")

    /**
     * 日付欄で入力する部分
     */
    enum class InputType {
        Year,
        Month,
        Day
    }

    /**
     * 入力できる日付の範囲
     */
    data class Regulation(
        val minDate: LocalDate,
        val maxDate: LocalDate
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(minDate)
            parcel.writeSerializable(maxDate)
        }

        companion object CREATOR : Parcelable.Creator<Regulation> {
            override fun createFromParcel(parcel: Parcel): Regulation {
                @Suppress("DEPRECATION")
                return Regulation(
                    parcel.readSerializable() as LocalDate,
                    parcel.readSerializable() as LocalDate
                )
            }

            override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
        }
    }

    /**
     * 1つの日付欄。year, month, day は入力のたびに書き換わる
     */
    data class Field(
        override val key: String,
        override val name: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val inputType: EnumSet<InputType>,
        var year: String,
        var month: String,
        var day: String,
        val yearPlaceholder: String,
        val monthPlaceholder: String,
        val dayPlaceholder: String,
        val regulation: Regulation,
        override val widthPercent: Float = 1.0f
    ) : InputComponentInfo {

        /**
         * 入力する部分がすべて入力済みならtrue
         */
        override fun hasValue(): Boolean =
            (!inputType.contains(InputType.Year) || year.isNotEmpty()) &&
                (!inputType.contains(InputType.Month) || month.isNotEmpty()) &&
                (!inputType.contains(InputType.Day) || day.isNotEmpty())

        /**
         * 入力する部分のどれかが入力済みならtrue
         */
        fun hasAnyValue(): Boolean =
            (inputType.contains(InputType.Year) && year.isNotEmpty()) ||
                (inputType.contains(InputType.Month) && month.isNotEmpty()) ||
                (inputType.contains(InputType.Day) && day.isNotEmpty())

        /**
         * 入力する部分を "/" でつなぐ。例: 2024/05/07
         */
        override fun getDisplayText(context: Context): String {
            if (!hasAnyValue()) return ""
            return listOfNotNull(
                year.takeIf { inputType.contains(InputType.Year) },
                month.takeIf { inputType.contains(InputType.Month) }?.padStart(2, '0'),
                day.takeIf { inputType.contains(InputType.Day) }?.padStart(2, '0')
            ).joinToString("/")
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeString(name)
            parcel.writeInt(if (required) 1 else 0)
            parcel.writeInt(if (readonly) 1 else 0)
            parcel.writeInt(inputType.size)
            inputType.forEach { parcel.writeString(it.name) }
            parcel.writeString(year)
            parcel.writeString(month)
            parcel.writeString(day)
            parcel.writeString(yearPlaceholder)
            parcel.writeString(monthPlaceholder)
            parcel.writeString(dayPlaceholder)
            regulation.writeToParcel(parcel, flags)
            parcel.writeFloat(widthPercent)
        }

        companion object CREATOR : Parcelable.Creator<Field> {
            override fun createFromParcel(parcel: Parcel): Field {
                val key = parcel.readString()!!
                val name = parcel.readString()!!
                val required = parcel.readInt() != 0
                val readonly = parcel.readInt() != 0
                val inputType = EnumSet.noneOf(InputType::class.java)
                repeat(parcel.readInt()) { inputType.add(InputType.valueOf(parcel.readString()!!)) }
                return Field(
                    key,
                    name,
                    required,
                    readonly,
                    inputType,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Regulation.createFromParcel(parcel),
                    parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<Field?> = arrayOfNulls(size)
        }
    }

    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        @ColorInt val textTintColor: Int,
        val itemTitle: TextAppearance,
        @ColorInt val placeholderTextColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val backgroundEffect: InputTextComponentInfo.BackgroundEffect,
        val error: ErrorAppearance
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            margin.writeToParcel(parcel, flags)
            padding.writeToParcel(parcel, flags)
            text.writeToParcel(parcel, flags)
            parcel.writeInt(textTintColor)
            itemTitle.writeToParcel(parcel, flags)
            parcel.writeInt(placeholderTextColor)
            backgroundShape.writeToParcel(parcel, flags)
            backgroundTintShape.writeToParcel(parcel, flags)
            parcel.writeString(backgroundEffect.name)
            error.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                return Appearance(
                    MarginAppearance.createFromParcel(parcel),
                    PaddingAppearance.createFromParcel(parcel),
                    TextAppearance.createFromParcel(parcel),
                    parcel.readInt(),
                    TextAppearance.createFromParcel(parcel),
                    parcel.readInt(),
                    BackgroundShapeAppearance.createFromParcel(parcel),
                    BackgroundShapeAppearance.createFromParcel(parcel),
                    InputTextComponentInfo.BackgroundEffect.valueOf(parcel.readString()!!),
                    ErrorAppearance.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(name)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(fields.size)
        fields.forEach { it.writeToParcel(parcel, flags) }
        appearance.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputDateComponentInfo> {
        override fun createFromParcel(parcel: Parcel): InputDateComponentInfo {
            return InputDateComponentInfo(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                List(parcel.readInt()) { Field.createFromParcel(parcel) },
                Appearance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InputDateComponentInfo?> = arrayOfNulls(size)
    }
}
