/*
 * Shows a check-in dialog built from a title, a message and an action link passed as fragment
 * arguments, with a frame animation. show() first removes any earlier dialog under the same tag,
 * then puts the three strings in the arguments and shows a new instance. onCreateDialog reads them
 * back, fills the texts, wires the button and captures the animation, which onResume then starts.
 * A tap with an empty link just dismisses. A link with both a scheme and a path goes to the
 * injected Router before dismissing.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.Router

@AndroidEntryPoint
class YLCheckinDialog : Hilt_YLCheckinDialog() {

    /**
     * Injected by Hilt when the fragment attaches; it is used only inside the button's click
     * handler.
     */
    @Inject lateinit var router: Router

    /**
     * Set only at the end of onCreateDialog; it stays null when creation falls back to super, so
     * onResume then starts nothing.
     */
    private var _animation: AnimationDrawable? = null

    @NonNull
    override fun onCreateDialog(@Nullable savedInstanceState: Bundle?): Dialog {
        Log.d(TAG, "onCreateDialog() called with: savedInstanceState = [$savedInstanceState]")

        // With no attached activity, or below with no window, the default dialog is returned, and
        // the layout, texts, button and animation are not set up.
        val activity: Activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity, R.style.YLDialogTheme)
        // setup the window
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        //ダイアログ以外を触っても落ちないように
        dialog.setCanceledOnTouchOutside(false)
        // The no-title feature has to be requested before setContentView adds content, or the
        // window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // inflate and adjust layout
        dialog.setContentView(R.layout.dialog_checkin)
        Log.d(TAG, "Layout inflated. dialog: $dialog")

        // Missing arguments or keys give empty strings: the texts show empty and the button only
        // dismisses.
        val content_text: String = getArguments()?.getString(ARGS_TITLE, "") ?: ""
        val sub_content_text: String = getArguments()?.getString(ARGS_MESSAGE, "") ?: ""
        val btnAction: String = getArguments()?.getString(ARGS_ACTION, "") ?: ""

        val content_text_view = dialog.findViewById<TextView>(R.id.content_text)
        val sub_content_text_view = dialog.findViewById<TextView>(R.id.sub_content_text)
        val get_stamp_button = dialog.findViewById<Button>(R.id.get_stamp_button)
        val checkin_completion = dialog.findViewById<ImageView>(R.id.checkin_completion)

        content_text_view.text = content_text
        sub_content_text_view.text = sub_content_text
        get_stamp_button.setOnClickListener {
            // An empty action skips the link handling, so the tap just closes the dialog.
            if (!TextUtils.isEmpty(btnAction)) {
                val uri = Uri.parse(btnAction)
                // A link without a scheme and a path cannot be opened: the error is shown and the
                // dialog stays.
                if (uri.scheme.isNullOrEmpty() || uri.path.isNullOrEmpty()) {
                    context?.showConfirmMessageDialog(message = R.string.checkin_dialog_connection_error)
                    return@setOnClickListener
                }
                // For example, a link with scheme https and path /stamp is passed to the router
                // with the JSON content type, and the dialog is dismissed right after.
                router.redirect(requireActivity(), uri, "application/json")
            }
            this@YLCheckinDialog.dismiss()
        }

        checkin_completion.setBackgroundResource(R.drawable.checkin_completion_animation)
        // The drawable must inflate to an AnimationDrawable, or this cast throws
        // ClassCastException; it is started later in onResume rather than here.
        _animation = checkin_completion.background as AnimationDrawable
        return dialog
    }

    override fun onResume() {
        super.onResume()
        if (_animation != null) {
            _animation?.start()
        }
    }

    companion object {
        private const val TAG = "CHECKIN_DIALOG"
        private const val TAG_CHECKIN_DIALOG_TAG = "CHECKIN_DIALOG_" + TAG + "_TAG"
        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_ACTION = "ARGS_ACTION"
        /**
         * 表示
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            action: String
        ) {
            // Removing the earlier instance with commitNow runs at once, so a repeated call
            // replaces the dialog instead of adding a second one under the same tag.
            val dialog: Fragment? =
                fragmentManager.findFragmentByTag(TAG_CHECKIN_DIALOG_TAG)
            if (dialog != null) {
                fragmentManager.beginTransaction().remove(dialog).commitNow()
            }
            val ylCheckinDialogFragment = YLCheckinDialog()
            val arguments = bundleOf(
                Pair(ARGS_TITLE, title),
                Pair(ARGS_MESSAGE, message),
                Pair(ARGS_ACTION, action)
            )
            ylCheckinDialogFragment.arguments = arguments
            // The tag given here is the one findFragmentByTag looks up on the next call.
            ylCheckinDialogFragment.show(fragmentManager, TAG_CHECKIN_DIALOG_TAG)
        }
    }
}
