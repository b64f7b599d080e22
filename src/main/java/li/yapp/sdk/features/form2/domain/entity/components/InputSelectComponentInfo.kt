/*
 * Holds the settings and current selection of a choice input (item groups, selected ids,
 * placeholder, regulation, group style, appearance) and flattens them into a Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must read and write the fields in the same order,
 * because a Parcel has no field names. Nested types are delegated to their own writeToParcel and
 * CREATOR.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcel
import android.os.Parcelable

public data class InputSelectComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val name: String,
    override val required: Boolean,
    override val multipleSelection: Boolean,
    override val readonly: Boolean,
    override val selectionIds: MutableList<String>,

    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val placeholder: String,
    override val regulation: SelectComponentInfo.Regulation,
    override val groupStyle: SelectComponentInfo.GroupStyle,

    override val appearance: SelectComponentInfo.Appearance,
) : SelectComponentInfo, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(widthPercent)
        dest.writeString(key)
        dest.writeString(name)
        dest.writeInt(if (required) 1 else 0)
        dest.writeInt(if (multipleSelection) 1 else 0)
        dest.writeInt(if (readonly) 1 else 0)
        // Pairs with createStringArrayList on read, which yields an ArrayList that satisfies the
        // MutableList type.
        dest.writeStringList(selectionIds)
        // The group count is written first so the reader's List(size) knows how many groups to
        // consume.
        dest.writeInt(itemGroups.size)
        for (itemGroup in itemGroups) {
            itemGroup.writeToParcel(dest, flags)
        }
        dest.writeString(placeholder)
        regulation.writeToParcel(dest, flags)
        // Stored by enum constant name; valueOf throws IllegalArgumentException on read if the
        // name matches no constant, so renaming a constant breaks reading parcels written with the
        // old name.
        dest.writeString(groupStyle.name)
        appearance.writeToParcel(dest, flags)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<InputSelectComponentInfo> =
            object : Parcelable.Creator<InputSelectComponentInfo> {
                // Each read advances the parcel position, so the argument order here mirrors
                // writeToParcel exactly.
                override fun createFromParcel(parcel: Parcel): InputSelectComponentInfo {
                    return InputSelectComponentInfo(
                        widthPercent = parcel.readFloat(),
                        key = parcel.readString()!!,
                        name = parcel.readString()!!,
                        required = parcel.readInt() != 0,
                        multipleSelection = parcel.readInt() != 0,
                        readonly = parcel.readInt() != 0,
                        selectionIds = parcel.createStringArrayList()!!,
                        itemGroups = List(parcel.readInt()) {
                            // The initializer runs once per index in order, each call consuming
                            // one ItemGroup from the parcel.
                            SelectComponentInfo.ItemGroup.CREATOR.createFromParcel(parcel)
                        },
                        placeholder = parcel.readString()!!,
                        regulation = SelectComponentInfo.Regulation.CREATOR.createFromParcel(parcel),
                        groupStyle = SelectComponentInfo.GroupStyle.valueOf(parcel.readString()!!),
                        appearance = SelectComponentInfo.Appearance.CREATOR.createFromParcel(parcel),
                    )
                }

                // Gives an array of nulls of the requested size for the Parcelable framework to
                // fill.
                override fun newArray(size: Int): Array<InputSelectComponentInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
