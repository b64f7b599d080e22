package li.yapp.sdk.exception

import androidx.annotation.StringRes

/**
 * Base of the app's exceptions: each one names the message resource shown to the user.
 */
abstract class YLException : Exception {
    constructor(cause: Throwable) : super(cause)

    constructor(cause: Throwable, enableSuppression: Boolean, writableStackTrace: Boolean) :
        super(cause.message, cause, enableSuppression, writableStackTrace)

    constructor() : super()

    /** Resource id of the user-facing message. */
    @get:StringRes
    abstract val messageId: Int
}
