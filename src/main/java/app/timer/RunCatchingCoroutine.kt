package app.timer

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

@OptIn(InternalCoroutinesApi::class)
suspend fun <E> runCatchingCoroutine(channel: SendChannel<E>, element: E): ChannelResult<Unit> {
    val result = kotlin.runCatching {
        channel.send(element)
    }
    // A failed send is reported as a closed result carrying the cause
    return if (result.isFailure) {
        ChannelResult.closed(result.exceptionOrNull())
    } else {
        ChannelResult.success(Unit)
    }
}
