package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * A block whose content of type [T] is loaded asynchronously.
 * The `dataFlowBuilder` property is a function that defines how the data is fetched.
 * It takes the flow of the runtime parameters the block asks for and returns the flow of its data.
 *
 * @property optionalParameters A list of optional parameters for the data fetching process.
 * @property dataFlowBuilder A function that defines how the data is fetched.
 */
 interface AsyncDataBlock<out T> : Block {
     /**
      * Parameters passed along to the data fetch, which may be empty when the fetch needs none.
      */
     val optionalParameters: List<KClass<out RuntimeParameter>>
     /**
      * Each call returns a new flow; each set of runtime parameters it receives starts a new load.
      */
     val dataFlowBuilder: (parameters: Flow<Set<RuntimeParameter>>) -> Flow<T>
}
