/*
 * Triggers the view model's view hierarchy load from a suspending caller.
 */
package app.atom

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

internal class ViewHierarchyLoader(
    private val viewModel: AtomViewModel,
) {

    suspend fun load() {
        viewModel.loadViewHierarchy()
    }
}
