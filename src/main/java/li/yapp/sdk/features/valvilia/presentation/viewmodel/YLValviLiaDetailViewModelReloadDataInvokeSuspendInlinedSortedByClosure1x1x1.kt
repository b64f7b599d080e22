/*
 * Orders ProductInfo.Image values by ascending priority, casting both arguments and comparing them
 * with compareValues.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo

internal class YLValviLiaDetailViewModelReloadDataInvokeSuspendInlinedSortedByClosure1x1x1<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ProductInfo.Image).priority, (o2 as ProductInfo.Image).priority)
    }
}
