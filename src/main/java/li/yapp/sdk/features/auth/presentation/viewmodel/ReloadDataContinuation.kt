/*
 * Loads auth data and pushes it into the view model's observable fields and callbacks: the logo or
 * logo text, the forgot-password text and its visibility, the background, the intro animation and
 * then screen analytics. On failure it shows a snackbar whose action calls reloadData. It still
 * reports analytics from data kept by an earlier successful load.
 */
package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import android.view.View
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.domain.entity.AuthData
import li.yapp.sdk.support.YLGlideSupport

/**
 * サーバーとの通信からデータの取得を行う
 * 取得データなし(失敗時)は Snackbar を表示させる
 * 取得後に背景・ロゴ・パスワード忘れ文言の表示を行う
 */
internal suspend fun YLAuthViewModel.reloadDataAndBind() {
    val result = repository.reloadData()
    // サーバーとの通信成功
    if (result.isSuccess) {
        // This point is only reached on success, where getOrNull is non-null. Storing the data in
        // this.data lets a later failed reload still send its analytics.
        val data = result.getOrNull() as AuthData
        this.data = data
        val logo = data.design.logoUrl
        val logoText = data.design.logoText
        val backgroundVideoUrl = data.design.backgroundVideoUrl
        val backgroundImageUrl = data.design.backgroundImageUrl
        // ロゴとロゴテキストの表示設定を行う
        if (logoText.isNotEmpty() && logo.isNotEmpty()) {
            logoImageUrl.value = logo
        } else if(logoText.isNotEmpty() && logo.isEmpty()) {
            this.logoText.value = logoText
        } else if(logoText.isEmpty() && logo.isNotEmpty()) {
            logoImageUrl.value = logo
        }

        /**
         * パスワード忘れ文言をView上に表示
         * 文字列が返ってきている場合のみ表示される
         */
        val forgetPasswordOptionText: String = data.design.forgetPasswordOptionText
        if (forgetPasswordOptionText.isNotEmpty()) {
            forgetPasswordOptionTextVisibility.value = View.VISIBLE
            this.forgetPasswordOptionText.value = forgetPasswordOptionText
        } else forgetPasswordOptionTextVisibility.value = View.GONE

        /**
         * 背景表示まわり
         */
        if(backgroundImageUrl.isNotEmpty() && backgroundVideoUrl.isNotEmpty()){
            // バックグランドは動画のものを表示
            backgroundCallback?.setBackground(backgroundVideoUrl)
        }else if(backgroundImageUrl.isNotEmpty() && backgroundVideoUrl.isEmpty()){
            // 動画が未設定の場合は、data#designから取得したbackgroundImageUrlを表示
            YLGlideSupport.with(getApplication<Application>()).load(backgroundImageUrl ,BackgroundImageTarget(viewModel = this))
        }else if(backgroundImageUrl.isEmpty() && backgroundVideoUrl.isNotEmpty()){
            // バックグランドは画像がないので、動画で表示する
            backgroundCallback?.setBackground(backgroundVideoUrl)
        }

        // Animation
        loginCallback?.startInitAnimation()

        /**
         * データから
         * 取得した analytics から「スクリーン名」「スクリーン識別子」を抜き出す
         */
        val analytics: AuthData.Analytics = data.analytics
        // スクリーン計測を送ることを通知
        backgroundCallback?.sendScreenName(
            screenName = analytics.screenName, screenNameId = analytics.screenNameId
        )
    }

    // データ取得に失敗した場合 エラーSnackBarを表示
    result.exceptionOrNull()?.let {
        // This runs exactly when isSuccess is false, because a Result holds either a value or an
        // exception.
        backgroundCallback?.showSnackBar(
            messageRes = R.string.no_data_found,
            actionRes = R.string.common_text_reload,
            action = { reloadData() }
        )
    }

    // データが取得できていない場合でも スクリーン計測を送ることを通知してみる
    if (!result.isSuccess) this.data?.let { data ->
        data.analytics?.let { analytics ->
            backgroundCallback?.sendScreenName(
                screenName = analytics.screenName,
                screenNameId = analytics.screenNameId
            )
        }
    }
}
