/*
 * Drops map entries whose value is null, narrowing the value type to non-null.
 */
package li.yapp.sdk.core.extension

public fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null }.mapValues { (_, value) -> value!! }
