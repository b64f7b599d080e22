package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/**
 * IconImage用のカラー情報を保持するData Classです。
 *
 * @param color        2値化されたアイコン画像のカラー情報
 * @param activeColor  アクティブな場合の2値化されたアイコン画像のカラー情報
 */
data class IconImageAppearance(
    val color: Int = Color.BLACK,
    val activeColor: Int = Color.BLACK,
)
