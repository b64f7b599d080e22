/*
 * Decides whether a link may run as a deep link, using a switch and a prefix list held by the
 * repository. isDeeplinkAllowed returns true when the switch is off. Otherwise it accepts any URL
 * whose YLUri reports isYappli, and else checks each listed entry with matchesAllowedPrefix. That
 * check also needs a boundary right after any entry that ends at the host.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.core.util.YLUri

/**
 * リンク実行時、DeepLink の許可ドメインか検査する Usecase
 */
class AllowDeeplinkUseCase (
    private val deeplinkAllowListRepository : DeeplinkAllowListRepository,
    private val context: Context,
){

    /**
     * チェック機能が有効化されているか返す
     *
     * @return
     */
    private fun isAllowListEnabled():Boolean{
        return (deeplinkAllowListRepository.isDeepLinkAllowListEnabled())
    }

    /**
     * DeepLink が実行可能か判定する
     *
     * - YLUri ( 特殊スキームなど ) は、リストに記載されていなくても許可する
     * - DeepLink と Allow Domain を比較し実行が可能かチェックする
     * - DeepLinkAllowList 機能が無効の場合は有効にする
     *
     * @param url
     * @return
     */
    fun isDeeplinkAllowed(url:String):Boolean{
        if(!isAllowListEnabled()){
            return true
        }
        var result:Boolean = false
        if(YLUri(context,url).isYappli){
            return true
        }
        deeplinkAllowListRepository.getDeepLinkAllowUrlList().forEach{
            if(matchesAllowedPrefix(url, it)){
                result = true
            }
        }
        return result
    }

    /**
     * URL が許可リストの項目に前方一致するか判定する
     * 項目がホスト部で終わる場合は、ホスト名の途中で一致しないよう区切り文字を確認する
     */
    private fun matchesAllowedPrefix(url: String, prefix: String): Boolean {
        if (!url.startsWith(prefix)) return false
        if (url.length == prefix.length) return true
        val schemeEnd = prefix.indexOf("://")
        // An entry without :// counts as a plain prefix match.
        if (schemeEnd < 0) return true
        val authority = prefix.substring(schemeEnd + 3)
        if (authority.isEmpty() || authority.any { it == '/' || it == '?' || it == '#' }) return true
        return url[prefix.length] in "/?#:"
    }

}
