package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import androidx.annotation.ColorInt
import com.google.mlkit.vision.barcode.common.Barcode
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * 1行のテキスト入力コンポーネント。value は入力のたびに書き換わる
 */
data class InputTextComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val readonly: Boolean,
    var value: String,
    val placeholder: String,
    val type: Type,
    val regulation: Regulation,
    val appearance: Appearance
) : InputComponentInfo {

    override fun hasValue(): Boolean = value.isNotEmpty()

    /**
     * パスワードは伏せ字にする
     */
    override fun getDisplayText(context: Context): String =
        if (type is Type.Password) "●".repeat(value.length) else value

    /**
     * 入力の種類。EditText の inputType・キー入力・フィルタと入力欄右端のアイコンを決める
     */
    sealed class Type {
        abstract val inputType: Int
        open val keyListener: KeyListener? get() = null
        open val additionalInputFilters: List<InputFilter> get() = emptyList()
        open val iconAction: IconAction get() = IconAction.None

        data class Normal(val enableCameraFilling: Boolean) : Type() {
            override val inputType: Int get() = InputType.TYPE_CLASS_TEXT
            override val iconAction: IconAction
                get() = if (enableCameraFilling) IconAction.BarcodeReader(Barcode.FORMAT_ALL_FORMATS) else IconAction.None
        }

        data class Number(val enableCameraFilling: Boolean) : Type() {
            override val inputType: Int get() = InputType.TYPE_CLASS_NUMBER
            override val iconAction: IconAction
                get() = if (enableCameraFilling) {
                    IconAction.BarcodeReader(
                        Barcode.FORMAT_EAN_13 or Barcode.FORMAT_EAN_8 or Barcode.FORMAT_UPC_A or
                            Barcode.FORMAT_UPC_E or Barcode.FORMAT_ITF or Barcode.FORMAT_CODABAR
                    )
                } else {
                    IconAction.None
                }
        }

        object Email : Type() {
            override val inputType: Int
                get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }

        /**
         * 郵便番号。"123-4567" の8文字まで
         */
        object ZipCode : Type() {
            override val inputType: Int get() = InputType.TYPE_CLASS_PHONE
            override val keyListener: KeyListener get() = DigitsKeyListener.getInstance("0123456789-")
            override val additionalInputFilters: List<InputFilter> get() = listOf(InputFilter.LengthFilter(8))
        }

        data class Password(val enableReferencePasswordButton: Boolean) : Type() {
            override val inputType: Int
                get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            override val iconAction: IconAction
                get() = if (enableReferencePasswordButton) IconAction.VisibilityToggle else IconAction.None
        }

        /**
         * 入力欄右端のアイコンの動作
         */
        sealed class IconAction {
            /**
             * バーコードを読み取って入力する。barcodeFormats は読み取る形式
             */
            data class BarcodeReader(val barcodeFormats: Int) : IconAction()
            object VisibilityToggle : IconAction()
            object ClearText : IconAction()
            object None : IconAction()
        }

        internal fun writeToParcel(parcel: Parcel) {
            when (this) {
                is Normal -> {
                    parcel.writeInt(0)
                    parcel.writeInt(if (enableCameraFilling) 1 else 0)
                }
                is Number -> {
                    parcel.writeInt(1)
                    parcel.writeInt(if (enableCameraFilling) 1 else 0)
                }
                Email -> parcel.writeInt(2)
                ZipCode -> parcel.writeInt(3)
                is Password -> {
                    parcel.writeInt(4)
                    parcel.writeInt(if (enableReferencePasswordButton) 1 else 0)
                }
            }
        }

        internal companion object {
            fun readFromParcel(parcel: Parcel): Type = when (parcel.readInt()) {
                0 -> Normal(parcel.readInt() != 0)
                1 -> Number(parcel.readInt() != 0)
                2 -> Email
                3 -> ZipCode
                else -> Password(parcel.readInt() != 0)
            }
        }
    }

    /**
     * 入力値の検証規則。文字数の範囲と、満たすべき正規表現
     */
    data class Regulation(
        val minLength: Int,
        val maxLength: Int,
        val regexps: List<RegExp>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(minLength)
            parcel.writeInt(maxLength)
            parcel.writeInt(regexps.size)
            regexps.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Regulation> {
            override fun createFromParcel(parcel: Parcel): Regulation {
                return Regulation(
                    parcel.readInt(),
                    parcel.readInt(),
                    List(parcel.readInt()) { RegExp.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
        }
    }

    /**
     * 正規表現と、一致しないときのエラーメッセージ
     */
    data class RegExp(
        val regexp: String,
        val errorMessage: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(regexp)
            parcel.writeString(errorMessage)
        }

        companion object CREATOR : Parcelable.Creator<RegExp> {
            override fun createFromParcel(parcel: Parcel): RegExp =
                RegExp(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<RegExp?> = arrayOfNulls(size)
        }
    }

    /**
     * 入力欄の背景の効果
     */
    enum class BackgroundEffect {
        None,
        Blur
    }

    data class Appearance(
        val margin: MarginAppearance,
        val padding: PaddingAppearance,
        val text: TextAppearance,
        @ColorInt val textTintColor: Int,
        val itemTitle: TextAppearance,
        @ColorInt val placeholderTextColor: Int,
        @ColorInt val iconTintColor: Int,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val backgroundEffect: BackgroundEffect,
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
            parcel.writeInt(iconTintColor)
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
                    parcel.readInt(),
                    BackgroundShapeAppearance.createFromParcel(parcel),
                    BackgroundShapeAppearance.createFromParcel(parcel),
                    BackgroundEffect.valueOf(parcel.readString()!!),
                    ErrorAppearance.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (readonly) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(placeholder)
        type.writeToParcel(parcel)
        regulation.writeToParcel(parcel, flags)
        appearance.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<InputTextComponentInfo> {
        override fun createFromParcel(parcel: Parcel): InputTextComponentInfo {
            return InputTextComponentInfo(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                Type.readFromParcel(parcel),
                Regulation.createFromParcel(parcel),
                Appearance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<InputTextComponentInfo?> = arrayOfNulls(size)
    }
}
