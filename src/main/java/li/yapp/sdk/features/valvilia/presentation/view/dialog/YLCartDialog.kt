package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialog

/**
 * Hosts the cart prompt; the callback is set through newInstance and is not kept across
 * re-creation, so a restored instance takes its parent detail fragment's view model in
 * onCreateDialog.
 */
class YLCartDialog : DialogFragment() {
    // コールバック
    lateinit var callback: Callback

    interface Callback {
        //カートを開く
        fun openCartWeb()
    }

    companion object {
        /**
         * Use this factory rather than the constructor, since the lateinit callback must be set
         * before the dialog content can invoke it.
         */
        fun newInstance(callback: Callback) = YLCartDialog().apply {
            this.callback = callback
        }
    }

    /**
     * ダイアログ作成命令
     *
     * @param savedInstanceState
     * @return ダイアログ
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!::callback.isInitialized) callback = (requireParentFragment() as YLValviLiaDetailFragment).viewModel

        // アクティビティ取得
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        // ダイアログ作成
        val dialog = Dialog(activity)
        // コンテンツウィンドウ取得
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        // 外側タッチでのキャンセル不可設定
        dialog.setCanceledOnTouchOutside(false)
        // タイトル非表示
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // 背景透過
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // The Compose view is built here because the dialog is created by hand rather than through
        // onCreateView.
        val composeView =  ComposeView(requireContext()).apply {
            setContent {
                // Only the buy-page button calls the callback; close and continue shopping just
                // dismiss the dialog.
                CartDialog(
                    onClickClose = { dismiss() },
                    onClickBuyPage = CartDialogAction(this@YLCartDialog),
                    onClickContinueShopping = { dismiss() }
                )
            }
        }

        // The window features above, such as FEATURE_NO_TITLE, must be requested before
        // setContentView, or Android throws.
        dialog.setContentView(composeView)
        return dialog
    }
}
