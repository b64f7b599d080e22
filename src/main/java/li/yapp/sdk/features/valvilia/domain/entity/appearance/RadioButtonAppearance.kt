package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

/**
 * ラジオボタンのカラーをアクティブ・非アクティブごとに保持するData Classです。
 *
 * @param buttonColor              非アクティブなボタンのカラー情報
 * @param activeButtonColor        アクティブなボタンのカラー情報
 */
data class RadioButtonAppearance(
    val buttonColor: Int = Color.WHITE,
    val activeButtonColor: Int = Color.BLACK,
)
