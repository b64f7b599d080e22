/*
 * Activity helpers for choosing behaviour by window width, reaching the content root view, and
 * opening the system app-details settings screen for a package.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup
import androidx.window.layout.WindowMetricsCalculator

fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {}
) {
    // The bounds are in pixels and dividing by density gives dp: for example, 1080px at density
    // 3.0 is 360dp, which counts as a normal screen.
    val size = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds
    // Windows narrower than 600dp count as normal screens
    if (size.width() / resources.displayMetrics.density < 600f) {
        onNormalScreen()
    } else {
        onLargeScreen()
    }
}

/**
 * Throws IllegalStateException when no view with the content id is found.
 */
val Activity.androidContentView: ViewGroup
    get() = findViewById<ViewGroup>(android.R.id.content)
        ?: error("$this is unexpected state.")

fun Activity.startAppDetailsSettings(
    packageName: String = this.packageName,
    isActivityNewTask: Boolean = false
) {
    val uri = Uri.parse("package:$packageName")
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).apply {
        if (isActivityNewTask) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    startActivity(intent)
}
