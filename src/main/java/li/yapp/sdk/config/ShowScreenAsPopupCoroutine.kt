package li.yapp.sdk.config

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

/**
 * 指定したURIのスクリーンをポップアップ表示する
 *
 * @param context ポップアップ表示に使用するコンテキスト
 * @param uri ポップアップで表示させたい画面のURI
 * @param popupOptions スクリーンのポップアップオプション
 */
internal suspend fun showScreenAsPopup(context: FragmentActivity, uri: Uri, popupOptions: Fragment) {
    // Delegates straight to YLRouter; suspending lets callers invoke it from the same coroutine
    // flow as the other config actions.
    YLRouter.showScreenAsPopup(context, uri, popupOptions)
}
