package li.yapp.sdk.features.telretor.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.telretor.dialog.TelreTorDialogMargins
import app.telretor.dialog.emitCloseEvent
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.composable.PopupCloseButton
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Popup dialog that shows a free layout (bio feed) over the current screen, with a close button.
 */
@AndroidEntryPoint
class YLTelreTorDialog : Hilt_YLTelreTorDialog() {

    companion object {
        private const val ARGS_FEED = "feed"

        fun newInstance(feed: YLBioJSON.Feed): YLTelreTorDialog = YLTelreTorDialog().apply {
            arguments = bundleOf(ARGS_FEED to YLGsonUtil.gson().toJson(feed))
        }
    }

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /** True once the dialog was closed with its close button or left through one of its links. */
    var isBioLoaded: Boolean = false

    private var binding: DialogTelretorBinding? = null

    private val viewModel: YLTelreTorViewModel? by lazy {
        ViewModelInitializer(this).invoke() as YLTelreTorViewModel?
    }

    private val feed: YLBioJSON.Feed? by lazy {
        arguments?.getString(ARGS_FEED)?.let { YLGsonUtil.gson().fromJson(it, YLBioJSON.Feed::class.java) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTelretorBinding.inflate(inflater, container, false)
        this.binding = binding

        val context = requireContext()
        val adapter = YLBioAdapter(context, exoPlayerInstancePool)
        binding.recyclerView.layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        binding.recyclerView.adapter = adapter
        feed?.let { feed ->
            adapter.submitList(
                YLBioEntityParser.makeCommonList(context, feed.entry, searchBarHistoryRepository, viewModel)
            )
        }

        binding.composeView.setContent {
            PopupCloseButton(
                modifier = Modifier.clickable {
                    isBioLoaded = true
                    dialog?.dismiss()
                }
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { TelreTorDialogMargins(this, it).invoke() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners are told after the dialog is gone, so the activity's scope carries the event.
        activity?.lifecycleScope?.launch {
            emitCloseEvent(this@YLTelreTorDialog)
        }
    }

    internal fun redirect(link: YLLink) {
        YLRedirectConfig.from(requireContext()).fakeEntry(link).redirect()
        isBioLoaded = true
        dismissAllowingStateLoss()
    }

    internal fun hideSoftwareKeyboard(view: View) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
