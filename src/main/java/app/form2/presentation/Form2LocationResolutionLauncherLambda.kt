package app.form2.presentation

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

class Form2LocationResolutionLauncherLambda(
    private val fragment: Form2InputPageFragment
) {

    /**
     * The lambda body
     */
    suspend operator fun invoke(result: J5.l_2): Any {
        val intentSender = result.X.Z.intentSender
        // The resolution is started through the fragment's launcher; the result comes back on
        // locationSettingResolutionResult.
        fragment.permissionLauncher.launch(e.l_2(intentSender, null, 0, 0))
        // The return value comes from locationSettingResolutionResult, the flow that receives the
        // resolution result.
        return app.encoding.I0_2.i(fragment.locationSettingResolutionResult)
    }

}
