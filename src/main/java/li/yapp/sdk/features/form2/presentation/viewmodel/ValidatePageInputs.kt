/*
 * Handles the next action on an input page. It flattens the page's components, replacing each
 * composite input with its children, and tells every input that it lost focus. It then checks
 * their error messages. If any message is non-empty it stops. Otherwise it moves to the next page,
 * or to the confirm screen when showConfirm is set, or sends the inputs.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import androidx.lifecycle.asFlow
import app.form2.NextButtonTapAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * 現在表示しているページの入力を検証する
 */
internal class ValidatePageInputs(
    private val layoutInfo: FormLayoutInfo,
    private val pageIndex: Int,
    private val pageCount: Int,
    private val viewModel: Form2ViewModel,
    private val input: Form2ViewModel.Screen.Input,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //現在表示しているページの入力情報を取得する
        val components = layoutInfo.pages[pageIndex].rows.flatMap { row ->
            row.components.flatMap { component ->
                if (component is CompositeInputComponentInfo) component.components else listOf(component)
            }
        }
        //入力コンポーネント一覧
        val inputComponents = components.filterIsInstance<InputComponentInfo>()

        // Focus loss is reported for every input before any error message is read. The check then
        // awaits each input's current message and stops at the first non-empty one.
        inputComponents.forEach { inputComponent ->
            //入力終了通知
            viewModel.onComponentLostFocus(inputComponent)
        }
        //入力情報が存在していれば
        if (inputComponents.isNotEmpty()) {
            //入力情報のエラーを探す
            val errors = inputComponents.any { inputComponent ->
                //エラーメッセージ
                viewModel.errorMessageForComponent(inputComponent).asFlow().first().isNotEmpty()
            }
            //エラーが存在すれば
            if (errors) {
                //何もしない
                return
            }
        }

        //ボタンタップアクション生成
        val nextButtonTapAction = NextButtonTapAction(layoutInfo, pageIndex, viewModel)

        // Example: with pageCount 3, pageIndex 0 and 1 move to the next page. pageIndex 2 goes to
        // confirm if showConfirm is set, else sends. The next-button action runs only after a
        // screen change, never when sending, and the new Input keeps input.from.
        when {
            //次のページが存在する
            pageIndex < pageCount - 1 -> {
                //現在表示している画面を次に移動
                viewModel.screenMutable.value = Form2ViewModel.Screen.Input(layoutInfo.appearance.input, pageIndex + 1, input.from)
                //次へボタンが有効無効の状態を更新
                viewModel.updateNextButtonEnabled()
                //ボタンタップアクション実行
                nextButtonTapAction()
            }
            //確認画面が存在する
            layoutInfo.appearance.showConfirm -> {
                //現在表示している画面を確認に移動
                viewModel.screenMutable.value = Form2ViewModel.Screen.Confirm(layoutInfo.appearance.list)
                //ボタンタップアクション実行
                nextButtonTapAction()
            }
            //それ以外の場合は入力情報を送信する
            else -> {
                //入力情報を送信する
                viewModel.sendInputValues()
            }
        }
    }
}
