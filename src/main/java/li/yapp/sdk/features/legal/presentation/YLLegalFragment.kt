package li.yapp.sdk.features.legal.presentation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.legal.ui.LegalListAdapter
import app.catalog.ui.ItemClickListener
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.databinding.FragmentLegalBinding

@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {

    val viewModel by viewModels<LegalViewModel>()
    var legalAdapter: LegalListAdapter? = null
    var copyrightText: TextView? = null
    var yappliBadge: ImageButton? = null
    var loadingView: ComposeView? = null

    override fun reloadData() {
        viewModel.reloadData(tabbarLink.href)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLegalBinding.inflate(inflater, container, false)
        legalAdapter = LegalListAdapter(activity as Activity).also {
            binding.list.adapter = it
            // The last row opens the open source licences, any other row its legal entry.
            binding.list.onItemClickListener = ItemClickListener(it, this, 1)
        }
        binding.yappliBadge.apply {
            // Tapping the badge opens the app promotion site only while the fragment still has a
            // context.
            setOnClickListener { context?.openAppPromotionSite() }
            yappliBadge = this
        }
        copyrightText = binding.appCopyright.apply {
            YLCustomView.customListViewCellDetailText(requireActivity(), this)
        }
        binding.loadingScreen.apply {
            setContent {
                YappliTheme {
                    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
                }
            }
            // The loading overlay starts hidden, and the Loading status makes it visible.
            visibility = View.GONE
            loadingView = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors start before the first load is requested, so the statuses that the load
        // produces reach renderLegalStatus.
        setupCollector()
        reloadData()
    }

    fun setupCollector() {
        // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and are launched again for each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect { renderLegalStatus(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCacheError.collect { errorType ->
                errorType?.let { showReloadDataErrorSnackbar(it) }
            }
        }
    }

    companion object {
        const val TAG = "YLLegalFragment"
    }
}
