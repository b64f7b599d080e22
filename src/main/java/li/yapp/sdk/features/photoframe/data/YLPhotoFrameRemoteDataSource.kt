/*
 * Downloads the photo-frame JSON from a URL on a coroutine scope and publishes the outcome through
 * a state flow that readers see as domain data. Each requestLayout call stores its result in
 * _photoFrameData only if the fetch failed or the JSON signature differs from the stored one.
 * photoFrameData skips the initial null and maps each stored JSON to YLPhotoFrameData.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.model.api.YLService

/**
 * YLPhotoFrame用clientRemoteDataSource
 * フォトフレームのJSONをダウンロードする
 */
internal class YLPhotoFrameRemoteDataSource(private val service: YLService, private val externalScope: CoroutineScope) {

    companion object{
        private val TAG: String = javaClass.simpleName
    }

    /**
     * Without a scope, fetches run in GlobalScope, so they are not cancelled along with any
     * caller.
     */
    constructor(service: YLService) : this(service, GlobalScope)

    private val _photoFrameData: MutableStateFlow<Result<Cacheable<YLPhotoFrameJSON>>?> = MutableStateFlow(value = null)

    /**
     * フォトフレームのデータ
     */
    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameData>>> =
        _photoFrameData.filterNotNull().map { it.map { cacheable -> cacheable.map(YLPhotoFrameJSON::map) } }

    /**
     * True if nothing is stored yet, or the stored result is a failure (map keeps it, so
     * getOrDefault gives true), or the signatures differ. For example, a stored updated "A" and a
     * new "A" give false.
     */
    private fun isUpdateCache(data: YLPhotoFrameJSON): Boolean {
        return _photoFrameData.value?.map { it.get() }?.map { it.signature() != data.signature()}
                ?.getOrDefault(true) ?: true
    }

    fun requestLayout(url: String) {
        externalScope.launch {
            val result = runCatching { service.getPhotoFrameWall(url) }
            val json = result.getOrNull()?.get()
            // 取得に失敗した場合、または内容が更新されている場合のみ反映する
            if (json == null || isUpdateCache(json)) {
                // A failure always replaces the stored value, even a stored success, so readers
                // see the error.
                _photoFrameData.value = result
            }
        }
    }
}
