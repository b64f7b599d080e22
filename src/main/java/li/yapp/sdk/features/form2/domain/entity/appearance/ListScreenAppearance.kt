package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcel
import android.os.Parcelable

/**
 * 回答済項目一覧・入力内容確認画面の外観情報を保有する
 */
data class ListScreenAppearance(
    val titleString: String,
    val title: TextAppearance,
    /**
     * 一覧の各項目の外側余白と内側余白
     */
    val margin: MarginAppearance,
    val padding: PaddingAppearance,
    val itemName: TextAppearance,
    val itemValue: TextAppearance,
    val itemCompleteBackground: BackgroundShapeAppearance,
    val itemIncompleteBackground: BackgroundShapeAppearance,
    val requiredLabelText: TextAppearance,
    val requiredLabelBackground: BackgroundShapeAppearance,
    val multipleSelectionLabelText: TextAppearance,
    val multipleSelectionLabelBackground: BackgroundShapeAppearance,
    val editButtonString: String,
    val editButtonText: TextAppearance,
    val error: ErrorAppearance,
    val closeButtonEnabled: Boolean,
    val backButtonString: String,
    val backButton: ButtonAppearance,
    val registerButtonTextString: String,
    val registerButtonText: TextAppearance,
    val registerButtonBackground: BackgroundShapeAppearance,
    val skipButtonEnabled: Boolean,
    val skipButtonTextString: String,
    val skipButtonText: TextAppearance
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order; createFromParcel reads them back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleString)
        title.writeToParcel(parcel, flags)
        margin.writeToParcel(parcel, flags)
        padding.writeToParcel(parcel, flags)
        itemName.writeToParcel(parcel, flags)
        itemValue.writeToParcel(parcel, flags)
        itemCompleteBackground.writeToParcel(parcel, flags)
        itemIncompleteBackground.writeToParcel(parcel, flags)
        requiredLabelText.writeToParcel(parcel, flags)
        requiredLabelBackground.writeToParcel(parcel, flags)
        multipleSelectionLabelText.writeToParcel(parcel, flags)
        multipleSelectionLabelBackground.writeToParcel(parcel, flags)
        parcel.writeString(editButtonString)
        editButtonText.writeToParcel(parcel, flags)
        error.writeToParcel(parcel, flags)
        parcel.writeInt(if (closeButtonEnabled) 1 else 0)
        parcel.writeString(backButtonString)
        backButton.writeToParcel(parcel, flags)
        parcel.writeString(registerButtonTextString)
        registerButtonText.writeToParcel(parcel, flags)
        registerButtonBackground.writeToParcel(parcel, flags)
        parcel.writeInt(if (skipButtonEnabled) 1 else 0)
        parcel.writeString(skipButtonTextString)
        skipButtonText.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ListScreenAppearance> {
        override fun createFromParcel(parcel: Parcel): ListScreenAppearance {
            return ListScreenAppearance(
                parcel.readString()!!,
                TextAppearance.createFromParcel(parcel),
                MarginAppearance.createFromParcel(parcel),
                PaddingAppearance.createFromParcel(parcel),
                TextAppearance.createFromParcel(parcel),
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                parcel.readString()!!,
                TextAppearance.createFromParcel(parcel),
                ErrorAppearance.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                ButtonAppearance.createFromParcel(parcel),
                parcel.readString()!!,
                TextAppearance.createFromParcel(parcel),
                BackgroundShapeAppearance.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                TextAppearance.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ListScreenAppearance?> = arrayOfNulls(size)
    }
}
