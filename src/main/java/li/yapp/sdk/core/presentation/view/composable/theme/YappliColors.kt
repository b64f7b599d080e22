package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * アプリ全体で共通して使用できる色
 * [LocalApplicationDesignSettings.current]の値をもとに、[Color]で使用できる形式で設定色を保持する
 *
 * @property applicationDesignSettings アプリのデザイン設定値
 * @property loadingScreenBackground ローディング画面の背景色（コンテキストに応じて外部からデフォルト値が渡される）
 */
class YappliColors(
    applicationDesignSettings: ApplicationDesignSettings,
    val loadingScreenBackground: Color
) {
    // リスト画面/構成ユニットのリストの本体色
    val listCellBackground = Color(applicationDesignSettings.list.backgroundColor)

    // リスト画面/構成ユニットのリストの本文色
    val listCellIcon = Color(applicationDesignSettings.list.bodyTextColor)

    // リスト画面/構成ユニットのリストの区切り線の色
    val listDividerColor = Color(applicationDesignSettings.list.dividerColor)
}
