@file:JvmName("AtomScrollableContainerStateKt")

package li.yapp.sdk.features.atom.presentation.view.composable.util

import l0.O_2
import l0.n1_2
import l0.t0_2

/**
 * Falls back to a state with empty bounds that never scrolls when no container provides one.
 */
val LocalAtomScrollableContainerState: t0_2<AtomScrollableContainerState> =
    O_2(n1_2.a) { AtomScrollableContainerStateLocalAtomScrollableContainerStateClosure1x1() }
