/*
 * Shows a title and a body of text in a vertical scroll view that bounces when pulled past its
 * edge. Pulling past a density-scaled threshold, releasing the back key or tapping the close
 * button all go through close. close tells the callback and pops the fragment, and the isClosed
 * flag lets this happen only once per instance.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentValviLiaDescriptionBinding
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollBounceEffectDecoratorBase
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

class YLValviLiaDescriptionFragment : YLBaseFragment() {

    companion object {

        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ): YLValviLiaDescriptionFragment {
            val fragment = YLValviLiaDescriptionFragment()
            // The texts go in the arguments; the callback is held only in a field, so a recreated
            // instance takes its parent fragment as the callback in onViewCreated.
            fragment.arguments = Bundle().apply {
                putString("ARGUMENT_TITLE", title)
                putString("ARGUMENT_DESCRIPTION", description)
            }
            fragment.callback = callback
            return fragment
        }

    }

    interface Callback {
        fun closeDescription()
    }

    private val title by lazy { requireArguments().getString("ARGUMENT_TITLE") }
    private val description by lazy { requireArguments().getString("ARGUMENT_DESCRIPTION") }
    private lateinit var callback: Callback

    /**
     * Never reset, so close runs at most once per instance; the bounce listener, the back key and
     * the close button all check it.
     */
    private var isClosed = false

    private var binding: FragmentValviLiaDescriptionBinding? = null

    /**
     * 20 dp in pixels; at a density of 3.0 this is 60 px of overscroll offset.
     */
    private val popBackThreshold: Float by lazy {
        20 * resources.displayMetrics.density
    }

    // Closes the description once the overscroll goes past the threshold
    private val mBounceListener: IOverScrollUpdateListener = IOverScrollUpdateListener { _, _, offset ->
        if (!isClosed && offset > popBackThreshold) {
            close()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentValviLiaDescriptionBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if there is no parent fragment or if the parent does not implement Callback.
        if (!::callback.isInitialized) callback = requireParentFragment() as Callback

        binding?.apply {

            // Reporting that the view is never at its absolute end stops overscroll at the bottom
            // edge, so only the start edge can bounce and close.
            val decorator = object : ScrollViewOverScrollDecorAdapter(scrollView) {
                override fun isInAbsoluteEnd(): Boolean {
                    return false
                }
            }
            // A forward drag ratio of 1.0 moves the content one to one with the finger; the back
            // ratio and deceleration use the library defaults.
            val bounceDecorator: OverScrollBounceEffectDecoratorBase = VerticalOverScrollBounceEffectDecorator(
                decorator,
                1.0f,
                OverScrollBounceEffectDecoratorBase.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK,
                OverScrollBounceEffectDecoratorBase.DEFAULT_DECELERATE_FACTOR
            )
            bounceDecorator.setOverScrollUpdateListener(mBounceListener)

            root.apply {
                isFocusableInTouchMode = true
                requestFocus()
                // Fires on any back event other than ACTION_DOWN while the fragment is still open;
                // it returns false if close throws.
                setOnKeyListener { _, _, keyEvent ->
                    if (keyEvent?.keyCode == KeyEvent.KEYCODE_BACK &&
                        keyEvent.action != KeyEvent.ACTION_DOWN &&
                        !isClosed
                    ) {
                        runCatching {
                            close()
                        }.onSuccess {
                            return@setOnKeyListener true
                        }.onFailure {
                            return@setOnKeyListener false
                        }
                    }
                    return@setOnKeyListener false
                }
            }

            descriptionTitle.text = title
            descriptionBody.text = description

            closeButton.setOnClickListener {
                if (!isClosed) {
                    close()
                }
            }
        }
    }

    /**
     * The flag is set first so further overscroll updates, back keys and taps are ignored; the
     * callback is told before the fragment is popped.
     */
    private fun close() {
        isClosed = true
        callback.closeDescription()
        fragmentManager?.popBackStack()
    }

}
