/*
 * Removes locally stored user data. clearAllData empties four history repositories and deletes the
 * notification log database. removeSettings performs a full reset only when the stored activation
 * code is listed in the before_activation_codes resource array. That reset clears YLDefaultManager
 * data, shared preferences, web form autocomplete entries, the histories, the temp cache directory
 * and the HTTP response cache, in that order.
 */
package li.yapp.sdk.misc

import android.app.Application
import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.presentation.extension.clearTmpCacheDir
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository
import li.yapp.sdk.model.api.YLRetrofitModule

class YLBoomerangAppSettings internal constructor(
        private val valviLiaFreeWordSearchRepository: YLValviLiaFreeWordSearchRepository,
        private val prSearchHistoryRepository: YLPrSearchHistoryRepository,
        private val barcodeReaderHistoryRepository: YLBarcodeReaderHistoryRepository,
        private val searchBarHistoryRepository: SearchBarHistoryRepository,
        private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
) {

    /**
     * 検索エリア関連 履歴系のデータ削除を行う
     */
    suspend fun clearAllData(context: Context) {
        // The repositories are cleared one after another. If one deleteAll throws, the remaining
        // deletions, including the database, are skipped.
        barcodeReaderHistoryRepository.deleteAll()
        valviLiaFreeWordSearchRepository.deleteAll()
        prSearchHistoryRepository.deleteAll()
        searchBarHistoryRepository.deleteAll()

        // deleteDatabase just returns false when the file does not exist.
        context.deleteDatabase("notification_log.sqlite")
    }

    /**
     * アプリに関するすべてのデータを削除することでリセットをかける
     */
    suspend fun removeSettings(application: Application) {
        val beforeActivationCodes = application.resources.getStringArray(R.array.before_activation_codes)
        // An empty array means no code qualifies, so nothing is reset.
        if (beforeActivationCodes.isEmpty()) return

        val instance = YLDefaultManager.getInstance(application)
        val activationCode = instance.getActivationCode()
        var found = false
        // Linear match. For example, with codes [A, B], a stored B resets everything, while a
        // stored C returns with nothing changed.
        for (beforeActivationCode in beforeActivationCodes) {
            if (beforeActivationCode == activationCode) {
                found = true
                break
            }
        }
        if (!found) return

        instance.removeAll()                                        //YLDefaultManager 配下のデータを削除

        YLAppcapsuleUtil.removeSharedPreferences(application)   //SharedPreference を削除

        removeAutoComplete(application)                   //WebForm登録フィールドの消去

        clearAllData(application)

        application.clearTmpCacheDir()

        // Evicts the cache of the client returned for this application. When that client has no
        // cache, nothing is evicted.
        val cache = YLRetrofitModule.provideOkHttpClient(application).cache
        cache?.evictAll()
    }

    private suspend fun removeAutoComplete(context: Context) {
        webFormAutoCompleteRepository.removeAll()
    }

    companion object {
        private val TAG = YLBoomerangAppSettings::class.simpleName
    }
}
