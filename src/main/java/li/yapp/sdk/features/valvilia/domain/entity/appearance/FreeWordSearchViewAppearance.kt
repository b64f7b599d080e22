/*
 * Holds the parcelable appearance settings of a free-word search screen: the background color, the
 * search box styling, the history styling and the text shown when empty, each with a default.
 * History stores its divider height in dp and converts it to pixels only when a Resources object
 * is supplied, so the screen's density is applied at the point of use.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.os.Parcelable
import android.util.TypedValue
import androidx.core.graphics.toColorInt
import kotlinx.parcelize.Parcelize

/**
 * 販売管理連携版フリーワード検索画面の見た目の情報
 */
@Parcelize
data class FreeWordSearchViewAppearance(
    val background: Background = Background(),
    val search: SearchTextBoxAppearance = SearchTextBoxAppearance(),
    val history: History = History(),
    val emptyText: String = ""
) : Parcelable {
    /**
     * 背景の見た目の情報
     * @param color 背景の色
     */
    @Parcelize
    data class Background (
        val color: Int = 0xffffffff.toInt()
    ) : Parcelable

    /**
     * 検索履歴の見た目の情報
     * @param labelColor 履歴ラベルの文字色
     * @param dividerHeight 履歴の区切線みた目の縦幅
     * @param dividerColor 履歴の区切線みた目の色
     * @param textColor 検索テキストの文字色
     * @param arrowIconColor 入力欄に設定する矢印アイコンの色
     */
    @Parcelize
    data class History (
        val labelColor: Int = "#7d8bb4".toColorInt(),
        val dividerHeight: Float = 1f,
        val dividerColor: Int = "#eeeeee".toColorInt(),
        val textColor: Int = "#4f5158".toColorInt(),
        val arrowIconColor: Int = "#223628".toColorInt()
    ) : Parcelable {
        /**
         * 区切線の縦幅を計算して返却する
         *
         * @param resources [Resources]
         * @return 縦幅をdp(Pixelに変換された数値)で返却
         */
        fun getDividerHeight(resources: Resources): Int {
            // The dp value is multiplied by the display density and then truncated by toInt, not
            // rounded. For example, the default 1dp at density 2.75 becomes 2.75, which gives 2
            // pixels, and 0.3dp at density 2 gives 0.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dividerHeight,
                resources.displayMetrics
            ).toInt()
        }
    }
}
