package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Map key of the ItemViewBlueprintMapper bindings: the item class a mapper handles.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ItemViewBlueprintMapperKey(val value: KClass<out Item>)
