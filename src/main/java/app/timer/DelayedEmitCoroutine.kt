/*
 * Picks a ticker helper by mode, passing each the same delay, period and the producer scope's
 * channel: FIXED_PERIOD goes to b and FIXED_DELAY to a.
 */
package app.timer

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.TickerMode

suspend fun delayedEmitCoroutine(
  mode: TickerMode,
  scope: ProducerScope<Unit>,
  delayMillis: Long,
  periodMillis: Long,
): Unit = when (mode) {
  TickerMode.FIXED_PERIOD -> {
    com.bumptech.glide.e_2.b(
      delayMillis,
      periodMillis,
      scope.channel,
    )
  }
  TickerMode.FIXED_DELAY -> {
    com.bumptech.glide.e_2.a(
      delayMillis,
      periodMillis,
      scope.channel,
    )
  }
}
