package li.yapp.sdk.features.video.domain.usecase

import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.entry.VideoDetailContent

class VideoDetailContentUseCase(
    private val videoRepository: YLVideoRepository,
) {

    /**
     * パスパラメータに渡された動画のデータを取得するAPIを呼び出す
     *
     * @param functionId Function Id
     * @param itemId Item Id
     * @return 動画のコンテンツ
     */
    suspend fun fetch(functionId: String, itemId: String): Result<VideoDetailContent> {
        // Failures come back inside the Result rather than as thrown exceptions, so callers must
        // check it.
        return videoRepository.requestDetailContent(functionId, itemId)
    }
}
