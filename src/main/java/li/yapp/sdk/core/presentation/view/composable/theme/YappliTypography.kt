/*
 * Builds the list-cell title style from the inherited text style, overriding only its colour
 * (taken from the settings' list title colour as an ARGB int) and its size (18sp).
 */
package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * アプリ全体で共通して使用できるテキストスタイル群
 * [LocalApplicationDesignSettings.current]の値をもとに、[TextStyle]で自由に使える形式で設定値を保持する
 *
 * @property applicationDesignSettings アプリのデザイン設定値
 * @property defaultTextStyle 親階層で定義されたデフォルトのテキストスタイル
 */
class YappliTypography(
    applicationDesignSettings: ApplicationDesignSettings,
    defaultTextStyle: TextStyle
) {
    val listCellTitle = defaultTextStyle.copy(
        color = Color(applicationDesignSettings.list.titleColor),
        fontSize = 18.sp
    )
}
