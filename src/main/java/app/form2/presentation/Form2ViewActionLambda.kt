/*
 * Collects the view model's `viewAction` flow with a `ViewActionCollector` bound to the fragment,
 * suspending for as long as collection runs.
 */
package app.form2.presentation

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

internal class Form2ViewActionLambda(
    private val fragment: Form2InputPageFragment
) {

    /**
     * The lambda body
     */
    suspend operator fun invoke() {
        fragment.viewModel.viewAction.collect(ViewActionCollector(fragment))
    }

}
