package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/**
 * Switches the screen brightness of an activity's window.
 */
object YLBrightness {
    /** Leaves the brightness to the system. */
    const val MODE_AUTO = 0

    /** Full brightness, e.g. while a card's code is shown for scanning. */
    const val MODE_MAX = 1

    /**
     * [mode] [MODE_MAX] sets full brightness; any other value hands the brightness back to the
     * system.
     */
    fun switchBrightness(activity: Activity, mode: Int) {
        activity.window.attributes = activity.window.attributes.apply {
            screenBrightness = if (mode == MODE_MAX) {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            } else {
                WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            }
        }
    }
}
