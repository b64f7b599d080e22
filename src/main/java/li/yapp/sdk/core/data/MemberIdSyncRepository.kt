/*
 * Sends the stored external member id to the remote sync source. Only when a successful response
 * says a sync is needed does it overwrite the stored id. A failed call leaves the local value
 * unchanged.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource

/**
 * 会員ID同期を行うリポジトリ
 *
 * ローカルに保存されているmemberIdをリモートAPIに送信し、
 * 同期が必要な場合はローカルのmemberIdを更新する。
 *
 * @property remoteDataSource 会員ID同期リモートデータソース
 * @property defaultManager YL共通設定
 */
internal class MemberIdSyncRepository(
    private val remoteDataSource: MemberIdSyncRemoteDataSource,
    private val defaultManager: YLDefaultManager
) {
    /**
     * 会員IDの同期を行う
     *
     * APIの返却結果で同期が必要とされた場合に
     * memberIdの更新を行う。
     */
    suspend fun updateMemberId() {
        val memberId = defaultManager.externalMemberId
        remoteDataSource.syncMemberId(memberId).onSuccess { result ->
            if (result.isSyncNeeded) {
                // If the response returns no member id, the stored id is set to an empty string
                // rather than being left as it was.
                val nextMemberId = result.memberId ?: ""
                defaultManager.externalMemberId = nextMemberId
            }
        }
    }
}
