/*
 * Reads screen size and density from the default display and derives layout heights from them.
 * getDensity caches the first positive density in a field that every caller shares, and
 * getDisplayHeight and getAdditionalPadding reuse it. getContentsAreaHeight takes the status bar,
 * header and footer heights off the full display height. The header and tab bar come from the
 * activity when it is a YLMainActivity.
 */
package li.yapp.sdk.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.core.content.getSystemService
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity

object YLWindowUtil {
    /**
     * Stays 0 until a WindowManager is found. After that, each call returns the first density
     * read, whatever context is passed.
     */
    private var cachedDensity = 0f

    @SuppressLint("NewApi")
    fun getDisplayHeight(context: Context): Int {
        // Returns 0 when no WindowManager is available.
        val windowManager = context.getSystemService<WindowManager>() ?: return 0
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        // 44 units scaled by the rounded-down density
        return point.y - Math.floor(getDensity(context).toDouble()).toFloat().toInt() * 44
    }

    @SuppressLint("NewApi")
    fun getDisplayWidth(context: Context?): Int {
        if (context == null) {
            return -1
        }
        // Returns -1 when the context or the WindowManager is missing. A missing default display
        // leaves the point at 0, so the result is 0.
        val windowManager = context.getSystemService<WindowManager>() ?: return -1
        val point = Point()
        windowManager.defaultDisplay?.getSize(point)
        return point.x
    }

    fun getDensity(context: Context): Float {
        if (cachedDensity <= 0) {
            val windowManager = context.getSystemService<WindowManager>()
            if (windowManager != null) {
                val display: Display = windowManager.defaultDisplay

                val metrics = DisplayMetrics()
                display.getMetrics(metrics)

                cachedDensity = metrics.density
            }
        }
        return cachedDensity
    }

    fun getWindowDisplay(context: Context): Point {
        // Unlike the other lookups, this cast has no null fallback, so it throws when no
        // WindowManager is returned.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    @JvmStatic
    fun getApplicationDisplayWidth(context: Context): Int {
        val displaySizePoint = getWindowDisplay(context)
        return displaySizePoint.x
    }

    @JvmStatic
    fun getApplicationDisplayHeight(context: Context): Int {
        val displaySizePoint = getWindowDisplay(context)
        return displaySizePoint.y
    }

    fun getContentSize(context: Context): Point {
        val r = Rect()
        val window = (context.getActivity() as Activity).getWindow()
        // The visible display frame is the window area not hidden by system bars, so the result
        // can be smaller than the display size.
        window.getDecorView().getWindowVisibleDisplayFrame(r)
        return Point(r.width(), r.height())
    }

    fun statusBarHeight(resources: Resources): Int {
        // An id of 0 makes the next call throw Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return resources.getDimensionPixelSize(resourceId)
    }

    @JvmStatic
    fun getContentsAreaHeight(activity: Activity): Int {
        val headerHeight: Int
        if (activity is YLMainActivity) {
            headerHeight = activity.getAppBarHeight()
        } else {
            headerHeight = activity.resources.getDimensionPixelSize(R.dimen.navigation_bar_content_height)
        }
        var footerHeight = 0
        if (activity is YLMainActivity) {
            footerHeight = activity.getTabBarHeight()
        }

        val displayHeight = getApplicationDisplayHeight(activity)
        val statusBarHeight = statusBarHeight(activity.resources)
        // Example: a display of 1920, a status bar of 72, an app bar of 168 and a tab bar of 147
        // give 1533. Other activities use the resource header height and no footer.
        val contentsAreaHeight = displayHeight - statusBarHeight - headerHeight - footerHeight
        return contentsAreaHeight
    }

    fun getAdditionalPadding(context: Context): Int {
        // Rounds density up, so 2.625 becomes 3.
        return Math.ceil(getDensity(context).toDouble()).toFloat().toInt()
    }
}
