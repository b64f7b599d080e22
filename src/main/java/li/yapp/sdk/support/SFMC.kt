/*
 * Declares Marketing Cloud operations and, in the companion, forwards each call to an
 * implementation built by reflection from a class looked up by name. When no implementation
 * resolves, every forwarder does nothing, isMarketingCloudPush answers false and getDeepLink
 * answers null. Only a successful resolution is cached.
 */
package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import li.yapp.sdk.core.presentation.view.YLMainActivity
import kotlin.reflect.full.primaryConstructor

interface SFMC {

    /*
     * Marketing Cloud SDKを初期化する
     */
    fun initialize(application: Application)

    /**
     * Firebaseのトークン更新とMarketingCloudへの登録をまとめて行う
     */
    fun onNewToken()

    /**
     * 連絡先キーをセットする
     */
    fun setContactKey(key: String)

    /**
     * アトリビュートをセットする
     */
    fun setAttributes(attributes: Map<String, String>)

    /**
     * Marketing Cloudのプッシュ通知か判断する
     */
    fun isMarketingCloudPush(message: RemoteMessage): Boolean

    /**
     * Marketing Cloudのプッシュ通知を処理する
     */
    fun handleMessage(message: RemoteMessage)

    /**
     * ディープリンクを取得するための処理
     */
    fun fetchDeepLink(activity: YLMainActivity, intent: Intent?)

    /**
     * インテントからディープリンクを取得する
     * ディープリンクがない場合はnullを返す
     */
    fun getDeepLink(intent: Intent?): Bundle?

    companion object {

        // Set only after reflection yields an SFMC. It stays null otherwise, so each later access
        // tries the lookup again.
        private var cachedImpl: SFMC? = null

        /**
         * SFMCModuleの解決を行い、実装があれば返却する。
         * なければnullを返す
         * @return SFMCModule : null
         */
        private val impl: SFMC?
            get() = cachedImpl ?: run {
                // Only Exception is caught here, so a missing class (ClassNotFoundException) or a
                // failing constructor gives null. A class that is not an SFMC also gives null
                // through the as? cast.
                return try {
                    val resolved = Class.forName("li.yapp.sfmc.SFMCModule")
                        .kotlin
                        .primaryConstructor
                        ?.call() as? SFMC

                    // Because only a non-null result is cached, the reflective lookup repeats on
                    // every call while the module is absent.
                    if (resolved != null) {
                        cachedImpl = resolved
                        resolved
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }

        /**
         * Marketing Cloud SDKを初期化する
         */
        fun initialize(application: Application) {
            // Because impl may be null, each forwarder silently does nothing when no
            // implementation resolves.
            impl?.initialize(application)
        }

        /**
         * Firebaseのトークンが更新された際にMarketingCloudへの登録を行う
         */
        fun onNewToken() {
            impl?.onNewToken()
        }

        /**
         * コンタクトキーをセットする
         */
        fun setContactKey(key: String) {
            impl?.setContactKey(key)
        }

        /**
         * ユーザーアトリビュートをセットする
         */
        fun setAttributes(attributes: Map<String, String>) {
            impl?.setAttributes(attributes)
        }

        /**
         * Marketing Cloudのプッシュ通知か判断する
         */
        fun isMarketingCloudPush(message: RemoteMessage): Boolean =
            impl?.isMarketingCloudPush(message) ?: false

        fun handleMessage(message: RemoteMessage) {
            impl?.handleMessage(message)
        }

        // run only wraps the call; the result is the implementation's bundle, or null when none
        // resolves.
        fun getDeepLink(intent: Intent?): Bundle? =
            run { impl?.getDeepLink(intent) }

        fun fetchDeepLink(activity: YLMainActivity, intent: Intent?) {
            impl?.fetchDeepLink(activity, intent)
        }
    }
}
