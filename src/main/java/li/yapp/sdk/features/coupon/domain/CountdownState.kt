/*
 * Models a coupon countdown as started or in progress, each holding a RemainingTime, or completed
 * without one.
 */
package li.yapp.sdk.features.coupon.domain

sealed interface CountdownState {

    /**
     * クーポンのカウントダウンが開始した時の状態
     */
    data class OnStarted constructor(
        val remainingTime: RemainingTime,
    ) : CountdownState {
        /**
         * Lets callers pass raw seconds, which RemainingTime splits into day, hour, minute and
         * second fields.
         */
        constructor(timeInSeconds: Int) : this(RemainingTime(timeInSeconds = timeInSeconds))
    }

    /**
     * クーポンのカウントダウンが進行中の状態
     */
    data class InProgress(
        val remainingTime: RemainingTime,
    ) : CountdownState {
        constructor(timeInSeconds: Int) : this(RemainingTime(timeInSeconds = timeInSeconds))
    }

    /**
     * クーポンのカウントダウンが終了時の状態
     */
    data object Completed : CountdownState
}
