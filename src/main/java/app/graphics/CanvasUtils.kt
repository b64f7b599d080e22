/*
 * Provides one shared Android canvas and unwraps a Compose canvas; the cast throws for any
 * non-Android implementation.
 */
package app.graphics

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

val sharedCanvas = Canvas()

fun ComposeCanvas.toAndroidCanvas(): Canvas = (this as AndroidCanvas).internalCanvas
