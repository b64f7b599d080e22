package li.yapp.sdk.features.atom.presentation.view.di

import dagger.MapKey
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Map key of the ComposableBuilder bindings: the blueprint class a builder draws.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
annotation class ComposableBuilderKey(val value: KClass<out ViewBlueprint>)
