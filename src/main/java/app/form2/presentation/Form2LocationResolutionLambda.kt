package app.form2.presentation

import android.app.Activity
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

class Form2LocationResolutionLambda(
    private val fragment: Form2InputPageFragment,
    private val result: e.a_2
) {

    /**
     * The lambda body
     */
    suspend operator fun invoke() {
        // Only RESULT_OK counts as the location settings being resolved; any other result code
        // emits false.
        fragment.locationSettingResolutionResult.emit(result.X == Activity.RESULT_OK)
    }

}
