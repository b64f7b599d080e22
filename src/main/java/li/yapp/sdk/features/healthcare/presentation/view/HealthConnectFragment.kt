/*
 * Shows the healthcare screen as a Compose UI inside a fragment. The view model is built per
 * tab-bar id read from the fragment arguments. Its state flow is collected and drawn by
 * HealthCare.UI, with this fragment passed in as the callback interface. Incentive link taps go
 * through the router and log an analytics event. Resume and error retry both reload data.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.support.HealthCare
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel

@AndroidEntryPoint
class HealthConnectFragment : Hilt_HealthConnectFragment(), HealthCareInterface {
    companion object {
        /**
         * Argument key for the tab-bar id; missing arguments or a missing key give an empty id.
         */
        const val TAB_BAR_ID = "id"
    }

    @Inject
    lateinit var router: Router

    /**
     * Lazy, so the arguments are read only when the view model is first built.
     */
    private val tabBarId: String by lazy() {
        arguments?.getString(TAB_BAR_ID) ?: ""
    }

    /**
     * The creation callback passes tabBarId to the assisted factory; the view model is scoped to
     * this fragment.
     */
    private val viewModel: HealthCareViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<HealthCareViewModel.Factory> { factory ->
                factory.create(tabBarId)
            }
        }
    )

    override fun incentiveAction(link: HealthData.Incentive.Link, label: String?) {
        val uri = Uri.parse(link.href)
        router.redirect(requireActivity(), uri, link.type)
        // A null label is sent as an empty string.
        AnalyticsManager.sendEventForHealthcareReward(requireContext(), label ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Recomposes each time healthCareState emits.
                val state by viewModel.healthCareState.collectAsState()
                YappliTheme {
                    HealthCare.UI(state, this@HealthConnectFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so data is refreshed after returning from a
        // redirected screen.
        viewModel.reloadData()
    }

    override fun targetStepViewClicked() {
        viewModel.targetStepViewClicked()
    }

    override fun onErrorActionClick() {
        viewModel.reloadData()
    }
}
