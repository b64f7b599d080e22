package li.yapp.sdk.core.util

import li.yapp.sdk.config.YLDefaultManager

/**
 * SKUによって処理を切り替えるユーティリティクラス
 */
class SKUUtil constructor(
    private val defaultManager: YLDefaultManager
) {

    /**
     * QA用アプリであればtrue
     *
     * @return true: QA用アプリ, false: QA用アプリではない
     */
    fun isQAApp(): Boolean {
        // True only for an exact match of this SKU string. Case and whitespace are not normalized.
        return "2C418401" == defaultManager.getSku()
    }
}
