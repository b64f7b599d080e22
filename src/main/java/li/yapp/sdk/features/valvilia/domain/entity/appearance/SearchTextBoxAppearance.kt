/*
 * Holds the colours, styles, sizes and placeholder text for a search text box and its cancel text,
 * and turns them into Android values on demand. Callers pass Resources to getSearchTextSize and
 * getBoxBackground, which convert the stored sp and dp numbers into pixels for the current
 * display. The eleven properties travel through a Parcel as ten ints and one string. writeToParcel
 * writes them and CREATOR reads them back by position, so both must list them in the same order.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt

/**
 * 商品検索画面のテキストエディタ部分・キャンセルテキストの画面設計を表します。
 */
data class SearchTextBoxAppearance(
    val boxBackgroundColor: Int = Color.parseColor("#19001961"),
    @ColorInt val searchIconColor: Int = Color.parseColor("#06195c"),
    @ColorInt val searchTextColor: Int = Color.parseColor("#4f5158"),
    val searchTextStyle: Int = 0,
    val searchTextSize: Int = 14,
    val placeholderText: String = "",
    @ColorInt val placeholderTextColor: Int = Color.parseColor("#4f5158"),
    val placeholderTextStyle: Int = 0,
    val placeholderTextSize: Int = 14,
    val deleteIconColor: Int = Color.parseColor("#7d8bb4"),
    @ColorInt val cancelTextColor: Int = Color.parseColor("#4f5158")
) : Parcelable {
    /**
     * Converts the stored sp size to pixels using the display's font scaling. For example, 14 sp
     * on a display with scaledDensity 2.0 gives 28f.
     */
    fun getSearchTextSize(resources: Resources) =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            searchTextSize.toFloat(),
            resources.displayMetrics
        )
    /**
     * Builds a new rounded rectangle filled with boxBackgroundColor on each call. The fixed 7 dp
     * corner radius becomes 21f pixels at density 3.0.
     */
    fun getBoxBackground(resources: Resources): Drawable = GradientDrawable().apply {
        mutate()
        setColor(boxBackgroundColor)
        cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchTextBoxAppearance> {
            // Reads values in exactly the order writeToParcel wrote them. The sixth value is the
            // placeholder string, and every other value is an int.
            override fun createFromParcel(source: Parcel): SearchTextBoxAppearance = with(source) {
                SearchTextBoxAppearance(
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt(),
                    readInt()
                )
            }
            override fun newArray(size: Int): Array<SearchTextBoxAppearance?> =
                arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        with(dest!!) {
            writeInt(boxBackgroundColor)
            writeInt(searchIconColor)
            writeInt(searchTextColor)
            writeInt(searchTextStyle)
            writeInt(searchTextSize)
            writeString(placeholderText)
            writeInt(placeholderTextColor)
            writeInt(placeholderTextStyle)
            writeInt(placeholderTextSize)
            writeInt(deleteIconColor)
            writeInt(cancelTextColor)
        }
    }
}
