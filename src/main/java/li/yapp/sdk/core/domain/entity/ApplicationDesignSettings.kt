/*
 * Holds an app's whole visual theme as immutable values, with one nested data class per screen
 * element, colours as packed ARGB Ints and images as Uris. The companion's default instance is a
 * complete fallback theme. Because every type is a data class, variants come from copy() rather
 * than from mutating shared state.
 */
package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.dp

/**
 * The constructor has no default arguments, so all seven sections must be supplied together.
 */
data class ApplicationDesignSettings (
    val navigationBar: NavigationBar,
    val background: Background,
    val list: List,
    val tabBar: TabBar,
    val statusBar: StatusBar,
    val popupWindow: PopupWindow,
    val fullScreenWindow: FullScreenWindow,
) {
    companion object {
        /**
         * Literals such as 0xFF02609B exceed Int.MAX_VALUE, so Kotlin types them as Long. toInt()
         * keeps the low 32 bits, which gives the signed ARGB Int that Android colour APIs use; for
         * example, 0xFFFFFFFF becomes -1. Color.parseColor returns the same kind of Int and throws
         * on a malformed string when the companion is initialised. Image fields use Uri.EMPTY
         * because the Uri properties are non-nullable.
         */
        val default : ApplicationDesignSettings =
            ApplicationDesignSettings(
                navigationBar = NavigationBar(
                    backgroundImageUri = Uri.EMPTY,
                    titleImageUri = Uri.EMPTY,
                    backgroundColor = 0xFF02609B.toInt(),
                    titleColor = 0xFFFFFFFF.toInt(),
                    backButtonColor = 0xFFFFFFFF.toInt()
                ),
                background = Background(
                    backgroundImageUri = Uri.EMPTY,
                    backgroundColor = 0xFF369DDC.toInt()
                ),
                list = List(
                    titleColor = 0xFFFFFFFF.toInt(),
                    accessoryColor = 0xFF003D63.toInt(),
                    bodyTextColor = 0xFF333333.toInt(),
                    backgroundColor = 0xFF369DDC.toInt(),
                    dividerColor = 0xFF02609B.toInt(),
                    dividerHeight = 0f.dp
                ),
                tabBar = TabBar(
                    backgroundColor = 0xDDFFFFFF.toInt(),
                    iconColor = 0xFF5EB0E3.toInt(),
                    selectedIconColor = 0xFF02609B.toInt(),
                    animationType = TabBarAnimationType.NONE,
                    textHidden = false,
                    textBold = false
                ),
                statusBar = StatusBar(
                    style = StatusBarStyleType.LIGHT,
                    backgroundColor = 0
                ),
                popupWindow = PopupWindow(
                    closeButton = CloseButton(
                        backgroundColor = Color.parseColor("#B2000000"),
                        iconColor = Color.parseColor("#FFFFFF")
                    )
                ),
                fullScreenWindow = FullScreenWindow(
                    closeButton = CloseButton(
                        backgroundColor = Color.parseColor("#B2000000"),
                        iconColor = Color.parseColor("#FFFFFF")
                    )
                )
            )
    }

    data class NavigationBar (
        val backgroundImageUri: Uri,
        val titleImageUri: Uri,
        val backgroundColor: Int,
        val titleColor: Int,
        val backButtonColor: Int
    )

    data class Background (
        val backgroundImageUri: Uri,
        val backgroundColor: Int
    )

    /**
     * Inside ApplicationDesignSettings the bare name List means this class, so a Kotlin collection
     * there needs a qualified name.
     */
    data class List (
        val titleColor: Int,
        val accessoryColor: Int,
        val bodyTextColor: Int,
        val backgroundColor: Int,
        val dividerColor: Int,
        val dividerHeight: Dp
    )

    data class TabBar (
        val backgroundColor: Int,
        val iconColor: Int,
        val selectedIconColor: Int,
        val animationType: TabBarAnimationType,
        val textHidden: Boolean,
        val textBold: Boolean
    )

    /**
     * In the default, backgroundColor 0 equals Color.TRANSPARENT, because all channels are zero.
     */
    data class StatusBar (
        val style: StatusBarStyleType,
        val backgroundColor: Int
    )

    data class PopupWindow (
        val closeButton: CloseButton
    )

    data class FullScreenWindow (
        val closeButton: CloseButton
    )

    /**
     * PopupWindow and FullScreenWindow both wrap this type and get equal values by default.
     */
    data class CloseButton (
        val backgroundColor: Int,
        val iconColor: Int
    )
}
