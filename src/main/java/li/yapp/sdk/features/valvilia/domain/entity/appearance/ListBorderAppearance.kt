package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/**
 * 領域境界線のカラー、サイズ情報を保持するData Classです。
 *
 * @param borderColor  境界線のカラー
 * @param borderWidth  境界線のサイズ
 */
data class ListBorderAppearance(
    val borderColor: Int = Color.BLACK,
    val borderWidth: Float = 1.0f,
)
