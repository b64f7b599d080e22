/*
 * Opens the location settings resolution screen from a `ResolvableApiException`, then hands back
 * the fragment's result stream. The Boolean arrives later, when `Form2LocationResolutionLambda`
 * emits it.
 */
package app.form2.presentation

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 位置情報設定の解決画面を開き、その結果(設定されたか)が流れるフローを返す
 */
internal class Form2LocationResolutionLauncherLambda(
    private val fragment: Form2InputPageFragment
) {

    suspend operator fun invoke(result: ResolvableApiException): Flow<Boolean> {
        val intentSender = result.resolution.intentSender
        fragment.locationSettingResolutionLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
        // `asSharedFlow` gives a read-only view, so callers can only collect results, not emit
        // them.
        return fragment.locationSettingResolutionResult.asSharedFlow()
    }

}
