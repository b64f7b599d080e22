/*
 * Collects every descendant of the group that is an instance of clazz, depth first in child order,
 * including matches nested inside groups that themselves match.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

import kotlin.reflect.KClass
import kotlin.reflect.full.safeCast

fun <T: View> ViewGroup.findDescendantsByClass(clazz: KClass<T>): List<T> {
    return children.flatMap { child ->
        val self = listOfNotNull(clazz.safeCast(child))
        val descendants = (child as? ViewGroup)?.findDescendantsByClass(clazz).orEmpty()
        self + descendants
    }.toList()
}
