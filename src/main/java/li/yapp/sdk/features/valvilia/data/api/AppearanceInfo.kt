/*
 * Holds appearance data read from JSON by Gson, whose SerializedName annotations map snake_case
 * keys onto the fields, and lets it travel through Android Parcels. The root holds a layout tree
 * of nodes, a map from integer keys to resources that carry named string properties, and global
 * header styling. Each type writes its fields in a fixed order, and its Parcel constructor reads
 * them back in that same order. Lists and maps are written as a count followed by their elements,
 * and nested types hand off to each other's writeToParcel and CREATOR. Reader and writer must stay
 * in step field by field, or every later value is misread.
 */
package li.yapp.sdk.features.valvilia.data.api

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppearanceInfo(
    val layout: Layout,
    @SerializedName("resource_map")
    val resourceMap: Map<Int, Resource>,
    val global: Global,
) : Parcelable {
    @Keep
    data class Layout(
        val node: Node,
    ) : Parcelable {
        /**
         * Layout adds no data of its own, so its parcel form is exactly that of its root node.
         */
        constructor(parcel: Parcel) : this(
            Node.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            node.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives Android the static CREATOR field that Parcelable
         * needs to rebuild the object.
         */
        companion object CREATOR : Parcelable.Creator<Layout> {
            override fun createFromParcel(parcel: Parcel): Layout = Layout(parcel)

            override fun newArray(size: Int): Array<Layout?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Node(
        @SerializedName("resource_id")
        val resourceId: Int,
        val children: List<Node>,
    ) : Parcelable {
        /**
         * Reads the id, then the child count, then that many children by recursion. For example, a
         * node with two leaf children is read as id, 2, child id, 0, child id, 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeInt(resourceId)
            parcel.writeInt(children.size)
            // Children are written depth-first right after their count, the same order the
            // constructor reads them in.
            children.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Node> {
            override fun createFromParcel(parcel: Parcel): Node = Node(parcel)

            override fun newArray(size: Int): Array<Node?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Resource(
        val id: Int,
        @SerializedName("component_name")
        val componentName: String,
        val properties: List<Property>,
    ) : Parcelable {
        /**
         * A null string read for componentName throws at the !!, so writer and reader must agree
         * that the name is always present.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            List(parcel.readInt()) { Property.CREATOR.createFromParcel(parcel) },
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            // Order is id, name, property count, then each property. The constructor relies on
            // exactly this sequence.
            parcel.apply {
                writeInt(id)
                writeString(componentName)
                writeInt(properties.size)
                properties.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Resource> {
            override fun createFromParcel(parcel: Parcel): Resource = Resource(parcel)

            override fun newArray(size: Int): Array<Resource?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Property(
        val name: String,
        val value: String,
    ) : Parcelable {
        /**
         * Name is read before value, mirroring writeToParcel, and a null read for either throws.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.apply {
                writeString(name)
                writeString(value)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Property> {
            override fun createFromParcel(parcel: Parcel): Property = Property(parcel)

            override fun newArray(size: Int): Array<Property?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Global(
        val header: Header,
    ) : Parcelable {
        /**
         * Global wraps only the header, so its parcel bytes are the header's three strings.
         */
        constructor(parcel: Parcel) : this(
            Header.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            header.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Global> {
            override fun createFromParcel(parcel: Parcel): Global = Global(parcel)

            override fun newArray(size: Int): Array<Global?> = arrayOfNulls(size)
        }
    }

    @Keep
    data class Header(
        val image: String,
        @SerializedName("forground_color")
        val foregroundColor: String,
        @SerializedName("background_color")
        val backgroundColor: String,
    ) : Parcelable {
        /**
         * Reads image, then foreground color, then background color, each non-null, in the order
         * writeToParcel emits them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.apply {
                writeString(image)
                writeString(foregroundColor)
                writeString(backgroundColor)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header = Header(parcel)

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the layout, then the map size, then the key and resource pairs, then global. For
     * example, a map {3: r3, 7: r7} is read from 2, 3, r3, 7, r7, and the LinkedHashMap keeps that
     * written order.
     */
    constructor(parcel: Parcel) : this(
        Layout.CREATOR.createFromParcel(parcel),
        parcel.readInt().let { size ->
            LinkedHashMap<Int, Resource>(size).apply {
                // Each key is read just before its resource, so the two reads must not be swapped.
                repeat(size) { put(parcel.readInt(), Resource.CREATOR.createFromParcel(parcel)) }
            }
        },
        Global.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        layout.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many key and resource pairs follow and can
        // size its map.
        parcel.writeInt(resourceMap.size)
        resourceMap.forEach { (key, resource) ->
            parcel.writeInt(key)
            resource.writeToParcel(parcel, flags)
        }
        global.writeToParcel(parcel, flags)
    }

    /**
     * No file descriptors are written, so the flags are zero.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppearanceInfo> {
        override fun createFromParcel(parcel: Parcel): AppearanceInfo = AppearanceInfo(parcel)

        override fun newArray(size: Int): Array<AppearanceInfo?> = arrayOfNulls(size)
    }
}
