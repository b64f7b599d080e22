/*
 * Shows a point card error message in an AtomContainer that takes its border, margin, corner
 * radius, elevation and background from the blueprint but sets its own padding. The message is a
 * full-width, centered 16sp Text whose color comes from the blueprint's integer color.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun PointCardError(
    modifier: Modifier,
    blueprint: PointCardBlockViewBlueprint.Item.Error,
) {
    // Copying the background with Uri.EMPTY clears its image while keeping the other background
    // fields. The fixed padding (12dp at the sides, 60dp above and below) ignores any padding in
    // the blueprint. textColor is a packed ARGB Int read by Color(Int), so -1 is opaque white.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background.copy(imageUri = Uri.EMPTY),
        verticalAlignment = VerticalAlignment.Top,
        padding = RectDp(
            left = 12.dp,
            top = 60.dp,
            right = 12.dp,
            bottom = 60.dp,
        ),
        margin = blueprint.margin,
        border = blueprint.border,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        content = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                text = blueprint.message,
                color = Color(blueprint.textColor),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
    )
}

@Preview
@Composable
private fun Preview() {
    // Builds an Error positionally, in constructor order, from a sample background, border,
    // margin, corner radius, elevation, text color and message.
    PointCardError(
        Modifier,
        PointCardBlockViewBlueprint.Item.Error(
            Background(-16776961, Uri.EMPTY),
            Border(-65536, RectDp(10.dp, 10.dp, 10.dp, 10.dp)),
            RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            20.dp,
            10.dp,
            -1,
            "\u30a8\u30e9\u30fc\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u3053\u3053\u306b\u8868\u793a\u3057\u307e\u3059\u3002",
        )
    )
}
