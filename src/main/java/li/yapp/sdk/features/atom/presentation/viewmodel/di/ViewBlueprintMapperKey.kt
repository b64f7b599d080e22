package li.yapp.sdk.features.atom.presentation.viewmodel.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.AtomObject

/**
 * Map key of the ViewBlueprintMapper bindings: the atom object class a mapper handles.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ViewBlueprintMapperKey(val value: KClass<out AtomObject>)
