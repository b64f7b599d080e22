package li.yapp.sdk.features.ebook.domain.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 電子書籍データ取得の経過を表すステート
 */
sealed class BookDataLoadingState<T> {

    /**
     * 取得中を表すステート
     * @see progress 取得進捗
     */
    data class Loading<T>(val progress : Int = 0) : BookDataLoadingState<T>()

    /**
     * 取得完了を表すステート
     * @see data 取得したデータ
     * @see cacheErrorType キャッシュ取得時のエラー種別
     */
    data class Loaded<T>(val data : T, val cacheErrorType: ErrorType? = null) : BookDataLoadingState<T>()

    /**
     * 取得失敗を表すステート
     * @see throwable
     * @see message 発生したエラーのメッセージ
     */
    data class Error<T>(val throwable : Throwable, val message : String? = throwable.localizedMessage) : BookDataLoadingState<T>()

}
