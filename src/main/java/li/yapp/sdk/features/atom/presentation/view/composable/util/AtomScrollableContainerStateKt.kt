/*
 * Composition local that gives composables the nearest AtomScrollableContainerState. Without a
 * provider it yields a fresh default with zero bounds and no scrolling, and structural equality
 * decides when readers recompose.
 */
@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

val LocalAtomScrollableContainerState: ProvidableCompositionLocal<AtomScrollableContainerState> =
    compositionLocalOf(structuralEqualityPolicy()) { AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1() }
