/*
 * Sends the stamp request built from the tab link and stampEventQuery, then clears the query.
 */
package app.weldetor

import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment

/**
 * スタンプカードへのスタンプの付与を行う処理
 */
internal suspend fun YLWeldetorFragment.weldetorPutStamp(){
    requestPutStamp(activity, "${tabbarLink.href}&${stampEventQuery}")
    // スタンプ付与リクエスト後は null を設定する
    stampEventQuery = null
}
