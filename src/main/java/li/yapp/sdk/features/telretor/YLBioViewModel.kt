/*
 * Backs the bio screen. It holds cells and brightness as state flows, forwards cell events such as
 * redirects, keyboard hiding and history taps to a screen-side CallBack, and starts reloads
 * through ReloadPipeline. It keeps two coroutine scopes: a main-thread scope that is built lazily
 * and lives until onCleared, and a favourites scope that onResume creates and onPause cancels.
 * onResume must therefore run before the first onPause.
 */
package li.yapp.sdk.features.telretor

import app.telretor.FavoritesEventCollector
import app.telretor.ReloadPipeline
import li.yapp.sdk.features.telretor.data.YLBioCell
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

internal class YLBioViewModel(
  application: Application,
  val useCase: YLBioUseCase,
  activationManager: ActivationManager
) : AndroidViewModel(application),
  YLBioNormalCell.YLBioNormalViewModelCallback,
  YLBioDividedCell.YLBioDividedViewModelCallback,
  YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
  YLBioCarouselCell.YLBioCarouselViewModelCallback {
  companion object {
    internal val TAG: String = YLBioViewModel::class.java.simpleName
  }
  /**
   * Set by the screen. Every forwarded call is skipped while this is null.
   */
  var callBack: CallBack? = null

  @JvmField
  var searchRequested = false

  var tabbarLink: YLLink? = null

  val cells: MutableStateFlow<List<YLBioCell>?> = MutableStateFlow(null)
  val brightness: MutableStateFlow<Int?> = MutableStateFlow(null)
  var title: String = ""
  var id: String = ""

  /**
   * Assigned only in onResume. If onPause runs first, reading this lateinit property throws.
   */
  private lateinit var savedFavoritesScope: CoroutineScope

  private var scope: CoroutineScope? = null

  // 生成済みのスコープがあればそれを使い、なければメインスレッドのスコープを生成して保持する
  private fun scope(): CoroutineScope {
    return scope ?: CoroutineScope(
      SupervisorJob() + Dispatchers.Main.immediate
    ).also { scope = it }
  }

  interface CallBack {
    fun showLoadingDialog()
    fun hideLoadingDialog()
    fun showErrorScreen(errorType: ErrorType)
    fun showErrorSnackbar(errorType: ErrorType)
    fun sendScreen(title: String, id: String)
    fun hideSoftwareKeyboard(searchView: View)
    fun historyItemClick()
    fun redirect(link: YLLink)
  }

  override fun hideSoftwareKeyboard(searchView: View) {
    callBack?.hideSoftwareKeyboard(searchView)
  }

  override fun historyItemClick() {
    callBack?.historyItemClick()
  }

  override fun onCleared() {
    super.onCleared()
    // scope() builds a scope if none exists, only to cancel it. Clearing the field lets a later
    // call create a fresh one.
    scope().cancel()
    this.scope = null
  }

  fun onPause() {
    savedFavoritesScope.cancel()
  }

  fun onResume() {
    // A new scope is made on every resume, off the main thread. Screen tracking and the favourites
    // collector both stop at the next onPause.
    savedFavoritesScope = CoroutineScope(Dispatchers.Default)
    savedFavoritesScope.launch {
      callBack?.sendScreen(title, id)
    }
    savedFavoritesScope.launch { FavoritesEventCollector(this@YLBioViewModel).collect() }
  }

  // A favourite saved elsewhere reloads the cells, as the other screens' saved-favourites collectors do.
  fun onSavedFavoritesEvent(event: YLFavoriteSaveDoneEvent) {
    // The event's contents are not read. Any save triggers a full reload.
    reloadData()
  }

  override fun redirect(link: YLLink) {
    callBack?.redirect(link)
  }

  /**
   * SearchBarから渡されたリンク情報をもとに遷移し、検索ワードとurlがある場合は履歴に保存する
   * 検索履歴保存処理実行フラグを立てる
   * @param link リンク
   * @param defaultHref 履歴に保存するurlをクエリパラメータに持つhref
   * @param searchText 入力したサーチワード
   */
  override fun redirectFromSearchEntry(
    link: YLLink,
    defaultHref: String,
    searchText: String
  ) {
    callBack?.redirect(link)

    // 検索履歴に保存するURL
    val url: String? = Uri.parse(defaultHref).getQueryParameter("url")

    // The redirect above has already happened. Saving history needs both a non-blank search word
    // and a non-blank url.
    if (searchText.isNotBlank() && !url.isNullOrBlank()) {
      // 検索履歴保存処理
      scope().launch {
        useCase.historySave(url, searchText)
      }
      // The flag is set as soon as the save is launched, without waiting for it to finish.
      searchRequested = true
    }
  }

  /**
   * ViewModelFactory
   */
  class Factory(
    private val application: Application,
    val useCase: YLBioUseCase,
    private val activationManager: ActivationManager
  ) : ViewModelProvider.Factory {
    companion object

    /**
     * A YLBioViewModel is built whatever modelClass is passed. The cast matches because the
     * provider requests that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      return YLBioViewModel(
        application,
        useCase,
        activationManager
      ) as T
    }
  }
  /**
   * Runs the pipeline on the default dispatcher as a child of the main scope, so onCleared cancels
   * it. The returned Job lets callers wait for it or cancel it.
   */
  fun reloadData(): Job {
    return scope().launch(Dispatchers.Default) {
      ReloadPipeline(this@YLBioViewModel).run()
    }
  }
}
