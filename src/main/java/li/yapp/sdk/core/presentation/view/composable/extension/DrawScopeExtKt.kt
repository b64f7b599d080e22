/*
 * Draws a frame shape: a rounded outer rectangle with a rounded inner rectangle cut out of it,
 * painted as a single path. Each inner corner radius comes from the outer radius minus the average
 * of the two margins next to that corner. This keeps the band looking evenly thick around the
 * curves. By default, both rectangles stretch from their top-left offset to the canvas's
 * bottom-right edge. The Difference operation must succeed, or the function throws before drawing
 * anything.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import kotlin.math.max

/**
 * 二重の角丸矩形を描画する関数
 *
 * @param color 描画する色
 * @param outerTopLeft 外側矩形の左上座標（デフォルトは[Offset.Zero]）
 * @param outerSize 外側矩形のサイズ（デフォルトはキャンバスのサイズ）
 * @param outerCornerRadius 外側矩形の角丸半径（デフォルトは[CornerRadius.Zero]）
 * @param innerTopLeft 内側矩形の左上座標（デフォルトは[Offset.Zero]）
 * @param innerSize 内側矩形のサイズ（デフォルトはキャンバスのサイズ）
 * @param innerCornerRadius 内側矩形の角丸半径（デフォルトはnull）
 * @param alpha アルファ値（0.0f〜1.0f、デフォルトは1.0f）
 * @param style 描画スタイル（デフォルトは[Fill]）
 * @param colorFilter カラーフィルタ（デフォルトはnull）
 * @param blendMode 合成モード（デフォルトは[DrawScope.DefaultBlendMode]）
 */
fun DrawScope.drawDoubleRoundRect(
    color: Color,
    outerTopLeft: Offset = Offset.Zero,
    outerSize: Size = Size(size.width - outerTopLeft.x, size.height - outerTopLeft.y),
    outerCornerRadius: CornerRadius = CornerRadius.Zero,
    innerTopLeft: Offset = Offset.Zero,
    innerSize: Size = Size(size.width - innerTopLeft.x, size.height - innerTopLeft.y),
    innerCornerRadius: CornerRadius? = null,
    alpha: Float = 1.0f,
    style: DrawStyle = Fill,
    colorFilter: ColorFilter? = null,
    blendMode: BlendMode = DrawScope.DefaultBlendMode
) {
    // 外側の角丸矩形パスを作成
    val outerPath = Path().apply {
        // The single outerCornerRadius is used for all four outer corners.
        addRoundRect(RoundRect(rect = Rect(offset = outerTopLeft, size = outerSize), cornerRadius = outerCornerRadius))
    }

    // マージンを計算
    val rightMargin = outerTopLeft.x + outerSize.width - (innerTopLeft.x + innerSize.width)
    // Right and bottom margins are the gaps between the far edges. Example: outer at (0,0) with
    // size 100x100 and inner at (10,20) with size 70x70 gives right = 100 - 80 = 20 and bottom =
    // 100 - 90 = 10.
    val bottomMargin = outerTopLeft.y + outerSize.height - (innerTopLeft.y + innerSize.height)
    // Left and top margins are the inner offset itself, which is the distance from the canvas
    // origin; this equals the gap to the outer edge when outerTopLeft is Offset.Zero.
    val leftMargin = innerTopLeft.x
    val topMargin = innerTopLeft.y

    // 各角に隣接するマージンの平均を計算
    val topLeftMargin = (leftMargin + topMargin) / 2
    // With the example margins (left 10, top 20, right 20, bottom 10), the averages are topLeft
    // 15, topRight 20, bottomRight 15 and bottomLeft 10.
    val topRightMargin = (topMargin + rightMargin) / 2
    val bottomRightMargin = (rightMargin + bottomMargin) / 2
    val bottomLeftMargin = (leftMargin + bottomMargin) / 2

    // 内側の角丸矩形パスを作成
    val innerPath = Path().apply {
        // Example: an outer radius of 24 with those averages gives inner radii of 9, 4, 9 and 14;
        // an average at or above the outer radius is clamped to 0, which makes that inner corner
        // square.
        addRoundRect(
            RoundRect(
                rect = Rect(offset = innerTopLeft, size = innerSize),
                // 内側矩形の各コーナー半径：外側の半径から隣接するマージンの平均を引いた値（0未満にはしない）
                topLeft = CornerRadius(
                    x = max(outerCornerRadius.x - topLeftMargin, 0f),
                    y = max(outerCornerRadius.y - topLeftMargin, 0f)
                ),
                topRight = CornerRadius(
                    x = max(outerCornerRadius.x - topRightMargin, 0f),
                    y = max(outerCornerRadius.y - topRightMargin, 0f)
                ),
                bottomRight = CornerRadius(
                    x = max(outerCornerRadius.x - bottomRightMargin, 0f),
                    y = max(outerCornerRadius.y - bottomRightMargin, 0f)
                ),
                bottomLeft = CornerRadius(
                    x = max(outerCornerRadius.x - bottomLeftMargin, 0f),
                    y = max(outerCornerRadius.y - bottomLeftMargin, 0f)
                )
            )
        )
    }

    // 外側と内側のパスの差分を取って、二重枠を作成
    val resultPath = Path()
    // Difference writes outer minus inner into resultPath; op returns false when the paths cannot
    // be combined, for example when they contain NaN coordinates.
    val combined = resultPath.op(outerPath, innerPath, PathOperation.Difference)
    if (!combined) {
        throw IllegalArgumentException(
            "Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values."
        )
    }

    // Both contours belong to one path, so Fill paints only the band between them, while a stroke
    // style outlines both the outer and inner edges.
    drawPath(
        path = resultPath,
        color = color,
        alpha = alpha,
        style = style,
        colorFilter = colorFilter,
        blendMode = blendMode
    )
}
