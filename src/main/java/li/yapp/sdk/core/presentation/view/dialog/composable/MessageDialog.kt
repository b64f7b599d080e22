/*
 * Shows a Material alert dialog with an optional title, a message and a single OK button. Tapping
 * OK and dismissing from outside both call the same onDismiss callback. The two previews render it
 * without and with a title.
 */
package li.yapp.sdk.core.presentation.view.dialog.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * The dialog keeps no visibility state, so it stays on screen until the caller stops composing it,
 * normally from onDismiss.
 */
@Composable
fun MessageDialog(
    title: String?,
    message: String,
    onDismiss: () -> Unit = {},
) =
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(id = android.R.string.ok))
            }
        },
        title =
            title?.let {
                {
                    // A null title passes a null slot, so AlertDialog leaves out the title row
                    // instead of drawing empty text.
                    Text(
                        text = title
                    )
                }
            },
        text = { Text(text = message) }
    )

@Preview(showBackground = true)
@Composable
private fun MessageDialogPreview() =
    MessageDialog(title = null, message = "Error message", onDismiss = {})

@Preview(showBackground = true)
@Composable
private fun MessageDialogPreviewWithTitle() =
    MessageDialog(
        title = "Error message",
        message = "Error message",
        onDismiss = {}
    )
