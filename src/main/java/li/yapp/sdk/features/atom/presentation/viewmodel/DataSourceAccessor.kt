/*
 * Lets blocks obtain the data flow of an asynchronous block; AtomViewModel implements it.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock

interface DataSourceAccessor {

    fun <T> buildDataFlow(
        block: AsyncDataBlock<out T>,
    ): Flow<T>
}
