/*
 * Emits, once per collection, whether the manager holds any fragments at that moment.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

fun FragmentManager.observeHasFragments() = flow {
    emit(fragments.isNotEmpty())
}.distinctUntilChanged()
