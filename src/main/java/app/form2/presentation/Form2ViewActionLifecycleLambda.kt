/*
 * Wraps `viewAction` collection in `repeatOnLifecycle`. Collection is cancelled when the fragment
 * leaves RESUMED and restarts on each resume.
 */
package app.form2.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * 入力ページが表示されている(RESUMED)間だけ、ViewModel からの画面操作の要求を受け取る
 */
internal class Form2ViewActionLifecycleLambda(
    private val fragment: Form2InputPageFragment
) {

    suspend operator fun invoke() {
        // This suspends until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            Form2ViewActionLambda(fragment)()
        }
    }

}
