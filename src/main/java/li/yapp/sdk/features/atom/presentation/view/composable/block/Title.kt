/*
 * Renders a title block as a single full-width text inside a container styled by the blueprint's
 * background, border, margin, padding, elevation and corner radius, with content aligned to the
 * top. The preview feeds it a hand-built sample blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText

/**
 * Fills every appearance field with fixed sample values so the block can be rendered in the IDE
 * preview without live data.
 */
@Preview
@Composable
fun PreviewTitle() {
    Title(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        blueprint = TitleBlockViewBlueprint(
            text = "title",
            textAppearance = Text(
                font = Font(Color.BLUE, 20.sp, 1),
                lineCount = 0,
                align = Text.Align.START
            ),
            background = Background(
                color = Color.GRAY,
                imageUri = Uri.EMPTY
            ),
            border = Border(
                color = Color.WHITE,
                width = RectDp(1.dp, 1.dp, 1.dp, 1.dp)
            ),
            margin = RectDp(10.dp, 4.dp, 10.dp, 4.dp),
            padding = RectDp(10.dp, 10.dp, 10.dp, 10.dp),
            elevation = 10.dp,
            cornerRadius = 10.dp
        )
    )
}

/**
 * Every container setting comes straight from the blueprint, and no onClick is passed, so the
 * block takes no tap of its own.
 */
@Composable
internal fun Title(
    modifier: Modifier,
    blueprint: TitleBlockViewBlueprint,
) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        elevation = blueprint.elevation,
        cornerRadius = blueprint.cornerRadius,
    ) {
        // The text takes the full inner width of the container, after its padding, so the text
        // alignment applies across that width, while the height follows the wrapped lines.
        AtomText(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            appearance = blueprint.textAppearance,
            text = blueprint.text,
        )
    }
}
