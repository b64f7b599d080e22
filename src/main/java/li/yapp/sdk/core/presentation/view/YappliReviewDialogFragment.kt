/*
 * Shows the review dialog: newInstance stores the trigger type in the arguments, and the view
 * model is created with extras from ReviewViewModelProviderLambda. onCreateView inflates the
 * binding, which onViewCreated wires to the view model and fills with texts built from the app
 * name. Star count, state and loading are collected in the view lifecycle scope, so collection
 * stops when the view is destroyed.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding

@AndroidEntryPoint
class YappliReviewDialogFragment : Hilt_YappliReviewDialogFragment() {

    companion object {
        fun newInstance(
            usedTriggerType: ReviewTrigger,
        ): YappliReviewDialogFragment {
            return YappliReviewDialogFragment().apply {
                arguments = Bundle().apply {
                    // Only the trigger's type is stored, so the fragment can be recreated from its
                    // arguments.
                    putSerializable("usedTriggerTypeName", usedTriggerType.type)
                }
            }
        }
    }


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    /**
     * extrasProducer supplies creation extras from ReviewViewModelProviderLambda; the cast fails
     * at runtime if that returns anything else.
     */
    internal val viewModel: YappliReviewDialogViewModel by viewModels(
        extrasProducer = { ReviewViewModelProviderLambda(this).invoke() as CreationExtras },
    )

    /**
     * Set in onCreateView and nullable, so every use goes through a safe call.
     */
    @JvmField
    var binding: FragmentYappliReviewDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentYappliReviewDialogBinding
            .inflate(inflater)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets data-binding expressions observe LiveData from the view
        // model.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // The dialog starts in the not-sent state.
        binding?.isSent = false
        binding?.titleText?.text = getString(
            R.string.review_title,
            getString(R.string.app_name),
        )
        binding?.thanksDescriptionText?.text = getString(
            R.string.review_thanks_description,
            getString(R.string.app_name)
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Star count, state and loading are collected side by side, so one of them finishing
            // does not stop the others.
            launch { collectStarCount() }
            launch { collectState() }
            launch { collectLoading() }
        }
    }
}
