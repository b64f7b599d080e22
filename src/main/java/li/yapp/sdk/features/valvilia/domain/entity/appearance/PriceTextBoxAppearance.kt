package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color
import android.graphics.Typeface

/**
 * 価格テキストボックスのカラー情報、塗りつぶしのスタイル、角の丸みの情報を保持するData Classです。
 *
 * @param backgroundColor 背景のカラー
 * @param borderColor     境界線のカラー
 * @param borderWidth     境界線のサイズ
 * @param cornerRadius    角の丸みの角度
 * @param fontColor       文字のカラー
 * @param fontStyle       文字の塗りつぶしのスタイル
 * @param fontSize        文字のサイズ
 * @param tildeColor      チルダのカラー
 */
data class PriceTextBoxAppearance(
    val backgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.WHITE,
    val borderWidth: Float = 0.0f,
    val cornerRadius: Float = 0.0f,
    val fontColor: Int = Color.BLACK,
    val fontStyle: Int = Typeface.NORMAL,
    val fontSize: Int = 14,
    val tildeColor: Int = Color.BLACK,
)
