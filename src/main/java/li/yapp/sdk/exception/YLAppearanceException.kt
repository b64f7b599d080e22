/*
 * Exception that mirrors YLException's constructors and whose messageId resolves to
 * R.string.exception_appearance.
 */
package li.yapp.sdk.exception

import li.yapp.sdk.R

/**
 * Appearanceそのものの問題
 */
class YLAppearanceException : YLException {
    constructor(cause: Throwable) : super(cause)
    /**
     * The cause and both flags go to the superclass unchanged.
     */
    constructor(
        cause: Throwable,
        enableSuppression: Boolean,
        writableStackTrace: Boolean,
    ) : super(
        cause,
        enableSuppression,
        writableStackTrace,
    )

    constructor() : super()

    override val messageId: Int
        get() = R.string.exception_appearance
}
