package li.yapp.sdk.core.presentation.view.model

import android.webkit.WebViewClient
import androidx.annotation.StringRes
import java.io.IOException
import li.yapp.sdk.R
import retrofit2.HttpException

/**
 * The kind of a failed load, as shown on error screens and snackbars: offline, an error answer
 * from the server, or anything else.
 */
enum class ErrorType(@StringRes val titleResId: Int, @StringRes val messageResId: Int) {
    NetworkError(R.string.error_screen_title_network_error, R.string.offline_error_message),
    ServerError(R.string.error_screen_title_server_error, R.string.error_screen_message_server_error),
    UnknownError(R.string.error_screen_title_unknown_error, R.string.unknown_error_message);

    companion object {
        /**
         * An I/O failure (no connection, timeout, unknown host) counts as offline, an HTTP error
         * answer as a server error; anything else is unknown.
         */
        @JvmStatic
        fun fromNetWorkError(throwable: Throwable?): ErrorType = when (throwable) {
            is IOException -> NetworkError
            is HttpException -> ServerError
            else -> UnknownError
        }

        @JvmStatic
        fun from(throwable: Throwable?): ErrorType = fromNetWorkError(throwable)

        /**
         * Maps a WebView error code (WebViewClient.ERROR_*): lookup, connection, timeout and I/O
         * failures count as offline.
         */
        @JvmStatic
        fun fromErrorCode(errorCode: Int): ErrorType = when (errorCode) {
            WebViewClient.ERROR_HOST_LOOKUP,
            WebViewClient.ERROR_CONNECT,
            WebViewClient.ERROR_TIMEOUT,
            WebViewClient.ERROR_IO -> NetworkError
            else -> UnknownError
        }
    }
}
