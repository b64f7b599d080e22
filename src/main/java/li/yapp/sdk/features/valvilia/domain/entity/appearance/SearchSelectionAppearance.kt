/*
 * Holds the appearance settings for a search selection screen and moves them through an Android
 * Parcel. Each nested type writes its fields to the Parcel in a fixed order, and its CREATOR reads
 * them back in that same order. The outer writeToParcel writes the four required parts one after
 * another, then each optional part behind an int marker of 0 or 1. Title and List also turn their
 * stored sp and dp numbers into pixels using the display metrics of the Resources passed in. Any
 * change to a field list must be made to the writer and the reader together, or every later value
 * is read from the wrong place.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue

data class SearchSelectionAppearance(
    val background: Background,
    val title: Title,
    val back: Back,
    val list: List,
    val clear: SearchTextButtonAppearance? = null,
    val ok: SearchTextButtonAppearance? = null,
    val loading: Loading? = null
) : Parcelable {
    /**
     * Writes its single color int and reads it back with nothing else, so it takes exactly one int
     * slot in the Parcel.
     */
    data class Background(
        val color: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(color)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Background> = object : Parcelable.Creator<Background> {
                override fun createFromParcel(parcel: Parcel): Background {
                    return Background(
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<out Background?>? {
                    return arrayOfNulls<Background>(size)
                }
            }
        }
    }

    data class Title(
        val textColor: Int,
        val textStyle: Int,
        val textSize: Int,
        val borderColor: Int,
        val borderWidth: Float
    ) : Parcelable {
        /**
         * Treats textSize as sp and scales it with the display metrics. For example, at 2.0 pixels
         * per sp, 16 becomes 32.0 pixels, returned as a Float without rounding.
         */
        fun getTextSize(r: Resources): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSize.toFloat(),
                r.displayMetrics
            )

        /**
         * Treats borderWidth as dp and truncates the pixel result. For example, 1.5 at density 3.0
         * gives 4.5 and then 4, and any result below one pixel becomes 0.
         */
        fun getBorderWidth(r: Resources): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                borderWidth,
                r.displayMetrics
            ).toInt()

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes four ints and then one float. createFromParcel below must read them in exactly
         * this order and with the same types.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(textColor)
            dest.writeInt(textStyle)
            dest.writeInt(textSize)
            dest.writeInt(borderColor)
            dest.writeFloat(borderWidth)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel): Title {
                    return Title(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<out Title?>? {
                    return arrayOfNulls<Title>(size)
                }
            }
        }
    }

    data class List(
        val selectedBackgroundColor: Int,
        val titleColor: Int,
        val selectedTitleColor: Int,
        val titleStyle: Int,
        val selectedTitleStyle: Int,
        val titleSize: Int,
        val selectedTitleSize: Int,
        val accessoryArrowIconColor: Int,
        val accessoryCheckIconColor: Int,
        val dividerHeight: Float,
        val dividerColor: Int
    ) : Parcelable {
        /**
         * Converts dividerHeight from dp the same way as the title border width, so fractional
         * pixels are dropped. For example, 0.5 at density 1.0 gives 0.
         */
        fun getDividerHeight(r: Resources): Int =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dividerHeight,
                r.displayMetrics
            ).toInt()

        /**
         * An unselected row gets 0, which as an ARGB color int is fully transparent. Only the
         * selected state has a configurable background.
         */
        fun getBackgroundColor(isSelected: Boolean): Int {
            if (isSelected) return selectedBackgroundColor else return 0
        }

        fun getTitleColor(isSelected: Boolean): Int {
            if (isSelected) return selectedTitleColor else return titleColor
        }

        fun getTitleStyle(isSelected: Boolean): Int {
            if (isSelected) return selectedTitleStyle else return titleStyle
        }

        /**
         * Chooses the selected or unselected sp value first and converts only that one. For
         * example, with titleSize 14 and selectedTitleSize 18 at 2.0 pixels per sp, a selected row
         * gets 36.0.
         */
        fun getTitleSize(r: Resources, isSelected: Boolean): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                if (isSelected) selectedTitleSize.toFloat() else titleSize.toFloat(),
                r.displayMetrics
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eleven values in declaration order. dividerHeight is the only float, in tenth
         * place, so the reader must call readFloat at exactly that point.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(selectedBackgroundColor)
            dest.writeInt(titleColor)
            dest.writeInt(selectedTitleColor)
            dest.writeInt(titleStyle)
            dest.writeInt(selectedTitleStyle)
            dest.writeInt(titleSize)
            dest.writeInt(selectedTitleSize)
            dest.writeInt(accessoryArrowIconColor)
            dest.writeInt(accessoryCheckIconColor)
            dest.writeFloat(dividerHeight)
            dest.writeInt(dividerColor)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<List> = object : Parcelable.Creator<List> {
                // The positional arguments follow the order of writeToParcel above, so each
                // readInt lands on the constructor parameter in the same position.
                override fun createFromParcel(parcel: Parcel): List {
                    return List(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readFloat(),
                        parcel.readInt()
                    )
                }

                // Supplies a typed array of nulls, which Parcel uses when it reads an array of
                // these objects.
                override fun newArray(size: Int): Array<out List?>? {
                    return arrayOfNulls<List>(size)
                }
            }
        }
    }

    /**
     * Like Background, this is a single color int read and written on its own.
     */
    data class Back(
        val color: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(color)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Back> = object : Parcelable.Creator<Back> {
                override fun createFromParcel(parcel: Parcel): Back {
                    return Back(parcel.readInt())
                }

                override fun newArray(size: Int): Array<out Back?>? {
                    return arrayOfNulls<Back>(size)
                }
            }
        }
    }

    /**
     * Loading has the same one-int layout, but it is written only after its presence marker in the
     * outer writeToParcel.
     */
    data class Loading(
        val color: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(color)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loading> = object : Parcelable.Creator<Loading> {
                override fun createFromParcel(parcel: Parcel): Loading {
                    return Loading(parcel.readInt())
                }

                override fun newArray(size: Int): Array<out Loading?>? {
                    return arrayOfNulls<Loading>(size)
                }
            }
        }
    }

    /**
     * Returns 0 at every level because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the nested parts straight into the same Parcel with no length prefixes. The reader
     * can only find where each part ends by reading it in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        background.writeToParcel(dest, flags)
        title.writeToParcel(dest, flags)
        back.writeToParcel(dest, flags)
        list.writeToParcel(dest, flags)
        // The 0 or 1 marker comes before each optional part, so a null value costs one int and a
        // present one costs one int plus its own fields.
        if (clear == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            clear.writeToParcel(dest, flags)
        }
        if (ok == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            ok.writeToParcel(dest, flags)
        }
        if (loading == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            loading.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSelectionAppearance> = object : Parcelable.Creator<SearchSelectionAppearance> {
            // Reads each marker immediately before the part it guards. For example, with clear
            // null, ok present and loading null, the reader sees 0, then 1 followed by the ok
            // fields, then 0. Clear and ok are both decoded by SearchTextButtonAppearance.CREATOR.
            override fun createFromParcel(parcel: Parcel): SearchSelectionAppearance {
                return SearchSelectionAppearance(
                    Background.CREATOR.createFromParcel(parcel),
                    Title.CREATOR.createFromParcel(parcel),
                    Back.CREATOR.createFromParcel(parcel),
                    List.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SearchTextButtonAppearance.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SearchTextButtonAppearance.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Loading.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<out SearchSelectionAppearance?>? {
                return arrayOfNulls<SearchSelectionAppearance>(size)
            }
        }
    }
}
