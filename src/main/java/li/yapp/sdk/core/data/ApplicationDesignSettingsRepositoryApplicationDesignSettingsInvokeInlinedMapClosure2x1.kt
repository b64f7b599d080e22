package li.yapp.sdk.core.data

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.constant.Constants
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.StatusBarStyleType
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Maps each tab-bar feed to the design settings; a missing or malformed value keeps the default
 * of [ApplicationDesignSettings.default].
 */
class ApplicationDesignSettingsRepositoryApplicationDesignSettingsInvokeInlinedMapClosure2x1(
    val upstream: Flow<YLTabbarJSON.Feed>,
    val repository: ApplicationDesignSettingsRepository,
) : Flow<ApplicationDesignSettings?> {

    override suspend fun collect(collector: FlowCollector<ApplicationDesignSettings?>) {
        upstream.collect { feed ->
            collector.emit(map(repository.createConfig(feed)))
        }
    }

    private fun map(config: Map<String, String>): ApplicationDesignSettings {
        val default = ApplicationDesignSettings.default
        fun color(key: String, defaultColor: Int): Int =
            config[key]?.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?: defaultColor
        fun uri(key: String): Uri = config[key]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY
        fun flag(key: String): Boolean = config[key].let { it == "1" || it.equals("true", ignoreCase = true) }

        return ApplicationDesignSettings(
            navigationBar = ApplicationDesignSettings.NavigationBar(
                backgroundImageUri = uri(Constants.COLOR_KEY_NAVIGATION_BAR_IMAGE_BACKGROUND),
                titleImageUri = uri(Constants.COLOR_KEY_NAVIGATION_BAR_IMAGE_TITLE),
                backgroundColor = color(
                    Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND,
                    default.navigationBar.backgroundColor
                ),
                titleColor = color(Constants.COLOR_KEY_NAVIGATION_BAR_TITLE, default.navigationBar.titleColor),
                backButtonColor = color(
                    Constants.COLOR_KEY_NAVIGATION_BAR_ITEM_TITLE,
                    default.navigationBar.backButtonColor
                ),
            ),
            background = ApplicationDesignSettings.Background(
                backgroundImageUri = uri(Constants.IMAGE_KEY_BACKGROUND),
                backgroundColor = color(Constants.COLOR_KEY_TABLEVIEW_BACKGROUND, default.background.backgroundColor),
            ),
            list = ApplicationDesignSettings.List(
                titleColor = color(Constants.COLOR_KEY_LIST_TITLE, default.list.titleColor),
                accessoryColor = color(Constants.COLOR_KEY_LIST_ACCESSORY, default.list.accessoryColor),
                bodyTextColor = color(Constants.COLOR_KEY_LIST_BODY, default.list.bodyTextColor),
                backgroundColor = color(Constants.COLOR_KEY_LIST_BACKGROUND, default.list.backgroundColor),
                dividerColor = color(Constants.COLOR_KEY_LIST_BORDER, default.list.dividerColor),
                dividerHeight = config[Constants.DIMEN_KEY_LIST_BORDER_HEIGHT]?.toFloatOrNull()?.dp
                    ?: default.list.dividerHeight,
            ),
            tabBar = ApplicationDesignSettings.TabBar(
                backgroundColor = color(Constants.COLOR_KEY_TABBAR_TINT, default.tabBar.backgroundColor),
                iconColor = color(Constants.COLOR_KEY_TABBAR_TEXT, default.tabBar.iconColor),
                selectedIconColor = color(
                    Constants.COLOR_KEY_TABBAR_SELECTED_ITEM_TITLE,
                    default.tabBar.selectedIconColor
                ),
                animationType = TabBarAnimationType.from(config[Constants.ANIMATION_TYPE_KEY_TABBAR]),
                textHidden = flag(Constants.BOOLEAN_KEY_TABBAR_TEXT_HIDDEN),
                textBold = flag(Constants.BOOLEAN_KEY_TABBAR_TEXT_BOLD),
            ),
            statusBar = ApplicationDesignSettings.StatusBar(
                style = StatusBarStyleType.from(config[Constants.STYLE_KEY_STATUS_BAR]),
                backgroundColor = color(
                    Constants.COLOR_KEY_NAVIGATION_BAR_BACKGROUND,
                    default.statusBar.backgroundColor
                ),
            ),
            popupWindow = ApplicationDesignSettings.PopupWindow(
                closeButton = ApplicationDesignSettings.CloseButton(
                    backgroundColor = color(
                        Constants.COLOR_KEY_POPUP_CLOSE_BUTTON_BACKGROUND,
                        default.popupWindow.closeButton.backgroundColor
                    ),
                    iconColor = color(
                        Constants.COLOR_KEY_POPUP_CLOSE_BUTTON_ICON,
                        default.popupWindow.closeButton.iconColor
                    ),
                )
            ),
            fullScreenWindow = ApplicationDesignSettings.FullScreenWindow(
                closeButton = ApplicationDesignSettings.CloseButton(
                    backgroundColor = color(
                        Constants.COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_BACKGROUND,
                        default.fullScreenWindow.closeButton.backgroundColor
                    ),
                    iconColor = color(
                        Constants.COLOR_KEY_FULLSCREEN_CLOSE_BUTTON_ICON,
                        default.fullScreenWindow.closeButton.iconColor
                    ),
                )
            ),
        )
    }
}
