package li.yapp.sdk.features.atom.domain.entity.block

import activity.ActivityComponent
import kotlinx.coroutines.flow.Flow

/**
 * A block whose content of type [T] is loaded asynchronously.
 * The `dataFlowBuilder` property is a function that defines how the data is fetched.
 * It takes a `LoadEvent` and an optional `selectedChip` and returns a flow of `ResultWrapper` objects.
 *
 * @property optionalParameters A list of optional parameters for the data fetching process.
 * @property dataFlowBuilder A function that defines how the data is fetched.
 */
 interface AsyncDataBlock<out T> : Block {
     /**
      * Parameters passed along to the data fetch, which may be empty when the fetch needs none.
      */
     val optionalParameters: List<ActivityComponent>
     /**
      * Each call returns a new flow for that load event; a null selectedChip means no chip is
      * selected.
      */
     val dataFlowBuilder: (loadFrom: LoadEvent<ActivityData>, selectedChip: String?) -> Flow<ResultWrapper<T>>
}
