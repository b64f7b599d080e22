/*
 * Shows an error message over the whole area, with an optional action button. ErrorScreen darkens
 * its area with 40% black and looks up the title and message strings from the ErrorType's resource
 * ids. It hands them to InnerErrorScreen, which centers them in a column with white text. The
 * ErrorActionType, which may be null, decides whether a button appears, what it says and what it
 * does.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * エラー画面
 */
@Composable
fun ErrorScreen(
    modifier: Modifier,
    errorType: ErrorType,
    type: ErrorActionType?,
) {
    val backgroundAlpha = 0.4f
    // Despite its name, this value is a Modifier: the caller's modifier with the dim background
    // added. InnerErrorScreen then adds padding after it, so the padding sits inside the dimmed
    // area.
    val backgroundColor = modifier.background(Color.Black.copy(alpha = backgroundAlpha))
    InnerErrorScreen(
        modifier = backgroundColor,
        backgroundColor = Color.White,
        title = stringResource(id = errorType.titleResId),
        message = stringResource(id = errorType.messageResId),
        type = type,
    )
}

/**
 * エラー画面
 */
@Composable
private fun InnerErrorScreen(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    title: String,
    message: String,
    type: ErrorActionType? = null,
    onAction: (@Composable ColumnScope.() -> Unit)? = null
) {
    Box {
        // The column takes the caller's modifier, so it fills the screen only when that modifier
        // sizes it, as the preview does with fillMaxSize. The 40 dp side padding keeps both texts
        // away from the edges.
        Column(
            modifier = modifier.padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The backgroundColor parameter is used here as the text color and also for the button
            // label. ErrorScreen passes white so the text stands out on the dark overlay.
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = title,
                color = backgroundColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = message,
                color = backgroundColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // With no action type there is no spacer and no button, so the message is the last
            // element. The button is labelled with its action's own text (reload or back).
            if (type != null) {
                Spacer(modifier = Modifier.height(40.dp))
                // A tap runs type.onAction directly. The button keeps the default Material colors,
                // and only its label is tinted.
                Button(
                    onClick = type.onAction,
                    content = {
                        Text(
                            text = stringResource(id = type.text),
                            color = backgroundColor
                        )
                    }
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewErrorScreen() {
    ErrorScreen(
        modifier = Modifier.fillMaxSize(),
        errorType = ErrorType.NetworkError,
        type = ErrorActionType.Reload(onAction = {})
    )
}
