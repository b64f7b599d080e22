package li.yapp.sdk.core.util

import android.content.Context

object YLIOSCompatibility {

    //ダッシュボードの基準横幅
    const val BASE_WIDTH = 375f

    /**
     * ダッシュボードとアプリの画面幅の比率を取得
     * @param context activity context
     * @return ratio
     */
    @JvmStatic
    fun widthRatio(context: Context): Float {
        // Scales dashboard sizes to this screen; on a 750px wide display the ratio is 750 / 375 =
        // 2.0.
        return YLWindowUtil.getDisplayWidth(context) / BASE_WIDTH
    }
}
