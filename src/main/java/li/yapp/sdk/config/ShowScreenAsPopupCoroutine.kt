package li.yapp.sdk.config

import android.net.Uri
import g2.B_2
import g2.y_2

/**
 * 指定したURIのスクリーンをポップアップ表示する
 *
 * @param context ポップアップ表示に使用するコンテキスト
 * @param uri ポップアップで表示させたい画面のURI
 * @param popupOptions スクリーンのポップアップオプション
 */
internal suspend fun showScreenAsPopup(context: B_2, uri: Uri, popupOptions: y_2) {
    // Delegates straight to YLRouter; suspending lets callers invoke it from the same coroutine
    // flow as the other config actions.
    YLRouter.showScreenAsPopup(context, uri, popupOptions)
}
