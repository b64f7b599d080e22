/*
 * Lets a read failure (IOException) end a Flow quietly, while other errors still reach the
 * collector.
 */
package li.yapp.sdk.core.data.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

fun <T> Flow<T>.catchIOException(): Flow<T> {
    // A swallowed IOException just completes the flow, emitting nothing more.
    return catch { exception ->
        when (exception) {
            is IOException -> Unit
            else -> throw exception
        }
    }
}
