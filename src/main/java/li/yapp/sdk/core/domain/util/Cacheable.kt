package li.yapp.sdk.core.domain.util

/**
 * A value from the server, or from the HTTP cache when the server could not be reached
 * ([isCache] is then true and [exception] says why).
 */
class Cacheable<T> private constructor(
    private val value: T,
    val isCache: Boolean,
    val exception: Exception?,
) {
    fun get(): T = value

    inline fun <R> map(transform: (T) -> R): Cacheable<R> = copyWith(transform(get()))

    suspend fun <R> suspendMap(transform: suspend (T) -> R): Cacheable<R> = copyWith(transform(get()))

    @PublishedApi
    internal fun <R> copyWith(newValue: R): Cacheable<R> = Cacheable(newValue, isCache, exception)

    override fun toString(): String = "Cacheable(value=$value, isCache=$isCache, exception=$exception)"

    companion object {
        fun <T> valueOf(value: T): Cacheable<T> = Cacheable(value, false, null)

        fun <T> cacheValueOf(value: T, cause: Exception? = null): Cacheable<T> = Cacheable(value, true, cause)
    }
}
