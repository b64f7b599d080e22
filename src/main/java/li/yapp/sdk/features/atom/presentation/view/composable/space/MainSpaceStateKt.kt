/*
 * Remembers a MainSpaceState across recomposition, recreating a fresh one after saved state is
 * restored.
 */
@file:JvmName("MainSpaceStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberMainSpaceState(): MainSpaceState = rememberSaveable(saver = MainSpaceState.Saver) { MainSpaceState() }
