/*
 * Orders Pair elements by their Float second value, ascending, with a null distance treated as
 * Float.MAX_VALUE.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

internal class Form2ViewModelSortedShopListByNearCurrentLocationLambdaInlinedSortedByClosure50x1<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        //距離がない場合は最後に並べる
        val distance1 = (o1 as Pair<*, *>).second as Float? ?: Float.MAX_VALUE
        val distance2 = (o2 as Pair<*, *>).second as Float? ?: Float.MAX_VALUE
        // Example: (a, 3.5f) against (b, null) compares 3.5 with MAX_VALUE, so a comes first.
        return compareValues(distance1, distance2)
    }
}
