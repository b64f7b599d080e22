/*
 * Shows a dialog that hosts a fragment chosen by the router for a URI, below a header with a close
 * button. The view is a vertical LinearLayout padded by the popup margin, holding a Compose
 * header, a spacer one margin tall and a container that takes the remaining height. show() stores
 * the URI in the arguments. onViewCreated stretches the window to full height and to the
 * activity's width, then, on first creation only, asks the router for a fragment and adds it, or
 * dismisses with a toast if there is none. reportContentsFullHeight lets hosted content set equal
 * top and bottom padding so that it sits vertically centred.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.dialog.collectRoutingResults
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.Router
import androidx.window.layout.WindowMetricsCalculator

@AndroidEntryPoint
class FragmentPopupDialog : Hilt_FragmentPopupDialog() {
    @Inject
    lateinit var router: Router

    /**
     * Read lazily from the arguments and null if the key is missing; the router call then falls
     * back to Uri.EMPTY.
     */
    private val apiUri: Uri? by lazy { requireArguments().getParcelable(ARG_API_URI) }

    /**
     * Both view references are set in onCreateView and cleared in onDestroyView, so
     * reportContentsFullHeight returns early once the view is gone.
     */
    private var headerView: ComposeView? = null
    private var fragmentContainer: FragmentContainerView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): LinearLayout {
        return LinearLayout(requireContext()).apply {
            // The same margin is used for the padding on all four sides and for the spacer height,
            // which is why the height math in reportContentsFullHeight subtracts it three times.
            val margin = resources.getDimensionPixelSize(R.dimen.popup_window_margin)
            setPadding(margin, margin, margin, margin)
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.TRANSPARENT)
            headerView = ComposeView(requireContext()).apply {
                setContent {
                    Header()
                }
            }.also { addView(it) }
            addView(Space(context), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, margin))
            fragmentContainer = FragmentContainerView(context).apply {
                id = R.id.popup_dialog_fragment_container
            }.also {
                // A height of 0 with weight 1 makes the container take whatever height is left
                // after the header and spacer.
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentContainer = null
        headerView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            val windowParams = dialog?.window?.let {
                val params = it.attributes ?: return@let null
                // Height fills the screen, and width is set from the activity's current window
                // bounds; with no activity attached, the width keeps its default.
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                activity?.let { activity ->
                    params.width = WindowMetricsCalculator.getOrCreate()
                        .computeCurrentWindowMetrics(activity).bounds.width()
                }
                params
            }
            setAttributes(windowParams)
        }
        // Removes the window background so that only the transparent layout and the hosted content
        // show.
        dialog?.window?.setBackgroundDrawable(null)
        // After recreation, the FragmentManager restores the child itself, so the router is only
        // asked on first creation.
        if (savedInstanceState == null) {
            val fragment = router.resolveFragment(
                context = requireContext(),
                uri = apiUri ?: Uri.EMPTY,
                mimeType = "application/json"
            )
            if (fragment != null) {
                childFragmentManager.commit {
                    replace(R.id.popup_dialog_fragment_container, fragment)
                }
            } else {
                // With nothing to show, the dialog closes and a no-data toast is shown instead.
                dismiss()
                Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG)
                    .show()
            }
        }
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectRoutingResults(this@FragmentPopupDialog)
        }
    }

    @Composable
    private fun Header() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            IconButton(onClick = { dismiss() }) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    }

    /**
     * Centres content of the given height. If the container has not been laid out yet, or a layout
     * is pending, a one-shot layout listener does the same math once sizes are known.
     */
    fun reportContentsFullHeight(height: Dp) {
        val container = fragmentContainer ?: return
        // Waits for the container to be laid out before measuring the available space.
        if (!container.isLaidOut || container.isLayoutRequested) {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed first, so the listener handles exactly one layout pass.
                    v.removeOnLayoutChangeListener(this)
                    val view = view ?: return
                    val margin = resources.getDimensionPixelSize(R.dimen.popup_window_margin)
                    val contentHeightPx = height.toPixel(resources)
                    // Free height is the view height minus top padding, spacer, bottom padding,
                    // header and content. Example: 2000 − 3×40 − 150 − 1000 = 730.
                    val spaceHeight = view.height - margin * 3 - (headerView?.height ?: 0) - contentHeightPx
                    // Differences of a pixel or less are ignored, so rounding does not trigger
                    // another layout.
                    if (abs(spaceHeight) <= 1) {
                        return
                    }
                    // Half the free space plus the base margin goes on each side, so 730 gives 365
                    // + 40 = 405. Content taller than the space gives a negative value, which is
                    // clamped so the padding falls back to the margin.
                    val targetPadding = maxOf(spaceHeight / 2, 0) + margin
                    if (targetPadding != view.paddingTop) {
                        view.setPadding(view.paddingLeft, targetPadding, view.paddingRight, targetPadding)
                        // The hosted fragment's view is asked to lay out again under the new
                        // padding.
                        fragmentContainer?.getFragment<Fragment>()?.view?.requestLayout()
                    }
                }
            })
            return
        }
        val view = view ?: return
        val margin = resources.getDimensionPixelSize(R.dimen.popup_window_margin)
        val contentHeightPx = height.toPixel(resources)
        val spaceHeight = view.height - margin * 3 - (headerView?.height ?: 0) - contentHeightPx
        if (abs(spaceHeight) <= 1) {
            return
        }
        // Same centring as in the listener above: half of the clamped free space plus the margin,
        // applied to both top and bottom.
        val targetPadding = maxOf(spaceHeight / 2, 0) + margin
        if (targetPadding != view.paddingTop) {
            view.setPadding(view.paddingLeft, targetPadding, view.paddingRight, targetPadding)
            fragmentContainer?.getFragment<Fragment>()?.view?.requestLayout()
        }
    }

    companion object {
        private const val ARG_API_URI = "api_uri"

        fun show(fragmentManager: FragmentManager, apiUri: Uri) {
            FragmentPopupDialog().apply {
                arguments = bundleOf(
                    ARG_API_URI to apiUri
                )
            }.show(fragmentManager, null)
        }
    }
}
