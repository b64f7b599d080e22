package app.coroutine

/**
 * The block must return a CompletableActivityHolder; any other result throws ClassCastException
 * before the flag is set.
 */
suspend fun flagCompletionSuspendLambda(value: ActivityHolder, block: suspend (ActivityHolder) -> Any?): ActivityHolder {
    val result = block(value) as ActivityHolder

    // Marks the holder produced by the block as completed before handing it back.
    return result.also {
        (it as CompletableActivityHolder).completed.set(true)
    }
}
