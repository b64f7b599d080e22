/*
 * A repository over the local history source that passes each completion through
 * YLStringUtil.md5Hex before saving or looking it up. This way save and find use the same key
 * form, while result is stored unchanged.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryRepository(private val localDataSource: YLBarcodeReaderHistoryLocalDataSource) {

    suspend fun save(completion: String, result: String) {
        val completionMD5 = YLStringUtil.md5Hex(completion)
        localDataSource.save(completionMD5, result)
    }

    suspend fun find(completion: String): List<YLBarcodeReaderHistory> {
        val completionMD5 = YLStringUtil.md5Hex(completion)
        return localDataSource.get(completionMD5)
    }

    suspend fun deleteAll() {
        localDataSource.deleteAll()
    }

}
