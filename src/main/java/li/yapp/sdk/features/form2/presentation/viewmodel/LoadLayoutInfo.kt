/*
 * Loads the form layout through the repository and publishes the loading, loaded or error state on
 * the view model. When an attempt fails, it posts the error state and suspends until the state
 * becomes LayoutLoading again, then retries. Retry therefore depends on something else posting
 * LayoutLoading.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * [FormLayoutInfo]を読み込む
 */
internal class LoadLayoutInfo(
    private val viewModel: Form2ViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateMutable.postValue(Form2ViewModel.State.LayoutLoading)

        // Loops until one attempt succeeds, with no limit on attempts.
        while (!tryLoadLayout()) {
            viewModel.stateMutable.postValue(Form2ViewModel.State.LayoutLoadError)
            //再び読み込み中の状態になるまで待つ
            LayoutLoadingFilter(viewModel.state.asFlow()).first()
        }
    }

    /**
     * Any Exception from fetching, posting or tracking counts as a failure. The layout data is
     * posted before the loaded state.
     */
    private suspend fun tryLoadLayout() = try {
        //入力フォームレイアウト情報取得
        val info = viewModel.form2Repository.getFormLayoutInfo(viewModel.formId)
        //入力フォームレイアウト情報を通知
        viewModel.dataLiveData.postValue(info)
        //データを読み込んだ状態
        viewModel.stateMutable.postValue(Form2ViewModel.State.LayoutLoaded)
        //アナリティクス
        viewModel.trackScreen(info.trackingScreenName)
        //読み込み完了
        true
    } catch (exception: Exception) {
        //失敗
        false
    }
}
