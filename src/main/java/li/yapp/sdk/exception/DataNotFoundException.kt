package li.yapp.sdk.exception

import li.yapp.sdk.R

/**
 * データが見つからない場合の例外
 */
class DataNotFoundException : YLException {
    /**
     * コンストラクタ
     * @param cause 原因の例外
     */

    constructor(cause: Throwable) : super(cause)

    /**
     * コンストラクタ
     * @param cause                [Throwable]
     * @param enableSuppression
     * @param writableStackTrace
     */
    constructor(cause: Throwable, enableSuppression: Boolean, writableStackTrace: Boolean) : super(cause, enableSuppression, writableStackTrace)


    /**
     * コンストラクタ
     */
    constructor() : super()

    /**
     * Resource id of the user-facing message; it is always no_data_found, whatever the cause.
     */
    override val messageId: Int
        get() = R.string.no_data_found
}
