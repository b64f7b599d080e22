/*
 * Describes a shop-selection form input that adds a map from string keys to LatLng coordinates on
 * top of the shared select settings, and moves it through Android Parcels by hand. writeToParcel
 * writes fields in a fixed order, and Creator.createFromParcel must read them back in exactly that
 * order, so adding or reordering a field means changing both sides. Item groups, regulation and
 * appearance write and read their own bytes inline through their CREATOR objects.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class InputShopSelectComponentInfo(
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
    val locationMap: Map<String, LatLng>
) : SelectComponentInfo {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputShopSelectComponentInfo> = Creator()
    }

    class Creator : Parcelable.Creator<InputShopSelectComponentInfo> {

        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                InputShopSelectComponentInfo(
                    widthPercent = readFloat(),
                    key = readString()!!,
                    name = readString()!!,
                    required = readInt() != 0,
                    multipleSelection = readInt() != 0,
                    readonly = readInt() != 0,
                    selectionIds = createStringArrayList()!!,
                    itemGroups = MutableList(size = readInt()) {
                        // Creates exactly as many groups as the count read just before. Each group
                        // reads its own bytes in place, so nothing may be read between the groups.
                        SelectComponentInfo.ItemGroup.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    placeholder = readString()!!,
                    regulation = SelectComponentInfo.Regulation.CREATOR.createFromParcel(
                        parcel
                    ),
                    groupStyle = SelectComponentInfo.GroupStyle.valueOf(readString()!!),
                    appearance = SelectComponentInfo.Appearance.CREATOR.createFromParcel(parcel),
                    locationMap = readInt().let { size ->
                        val map = LinkedHashMap<String?, LatLng?>(size)
                        // Reads each entry as a key string followed by a LatLng, matching the loop
                        // in writeToParcel. LinkedHashMap keeps the entries in the order they were
                        // written.
                        repeat(size) {
                            map.put(
                                readString(),
                                readParcelable<LatLng>(InputShopSelectComponentInfo::class.java.classLoader)
                            )
                        }
                        map
                    } as Map<String, LatLng>
                )
            }

        override fun newArray(size: Int): Array<InputShopSelectComponentInfo?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(widthPercent)
        parcel.writeString(key)
        parcel.writeString(name)
        // Booleans are stored as 1 or 0 ints, and createFromParcel turns them back with != 0.
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (multipleSelection) 1 else 0)
        parcel.writeInt(if (readonly) 1 else 0)
        parcel.writeStringList(selectionIds)
        // The size goes before the groups so that the reader knows how many ItemGroup entries to
        // create.
        parcel.writeInt(itemGroups.size)
        itemGroups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(placeholder)
        regulation.writeToParcel(parcel, flags)
        // Stored by enum name. On reading, valueOf throws if the name matches no GroupStyle
        // constant.
        parcel.writeString(groupStyle.name)
        appearance.writeToParcel(parcel, flags)
        // The entry count comes first, then each key and LatLng pair, mirroring the repeat loop in
        // createFromParcel.
        parcel.writeInt(locationMap.size)
        locationMap.forEach { (key, latLng) ->
            parcel.writeString(key)
            parcel.writeParcelable(latLng, flags)
        }
    }
}
