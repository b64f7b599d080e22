/*
 * Window helpers for the status bar: its colour, its icon style, edge-to-edge switching, and
 * hiding or showing it. setStatusBarColor, setUpEdgeToEdge and removeEdgeToEdge all route the icon
 * style through setStatusBarStyle. setUpEdgeToEdge and removeEdgeToEdge undo each other. The first
 * lets content draw behind the system bars and sets the content view's margin from the navigation
 * bar height. The second restores system-window fitting, zeroes that margin and reapplies the
 * configured colour and style.
 */
@file:JvmName("WindowStatusBarExtKt")

package li.yapp.sdk.core.presentation.extension

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.presentation.view.util.binding.setMargin

/**
 * ステータスバーの色の設定をします.
 *
 * @param color ステータスバーの背景色
 * @param style ステータスバーのスタイル
 */
fun Window.setStatusBarColor(color: Int, style: StatusBarStyleType) {
    setStatusBarBackgroundColor(color)
    setStatusBarStyle(style)
}

/**
 * Compositing over white makes the colour opaque. For example, 50% black becomes a mid grey, so
 * nothing behind the bar shows through.
 */
fun Window.setStatusBarBackgroundColor(color: Int) {
    // 白の上に合成して不透明な色にする
    statusBarColor = ColorUtils.compositeColors(color, Color.WHITE)
}

fun Window.setStatusBarStyle(style: StatusBarStyleType) {
    val window = this
    val decorView = window.decorView

    val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
    // Only LIGHT asks for dark icons suited to a light background; any other style gives light
    // icons.
    val isWhiteBackground = style == StatusBarStyleType.LIGHT
    windowInsetsController.isAppearanceLightStatusBars = isWhiteBackground
}

fun Window.setUpEdgeToEdge(existNavigationBar: Boolean = true, style: StatusBarStyleType){
    val content = findViewById<View>(android.R.id.content)
    // Content extends under the system bars. The transparent status bar colour set below lets that
    // content show through.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    val res = content.resources
    statusBarColor = Color.TRANSPARENT
    setStatusBarStyle(style)

    if(existNavigationBar){
        val layoutMarginBottom = res.let {
            // Looks up the platform dimension by name. If the id comes back as 0, the margin falls
            // back to 0.
            val id = it.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
            )
            if (id > 0) it.getDimensionPixelSize(id) else 0
        }
        content.setMargin(0, 0, 0, layoutMarginBottom)
    }
}

fun Window.removeEdgeToEdge(designSettings: ApplicationDesignSettings) {
    val content = findViewById<View>(android.R.id.content)
    WindowCompat.setDecorFitsSystemWindows(this, true)
    content.setMargin(0, 0, 0, 0)
    setStatusBarColor(designSettings.statusBar.backgroundColor, designSettings.statusBar.style)
}

fun Window.hideStatusBar(){
    val window = this
    // From API level 30, the hide runs inside an insets listener, so it is repeated on every
    // insets dispatch. This replaces any listener already on the decor view, including one set by
    // showStatusBar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        decorView.setOnApplyWindowInsetsListener { _, insets ->
            windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
            insets
        }
    } else {
        window.decorView.apply {
            // Adds the fullscreen flag and keeps the other visibility flags as they were.
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}

fun Window.showStatusBar(){
    val window = this
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val decorView = window.decorView
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        // This listener replaces the one set by hideStatusBar, so the most recent of the two calls
        // decides what happens.
        decorView.setOnApplyWindowInsetsListener { _, insets ->
            windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
            insets
        }
    } else {
        window.decorView.apply {
            // Clears only the fullscreen flag and leaves the other visibility flags untouched.
            systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
        }
    }
}
