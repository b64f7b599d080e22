package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * 商品一覧のサムネイル画像の表示設定
 */
data class ThumbnailImageAppearance(
    @ColorInt val backgroundColor: Int = Color.WHITE,
    val trimType: TrimType = TrimType.Circumscribed,
    val aspectRatio: AspectRatio = AspectRatio.Square,
) {
    /**
     * Inscribed は画像全体を枠に収め、Circumscribed は枠を埋めてはみ出た部分を切り取る
     */
    enum class TrimType {
        Inscribed,
        Circumscribed
    }

    /**
     * 枠の縦横比。dimensionRatio は ConstraintLayout の縦横比(横:縦)の書式
     */
    enum class AspectRatio(val dimensionRatio: String) {
        Square("1:1"),
        Portrait("3:4"),
        Landscape("4:3")
    }
}
