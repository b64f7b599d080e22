package li.yapp.sdk.features.telretor

import android.app.Application
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Holds the last accepted bio response, so one instance must be shared by all reloads of a screen
 * for signature comparison to work.
 */
internal class YLBioUseCase(
  private val application: Application,
  private val repository: YLBioRepository,
  private val searchBarHistoryRepository: SearchBarHistoryRepository
) {

  companion object

  private var bioJson: YLBioJSON? = null

  /**
   * Bioの更新の確認を行う
   * bioJsonが未生成の場合 or 強制リロードの場合 or Signatureが前回と違う場合更新が必要
   * いずれの場合もレスポンスを保持してfeedを返す
   * @param bio レスポンス
   * @param forceReload 強制リロード
   * @return レスポンスのfeed
   */
  private fun checkUpdateBio(
    bio: YLBioJSON,
    forceReload: Boolean
  ): YLBioJSON.Feed? {
    var feed: YLBioJSON.Feed? = null

    // The let result is null only in the unchanged-signature branch, so run executes on first load
    // and never replaces a kept response with null.
    bioJson?.let {
      when {
        forceReload -> {
          feed = bio.feed
          bioJson = bio
          true
        }
        // signature が違う場合は更新が必要
        it.signature() != bio.signature() -> {
          feed = bio.feed
          bioJson = bio
          true
        }
        else -> {
          null
        }
      }
    } ?: run {
      // 初回の場合も更新が不要な場合もレスポンスを保持する
      feed = bio.feed
      bioJson = bio
      true
    }

    // Null means the signature matched and no force reload was asked, so the caller skips
    // onFinish.
    return feed
  }

  /**
   * 履歴を保存する
   * @param url
   * @param keyword
   */
  suspend fun historySave(url: String, keyword:String) {
     searchBarHistoryRepository.save(url, keyword)
  }

  /**
   * APIからデータを受け取って更新する
   * @param callback コールバックメソッド(finish, error時)
   * @return 取得結果(失敗時にはfailureを返す)
   */
  suspend fun reloadData(tabbarLink: YLLink, forceReload: Boolean, callback: YLBioCallback): Result<Cacheable<Unit>> {
    return repository.reloadData(tabbarLink.href, emptyMap())
      .map { it.map(UpdateBioMapper(this, forceReload, callback)) }
  }

  private class UpdateBioMapper(
    val useCase: YLBioUseCase,
    val forceReload: Boolean,
    val callback: YLBioCallback
  ) : (YLBioJSON?) -> Unit {

    /**
     * A null response or an unchanged signature produces no callback, yet the mapped result still
     * succeeds with Unit.
     */
    override fun invoke(bioJSON: YLBioJSON?) {
      bioJSON?.let {
        useCase.checkUpdateBio(bioJSON, forceReload)?.let { feed ->
          callback.onFinish(feed, bioJSON.tabbar?.menu)
        }
      }
    }
  }
}
