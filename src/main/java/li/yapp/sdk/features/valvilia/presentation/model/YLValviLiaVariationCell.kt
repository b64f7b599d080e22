package li.yapp.sdk.features.valvilia.presentation.model

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

/**
 * EC・商品詳細のバリエーション(カラー / サイズ)セル
 *
 * @property productId 表示中の商品ID。これと同じIDのバリエーションが選択中になる。
 */
class YLValviLiaVariationCell(
    val productId: String,
    val type: Companion.VariationType,
    val variation: ProductInfo.Variation,
    val callback: Callback,
) {
    interface Callback {
        /** バリエーションが押された */
        fun onClickVariation(type: Companion.VariationType, variation: ProductInfo.Variation)
    }

    /** 表示中の商品のバリエーションか */
    val isSelected: Boolean
        get() = variation.id == productId

    /** カラーサムネイルの枠画像 */
    @get:DrawableRes
    val frameSrc: Int
        get() = if (isSelected) R.drawable.ico_color_frame_active else R.drawable.ico_color_frame_default

    /** カラーサムネイルの枠の色 */
    @get:ColorInt
    val frameColor: Int
        get() = if (isSelected) Color.parseColor("#001960") else Color.parseColor("#DDDDDD")

    fun hasStock(): Boolean = variation.stock.quantity > 0

    fun onVariationClick() {
        // The variation already shown is not loaded again.
        if (!isSelected) {
            callback.onClickVariation(type, variation)
        }
    }

    companion object {
        enum class VariationType {
            COLOR,
            SIZE,
        }
    }
}
