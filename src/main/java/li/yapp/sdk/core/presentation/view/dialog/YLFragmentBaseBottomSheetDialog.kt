/*
 * Shows the content of a link string in a bottom sheet that opens fully expanded. Web view links
 * go into a TabWebViewFragment with the knob bar hidden. Other links go into a YLRootFragment
 * given a JSON entry built from the URL. Outcomes reach the parent under
 * REQUEST_KEY_REDIRECT_TRANSITION: a redirect sends its href and type, the web view child's result
 * is forwarded unchanged, and a cancel sends a null URL.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogFragmentBaseBottomSheetBinding
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class YLFragmentBaseBottomSheetDialog(
) : BottomSheetDialogFragment(), YLRedirectConfig.OnRedirectListener {

    /**
     * Assigned in onCreateView and read in onViewCreated to toggle the knob bar.
     */
    private lateinit var binding: DialogFragmentBaseBottomSheetBinding

    override fun getTheme() = R.style.AppBottomSheetDialogTheme


    companion object {
        const val REQUEST_KEY_REDIRECT_TRANSITION = "REQUEST_KEY_REDIRECT_TRANSITION"

        const val EX_TRANSITION_URL = "EX_TRANSITION_URL"
        const val EX_TRANSITION_TYPE = "EX_TRANSITION_TYPE"

        private const val ARGS_LINK = "ARGS_LINK"

        /**
         * Stores the link under ARGS_LINK; without it, onViewCreated adds no child.
         */
        fun newInstance(link: String) = YLFragmentBaseBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString(
                    ARGS_LINK,
                    link
                )
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sets the fragment's bottom sheet to expanded when shown, so it opens at full height
            // instead of a partial peek.
            setOnShowListener {
                (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentBaseBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(ARGS_LINK)?.let { url ->
            val fragment = if (YLAPIUtil.isWebViewLink(requireContext(), url)) {
                binding.knobBar.isGone = true
                // The web view child reports on the child manager under its own key. The bundle is
                // passed on unchanged to this dialog's parent under
                // REQUEST_KEY_REDIRECT_TRANSITION, and the sheet then closes. The listener is
                // bound to the view lifecycle.
                childFragmentManager.setFragmentResultListener(
                    "bottom_sheet_request_key",
                    viewLifecycleOwner,
                    FragmentResultListener { _, bundle ->
                        setFragmentResult(REQUEST_KEY_REDIRECT_TRANSITION, bundle)
                        dismiss()
                    },
                )
                // Swipe-to-refresh is off, and dismissing the web view does not finish the
                // activity.
                TabWebViewFragment.newInstance(url = url, enableSwipeToRefresh = false, finishActivityOnDismiss = false, requestKey = "bottom_sheet_request_key")
            } else {
                binding.knobBar.isVisible = true
                // The root fragment gets a fake entry for the URL, serialised to JSON under the
                // "entry" argument.
                YLRootFragment().let { rootFragment ->
                    rootFragment.arguments = bundleOf(
                        "entry" to YLGsonUtil.gson().toJson(YLCommonEntry.makeFakeEntry(url))
                    )
                    rootFragment
                }
            }
            // Runs only on first creation, since a restored child is kept after recreation, and
            // uses add rather than replace.
            if (savedInstanceState == null) childFragmentManager.commit {
                add(R.id.content, fragment)
            }
        }
    }

    /**
     * Returns true to mark the redirect as handled here. It sends the link's href and type to the
     * parent, then closes the sheet.
     */
    override fun onRedirect(link: YLLink): Boolean {
        setFragmentResult(
            REQUEST_KEY_REDIRECT_TRANSITION,
            bundleOf(
                EX_TRANSITION_URL to link.href,
                EX_TRANSITION_TYPE to link.type,
            )
        )
        dismiss()
        return true
    }

    /**
     * On cancel, the result carries a null URL and no type, unlike the href and type a redirect
     * sends.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        setFragmentResult(
            REQUEST_KEY_REDIRECT_TRANSITION,
            bundleOf(
                EX_TRANSITION_URL to null
            )
        )
    }
}
