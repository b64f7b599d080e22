/*
 * Renders text with the appearance's colour, size, style, weight, alignment, a 1.5 em line height
 * and an optional line limit. When the last visible line overflows, its own cut-off handler
 * replaces the text with a shorter string ending in "...". The string shown and the width it was
 * shortened for are kept in state keyed on the source text, so a new text resets both. Each change
 * to the shown string triggers another layout, whose result the handler checks again.
 */
@file:JvmName("AtomTextKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

@Composable
internal fun AtomText(
    modifier: Modifier = Modifier,
    appearance: Text,
    text: String,
) {
    // Holds the string actually shown, which may be a shortened copy of `text`.
    val inputText = remember( text ) { mutableStateOf( text ) }
    // Holds the maximum width the text was last shortened at; -1 means it has not been shortened.
    val cutWidth = remember( text ) { mutableStateOf( -1 ) }

    Text(
        modifier = modifier,
        text = inputText.value,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = FontStyle(appearance.font.fontStyle),
        fontWeight = appearance.font.fontWeight,
        textAlign = when( appearance.align ) {
            Text.Align.START -> TextAlign.Start
            Text.Align.CENTER -> TextAlign.Center
            Text.Align.END -> TextAlign.End
        },
        lineHeight = TextUnit( 1.5F, TextUnitType.Em ),
        overflow = TextOverflow.Ellipsis,
        maxLines = appearance.lineCount
            .let { if( it <= 0 ) Int.MAX_VALUE else it },
        onTextLayout = remember( text, appearance, inputText, cutWidth ) {{ textLayoutResult: TextLayoutResult ->
            if( textLayoutResult.isLineEllipsized( textLayoutResult.lineCount - 1 ) ) {
                // Recording the width makes the restore branch below skip the next layout at this
                // same width, so the shortened text is not immediately swapped back.
                cutWidth.value = textLayoutResult.layoutInput.constraints.maxWidth
                inputText.value = text.substring(
                    0,
                    textLayoutResult.getLineEnd(
                        lineIndex = (textLayoutResult.lineCount - 2)
                            .let { if( it < 0 ) 0 else it },
                        visibleEnd = true,
                    ).minus( 3 ).coerceAtLeast( 0 )
                ).let { "${it.trim()}..." }
            } else if( textLayoutResult.layoutInput.constraints.maxWidth != cutWidth.value ) {
                // Restores the full text when nothing is cut off and the width differs from the one
                // it was shortened for, so a later layout with more room shows it all again.
                inputText.value = text
            }
        }} ,
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // Preview of the text "ATOM" in opaque black at 16 sp, centred across the full width.
    AtomText(
        modifier = Modifier.fillMaxWidth(),
        appearance = Text(
            Font(
                0xFF000000.toInt(),
                16.sp,
                0,
            ),
            0,
            Text.Align.CENTER,
        ),
        text = "ATOM",
    )
}
