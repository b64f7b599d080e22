package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * ボトムシートから選択する入力コンポーネント
 */
interface SelectComponentInfo : InputComponentInfo {
    val multipleSelection: Boolean

    /**
     * 選択中の項目のID。選択の変更はこのリストを書き換える
     */
    val selectionIds: MutableList<String>
    val itemGroups: List<ItemGroup>
    val placeholder: String
    val regulation: Regulation
    val groupStyle: GroupStyle
    val appearance: Appearance

    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /**
     * 選択中の項目名を選択肢の並び順に改行でつなぐ
     */
    override fun getDisplayText(context: Context): String =
        itemGroups.filter { !it.virtual }
            .flatMap { it.items }
            .filter { selectionIds.contains(it.id) }
            .distinctBy { it.id }
            .joinToString("\n") { it.name }

    /**
     * 選択肢
     */
    data class Item(
        val id: String,
        val name: String,
        val description: String
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(description)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    /**
     * 選択肢のグループ。virtual は表示のためだけに足したグループ(近くの店舗など)
     */
    data class ItemGroup(
        val name: String,
        val items: List<Item>,
        val virtual: Boolean = false
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeInt(if (virtual) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<ItemGroup> {
            override fun createFromParcel(parcel: Parcel): ItemGroup {
                return ItemGroup(
                    parcel.readString()!!,
                    List(parcel.readInt()) { Item.createFromParcel(parcel) },
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ItemGroup?> = arrayOfNulls(size)
        }
    }

    /**
     * 選択できる最大数
     */
    data class Regulation(val maxCount: Int) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(maxCount)
        }

        companion object CREATOR : Parcelable.Creator<Regulation> {
            override fun createFromParcel(parcel: Parcel): Regulation = Regulation(parcel.readInt())

            override fun newArray(size: Int): Array<Regulation?> = arrayOfNulls(size)
        }
    }

    /**
     * グループの見せ方。Tab はタブで切り替え、Section は見出しを付けて縦に並べ、None はグループを出さない
     */
    enum class GroupStyle {
        Tab,
        Section,
        None
    }

    data class Appearance(
        val margin: MarginAppearance,
        val elementPadding: PaddingAppearance,
        val text: TextAppearance,
        val background: BackgroundShapeAppearance,
        val enableClearButton: Boolean,
        @ColorInt val clearButtonColor: Int,
        val group: TextAppearance,
        @ColorInt val placeholderTextColor: Int,
        val placeHolderIconUrl: Uri?,
        val placeHolderBackground: BackgroundShapeAppearance?,
        val error: ErrorAppearance,
        val bottomSheet: BottomSheetAppearance
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            margin.writeToParcel(parcel, flags)
            elementPadding.writeToParcel(parcel, flags)
            text.writeToParcel(parcel, flags)
            background.writeToParcel(parcel, flags)
            parcel.writeInt(if (enableClearButton) 1 else 0)
            parcel.writeInt(clearButtonColor)
            group.writeToParcel(parcel, flags)
            parcel.writeInt(placeholderTextColor)
            parcel.writeParcelable(placeHolderIconUrl, flags)
            // Presence flag, then the shape when there is one.
            if (placeHolderBackground == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                placeHolderBackground.writeToParcel(parcel, flags)
            }
            error.writeToParcel(parcel, flags)
            bottomSheet.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Appearance> {
            override fun createFromParcel(parcel: Parcel): Appearance {
                return Appearance(
                    MarginAppearance.createFromParcel(parcel),
                    PaddingAppearance.createFromParcel(parcel),
                    TextAppearance.createFromParcel(parcel),
                    BackgroundShapeAppearance.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    TextAppearance.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readParcelable(Appearance::class.java.classLoader),
                    if (parcel.readInt() != 0) BackgroundShapeAppearance.createFromParcel(parcel) else null,
                    ErrorAppearance.createFromParcel(parcel),
                    BottomSheetAppearance.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Appearance?> = arrayOfNulls(size)
        }
    }
}
