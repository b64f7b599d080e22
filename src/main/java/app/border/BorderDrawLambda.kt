/*
 * One function object serves three callbacks, chosen by kind: 0 advances an AnimatedValueState
 * with a frame time, 1 writes value into a field reached through target, and any other kind draws
 * target as a Border outline on a DrawScope. The expected types of target and input depend on
 * kind, so a mismatched pair throws ClassCastException.
 */
package app.border

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.view.composable.extension.drawDoubleRoundRect
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

/** フレーム更新・制約の設定・枠線の描画 (kind で切り替え) */
class BorderDrawLambda(
    @JvmField val target: Any,
    @JvmField val value: Float,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(
        input: Any?
    ) {
        when (this.kind) {
            0 -> {
                // Frame callbacks pass a Long, and reading it through Number also accepts any
                // other boxed numeric type.
                val frameTimeNanos = (input as Number).toLong()

                val state = target as AnimatedValueState
                // Here value is the duration scale supplied by densityLoop, and a finished state
                // ignores later frames.
                if (!state.isFinished()) {
                    state.update(frameTimeNanos, value)
                }
            }
            1 -> {
                val state = input as p1.x_2
                state.a((target as p1.g_2).a).c = value
            }
            else -> {
                val scope = input as DrawScope

                val border = target as Border
                val color = Color(
                    color = border.color
                )
                with(scope) {
                    // The outer rectangle covers the whole size with a corner radius of value dp
                    // on both axes, while the inner one is offset by the left and top widths and
                    // shrunk by each axis's summed widths; with widths of 2 px per side, a 100x50
                    // px area gives an inner rectangle at (2,2) sized 96x46.
                    drawDoubleRoundRect(
                        color,
                        Offset.Zero,
                        size,
                        CornerRadius(
                            Dp(value).composeDp.toPx(),
                            Dp(value).composeDp.toPx()
                        ),
                        Offset(
                            border.width.left.composeDp.toPx(),
                            border.width.top.composeDp.toPx()
                        ),
                        Size(
                            size.width
                                - (border.width.left + border.width.right).composeDp.toPx(),
                            size.height
                                - (border.width.top + border.width.bottom).composeDp.toPx()
                        )
                    )
                }
            }
        }
    }
}
