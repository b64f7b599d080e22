/*
 * Serves as a Boolean callback for a logout attempt: true restarts the app through YLRouter, and
 * false shows a logout error dialog on the held context.
 */
package li.yapp.sdk.config

import android.content.Context
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog

class LogoutResultHandler(private val context: Context): (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) { YLRouter.restartApp(context) }
        else context.showConfirmMessageDialog(
            R.string.auth_title_logout_error,
            R.string.auth_message_logout_error
        )
    }
}
