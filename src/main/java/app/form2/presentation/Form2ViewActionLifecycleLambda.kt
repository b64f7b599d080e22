package app.form2.presentation

import androidx.lifecycle.Lifecycle
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

class Form2ViewActionLifecycleLambda(
    private val fragment: Form2InputPageFragment
) {

    /**
     * The lambda body
     */
    suspend operator fun invoke() {
        // Collection runs only while the fragment is at least RESUMED and is started again on each
        // return to that state.
        b8.a_2.C(fragment, Lifecycle.State.RESUMED) {
            Form2ViewActionLambda(fragment)()
        }
    }

}
