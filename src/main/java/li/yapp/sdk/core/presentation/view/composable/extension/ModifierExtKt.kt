/*
 * Provides two Modifier helpers. One appends one of two modifier chains depending on a Boolean.
 * The other builds a fixed-size circular backing disc whose colour has its alpha replaced.
 */
@file:JvmName("ModifierExtKt")

package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * 条件に応じてModifierを適用する拡張関数
 *
 * @param condition 条件
 * @param ifTrue 条件がtrueのときに適用するModifier
 * @param ifFalse 条件がfalseのときに適用するModifier
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier = if (condition) {
    // Each lambda runs on a fresh Modifier rather than on the receiver, and its result is appended
    // with `then`, so the receiver's chain stays in front; the default ifFalse returns the empty
    // Modifier and adds nothing.
    then(ifTrue(Modifier))
} else {
    then(ifFalse(Modifier))
}

/**
 * 座布団として使用するModifier
 * デフォルト背景色を任意のアルファ値で透過してマスク座布団を作る
 *
 * @param alpha 透過度 背景色に適用
 * @param size サイズ（デフォルト44dp）
 * @param color 背景色のベースカラー
 */
@Composable
fun Modifier.zabuton(
    alpha: Float,
    size: Dp = 44.dp,
    color: Color = colorResource(id = R.color.zabuton_base_background_color)
): Modifier {
    // copy replaces the colour's own alpha instead of multiplying it.
    val backgroundColor = color.copy(alpha = alpha)
    // The order matters: size fixes the box, then clip to CircleShape makes the rectangular
    // background show as a circle; with the defaults, this gives a 44dp disc.
    return this.size(size)
        .clip(shape = CircleShape)
        .background(color = backgroundColor, shape = RectangleShape)
}
