/*
 * Builds a dialog from the dialog_gps layout whose text is the title set by newInstance, with a
 * cancel button that dismisses it. Callers may set dialogCloseListener, which onDestroyView calls
 * each time the dialog's view is torn down, whether the cancel button or something else closed it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.DialogFragment
import java.io.Serializable
import li.yapp.sdk.R

class YLGPSDialog : DialogFragment() {

    /**
     * Extends Serializable so an implementation can go into a Bundle; this class only calls it
     * directly.
     */
    fun interface OnDialogCloseListener : Serializable {
        fun onDialogClosed()
    }

    private val cancelClickListener = View.OnClickListener { dismiss() }

    /**
     * Held only as a field, not in the arguments, so a fragment recreated by the system starts
     * with it null and no callback runs.
     */
    var dialogCloseListener: OnDialogCloseListener? = null

    @NonNull
    override fun onCreateDialog(@Nullable savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog() called with: savedInstanceState = [$savedInstanceState]")

        val activity: Activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity, R.style.YLDialogTheme)
        // setup the window
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        //ダイアログ以外を触っても落ちないように
        dialog.setCanceledOnTouchOutside(false)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // inflate and adjust layout
        dialog.setContentView(R.layout.dialog_gps)
        Log.d(TAG, "Layout inflated. dialog: $dialog")

        val title: String = getArguments()?.getString(ARGS_TITLE, "") ?: ""

        val content_text = dialog.findViewById<TextView>(R.id.content_text)
        // If the layout lacks these views, the text or the cancel handler is skipped without
        // error.
        content_text?.text = title

        dialog.findViewById<Button>(R.id.cancel_button)?.run {
            setOnClickListener(cancelClickListener)
        }
        return dialog
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Runs after super, once per view teardown.
        dialogCloseListener?.onDialogClosed()
    }

    companion object {
        private const val TAG = "YLGPSDialog"
        private const val ARGS_TITLE = "ARGS_TITLE"
        /**
         * インスタンスを生成します。
         * @param title タイトル
         * @return インスタンス
         */
        fun newInstance(title: String): YLGPSDialog {
            Log.i(TAG, "newInstance. title: $title")

            // The title goes into the arguments so onCreateDialog can read it back, also after the
            // system recreates the fragment.
            val bundle = Bundle()
            bundle.putString(ARGS_TITLE, title)

            val dialog = YLGPSDialog()
            dialog.arguments = bundle

            return dialog
        }
    }
}
