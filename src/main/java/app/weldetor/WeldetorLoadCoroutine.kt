/*
 * Loads the stamp-card feed for a YLWeldetorFragment through apiService, then updates screen
 * tracking and views. When the feed's updated time differs from lastUpdated, it shows refresh
 * feedback and hands the entries to the adapter. On refresh it launches coroutines in the given
 * scope that replace any stamp-added toast and, when a wait dialog is pending, the wait dialog.
 * Any exception ends in the reload-error snackbar.
 */
package app.weldetor

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.features.weldetor.data.api.YLWeldetorJSON
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

/**
 * YLWeldetorFragment 内に表示するスタンプカードの情報を読み込み、RecyclerView にセットする一連の処理
 */
internal suspend fun YLWeldetorFragment.weldetorLoad(scope: CoroutineScope, fromCache: Boolean, isRefresh: Boolean) {
    try {
        val weldeTorJSON: YLWeldetorJSON = apiService.getWeldeTor(tabbarLink.href)
        if (fromCache) {
            showNetworkWarningSnackbar(SnackbarWarningTarget.CHILD_FRAGMENT)
        }
        screenName = weldeTorJSON.feed.title
        screenId = weldeTorJSON.feed.id

        sendScreenTracking()

        updateViews(requireContext(), weldeTorJSON)

        // An unchanged timestamp returns before updateAdapter, so stampEntries keeps the previous
        // entries.
        if (lastUpdated == weldeTorJSON.feed.updated.toString()) {
            // 前回と更新日時に差異がない場合は、この処理を終了する
            return
        }

        if(isRefresh){
            // データが更新されている
            scope.launch {
                // Toastを表示するFragmentを取得
                getFragmentManager()?.let { fm: FragmentManager ->
                    // Toastを表示しているフラグメントがあれば非表示(削除)
                    fm.findFragmentByTag(DIALOG_STAMP_ADDED)?.let {
                        // Removing the fragment with the same tag first leaves only one toast
                        // dialog shown.
                        fm.beginTransaction().remove(it).commit()
                    }
                    // Toastを表示(Dialogを使い表示させる)
                    StampAddedToast.showMsg(R.string.weldetor_stamp_added).show(fm, DIALOG_STAMP_ADDED)
                }
            }
            // This runs while stampEntries still holds the previously applied entries, because the
            // new ones are stored only after updateAdapter.
            setWaitDialogEntry(weldeTorJSON.feed.entry, stampEntries)
            if (existsWaitDialog()){
                scope.launch {
                    WeldetorRefreshDelay().apply {
                        waitDialogCallback = this@weldetorLoad
                    }.run {
                        // Dialogを表示するFragmentを取得
                        getFragmentManager()?.let { fm: FragmentManager ->
                            // Dialogを表示しているフラグメントがあれば非表示(削除)
                            fm.findFragmentByTag(DIALOG_STAMP_WAIT)?.let {
                                fm.beginTransaction().remove(it).commit()
                            }
                            // Dialogを表示
                            show(fm, DIALOG_STAMP_WAIT)
                        }
                    }
                }
            }
        }

        updateAdapter(weldeTorJSON, isRefresh)
        // 反映済みのデータを保持
        stampEntries = weldeTorJSON.feed.entry
    } catch (e: Exception) {
        showReloadDataErrorSnackbar()
    }
}
