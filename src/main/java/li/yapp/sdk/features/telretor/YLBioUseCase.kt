/*
 * Sits between the bio view model and the repository. It fetches bio data for a tab link, maps the
 * JSON into bio data and saves search history. It also keeps the last accepted bio response so
 * that checkUpdateBio can pick which feed to return. This state carries across reloads for as long
 * as the use case lives.
 */
package li.yapp.sdk.features.telretor

import app.telretor.BioJsonToDataMapper
import li.yapp.sdk.features.telretor.data.YLBioData
import android.app.Application
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

internal class YLBioUseCase(
  @JvmField val application: Application,
  private val repository: YLBioRepository,
  @JvmField val searchBarHistoryRepository: SearchBarHistoryRepository
) {

  companion object {}

  /**
   * Null until the first checkUpdateBio call and never set back to null after that.
   */
  private var bioJson: YLBioJSON? = null

  /**
   * Bioの更新の確認を行う
   * bioJsonが未生成の場合 or 強制リロードの場合 or Signatureが前回と違う場合更新が必要
   * いずれの場合もレスポンスを保持してfeedを返す
   * @param bio レスポンス
   * @param forceReload 強制リロード
   * @return レスポンスのfeed
   */
  fun checkUpdateBio(
    bio: YLBioJSON,
    forceReload: Boolean
  ): YLBioJSON.Feed {
    var feed: YLBioJSON.Feed? = null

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
        // 更新が不要な場合は保持しているレスポンスのfeedを使う
        else -> {
          // Example: with the same signature and no force reload, the stored response is kept and
          // the newer bio's feed is dropped.
          feed = it.feed
          true
        }
      }
    } ?: run {
      // 初回の場合も更新が不要な場合もレスポンスを保持する
      feed = bio.feed
      bioJson = bio
      true
    }

    // Every branch assigns feed, so this assertion throws only if the chosen response's feed is
    // itself null.
    return feed!!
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
  suspend fun reloadData(tabbarLink: YLLink, forceReload: Boolean, callback: YLBioCallback): Result<Cacheable<YLBioData>> {
    // No extra parameters are sent. On success the cached JSON is mapped through Cacheable.map
    // with this use case, the reload flag and the callback. A failure passes through Result.map
    // unmapped.
    return repository.reloadData(tabbarLink.href, emptyMap())
      .map { cacheable ->
        cacheable.map { json -> BioJsonToDataMapper(this, forceReload, callback).invoke(json) as YLBioData }
      }
  }

}
