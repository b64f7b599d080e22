/*
 * Receives the result of the location settings resolution screen. It emits true into the
 * fragment's `locationSettingResolutionResult` only for RESULT_OK, and false for any other result
 * code.
 */
package app.form2.presentation

import android.app.Activity
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * 位置情報設定の解決画面の結果(設定されたか)を、結果を待っている処理に渡す
 */
internal class Form2LocationResolutionLambda(
    private val fragment: Form2InputPageFragment,
    private val result: ActivityResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.locationSettingResolutionResult.emit(result.resultCode == Activity.RESULT_OK)
    }

}
