/*
 * Hosts the form's input screen: a ViewPager2 of input pages driven by Form2ViewModel, prev and
 * next buttons that sit lower while disabled, a blur behind the content, a keyboard accessory
 * strip, and a MotionLayout bottom sheet with its own pager of groups. onViewCreated binds the
 * inflated layout and ties the view-model observers to the view lifecycle. It also registers a
 * soft-keyboard listener, which onDestroyView removes. showBottomSheet and hideBottomSheet share
 * groupAdapter and bottomSheetJob: showing fills the adapter and may start a collector job, and
 * hiding clears both. updateKnobVisibility reads the shown sheet page's flag whenever the page or
 * transition state changes.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import dagger.hilt.android.AndroidEntryPoint
import app.form2.presentation.BottomSheetActionCollector
import app.form2.presentation.BottomSheetVisibilityHandler
import app.form2.presentation.EnabledSlideAnimator
import app.form2.presentation.Form2InputPagerLazyProvider
import app.form2.presentation.Form2StateObserver
import app.form2.presentation.PagerAdapterUpdater
import kotlinx.coroutines.Job
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import app.auth.FunctionObserverAdapter
import app.animationlayout.ui.HomeTouchListener

@AndroidEntryPoint
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment(R.layout.fragment_form2_input_pager) {
    companion object {
        /**
         * Stores the appearance in the fragment arguments under the "appearance" key, so it is
         * kept when the system recreates the fragment.
         */
        fun newInstance(appearance: InputScreenAppearance): Form2InputPagerFragment {
            return Form2InputPagerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("appearance", appearance)
                }
            }
        }
    }

    /**
     * Both lazies resolve on first access and are then reused. The casts throw if the provider
     * returns another type.
     */
    private val appearance: InputScreenAppearance by lazy {
        Form2InputPagerLazyProvider(this, 0).invoke() as InputScreenAppearance
    }

    val viewModel: Form2ViewModel by lazy {
        Form2InputPagerLazyProvider(this, 2).invoke() as Form2ViewModel
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView. The public view methods return early while
     * it is null, so calls made after the view is gone do nothing.
     */
    private var binding: FragmentForm2InputPagerBinding? = null
    /**
     * Adapter of the sheet's inner pager, so each item is one sheet page. updateKnobVisibility
     * indexes it by that pager's current item.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Collector started by showBottomSheet for the sheet's action channel; hideBottomSheet cancels
     * and clears it.
     */
    private var bottomSheetJob: Job? = null

    fun hideBottomSheet() {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.GONE
        binding.bottomSheetDummy.visibility = View.GONE

        // Emptying the adapter leaves itemCount at 0, so a later updateKnobVisibility hides the
        // knob.
        groupAdapter.clear()

        bottomSheetJob?.cancel(null)
        bottomSheetJob = null
    }

    /**
     * Does nothing without a view. Sets visibility first, then styles the content, builds the
     * pages, sets up the tabs, and finally starts the action collector.
     */
    fun showBottomSheet(sheet: Form2ViewModel.BottomSheet) {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE
        binding.bottomSheetAppearance = sheet.appearance
        binding.bottomSheetLowerMessage.visibility = if (sheet.multipleSelection) View.VISIBLE else View.GONE

        val appearance = sheet.appearance
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(ColorStateList.valueOf(appearance.backgroundColor))
        // GradientDrawable takes x/y radius pairs for top-left, top-right, bottom-right and
        // bottom-left, so only the two top corners are rounded and the bottom edge stays square.
        drawable.setCornerRadii(
            floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        )
        binding.bottomSheetContent.background = drawable

        // One group item per adapter in the sheet, and each item becomes one page of
        // bottomSheetPager.
        val items = sheet.adapters.map {
            BottomSheetGroupItem(it, sheet.appearance, sheet.itemAnimator)
        }
        val firstItem = items.getOrNull(0)
        // Only the first item is watched, and the observer detaches after one value. Later pages
        // update the knob through the page-change callback set in onViewCreated.
        firstItem?.needExpandable?.observe(viewLifecycleOwner, BottomSheetItemObserver(firstItem, this))
        groupAdapter.update(items)

        // Tabs appear only for two or more labels. Each tab takes the label at its position, and
        // stays without text when there are more pages than labels.
        if (sheet.groupLabels.size > 1) {
            val bottomSheetTabs = binding.bottomSheetTabs
            bottomSheetTabs.visibility = View.VISIBLE
            bottomSheetTabs.tabTextColors = ColorStateList.valueOf(sheet.appearance.text.color)
            TabLayoutMediator(
                binding.bottomSheetTabs,
                binding.bottomSheetPager,
                { tab, position -> tab.text = sheet.groupLabels.getOrNull(position) }
            ).attach()
        } else {
            binding.bottomSheetTabs.visibility = View.GONE
        }

        val actionChannel = sheet.actionChannel
        if (actionChannel != null) {
            // No collector runs when the sheet has no channel. launchWhenStarted ties the job to
            // the view lifecycle and suspends it while the view is below STARTED.
            bottomSheetJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                BottomSheetActionCollector(actionChannel, binding, this@Form2InputPagerFragment).collect()
            }
        }
    }

    /**
     * Shows the knob only when the sheet pager's current page reports needExpandable true. An
     * empty adapter or an unset value hides it. For example, with two items and currentItem 1, the
     * second item's flag decides. The cast holds because showBottomSheet puts only
     * BottomSheetGroupItem into groupAdapter. INVISIBLE keeps the knob's space in the layout.
     */
    internal fun updateKnobVisibility() {
        val binding = binding ?: return
        val needExpandable = if (groupAdapter.itemCount <= 0) {
            false
        } else {
            (groupAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem)
                .needExpandable.value ?: false
        }
        binding.bottomSheetKnob.visibility = if (needExpandable) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, show, hide and updateKnobVisibility return early. The listener is removed
        // because it was registered on the activity, which outlives this view.
        binding = null

        val listener = softKeyboardListener
        if (listener != null) {
            activity?.removeSoftKeyboardStateChangeListener(listener)
        }
    }

    /**
     * Kept so onDestroyView removes the same instance that onViewCreated added.
     */
    private var softKeyboardListener: OnSoftKeyBoardStateChangeListener? = null
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the layout id passed to the constructor.
        val binding = FragmentForm2InputPagerBinding.bind(requireView()).also { this.binding = it }
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.appearance = appearance
        // True when the parent manager already had back-stack entries at the time this view was
        // created.
        binding.fromListOrConfirm = parentFragmentManager.backStackEntryCount > 0

        // Keeps one neighbouring page on each side created while it is off screen.
        binding.viewPager.offscreenPageLimit = 1
        binding.bottomSheetPager.adapter = groupAdapter

        viewModel.pages.observe(viewLifecycleOwner, FunctionObserverAdapter(8, PagerAdapterUpdater(binding, this)))

        val composeView = binding.composeView
        composeView.setContent {
            FullscreenCloseButton(Modifier.clickable { Form2InputPagerLazyProvider(this, 1)() })
        }

        // The view model is told first. The focus handoff is posted, so it runs only after this
        // callback returns. A missing page entry or an empty reference skips onSelected.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.moveToInput(position)
                binding.viewPager.post {
                    // The page shown now is told it was selected, so it can give focus back.
                    val adapter = binding.viewPager.adapter as? Form2PageAdapter ?: return@post
                    adapter.selectedPosition = position
                    (adapter.fragmentRefs.getOrNull(position)?.get() as Form2InputPageFragment?)?.onSelected()
                }
            }
        })
        viewModel
            .screen
            .observe(viewLifecycleOwner, Form2StateObserver(1, binding, this))

        val movedY = resources.getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y).toFloat()
        with(binding.btnPrev) {
            // The start state is set without animation: a null or false value disables the button
            // and places it movedY pixels lower. distinctUntilChanged stops the animator from
            // rerunning on repeated equal values.
            isEnabled = viewModel.prevButtonEnabled.value == true
            translationY = if (isEnabled) 0f else movedY

            viewModel
                .prevButtonEnabled
                .distinctUntilChanged()
                .observe(viewLifecycleOwner, FunctionObserverAdapter(8, EnabledSlideAnimator(this, movedY, 0)))
        }
        with(binding.btnNext) {
            isEnabled = viewModel.nextButtonEnabled.value == true
            translationY = if (isEnabled) 0f else movedY

            viewModel
                .nextButtonEnabled
                .distinctUntilChanged()
                .observe(viewLifecycleOwner, FunctionObserverAdapter(8, EnabledSlideAnimator(this, movedY, 1)))
        }

        with(binding.backgroundDimBlur) {
            // With no parent fragment ViewGroup, the blur is left unconfigured.
            val parent = parentFragment?.view as? ViewGroup
                ?: return@with

            // NOTE: 親 Fragment の View をルートとしたブラーに差し替える
            // setupWith destroys the old blur before it is replaced, so its resources are freed.
            setupWith(parent)
                .setBlurAlgorithm(RenderScriptBlur(this@Form2InputPagerFragment.context))
                .setBlurRadius(8f)
                .setHasFixedTransformationMatrix(true)
                .setBlurAutoUpdate(false)
                .setBlurEnabled(false)
        }

        // Swiping is turned off, so pages change only when the code moves the pager.
        binding.viewPager.isUserInputEnabled = false
        // distinctUntilChanged keeps an equal sheet value from being handled twice.
        viewModel.bottomSheet.distinctUntilChanged().observe(viewLifecycleOwner, FunctionObserverAdapter(8, BottomSheetVisibilityHandler(this)))

        binding.bottomSheetTouchRegion.setOnTouchListener(HomeTouchListener(this, binding, 1))

        // Keeps the knob in step with whichever sheet page is shown.
        binding.bottomSheetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateKnobVisibility()
            }
        })
        binding.bottomSheet.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                // The blur turns on only for transitions that start with progress below 0.1.
                // Auto-update stays off, so the blur is not redrawn every frame.
                if (motionLayout.progress < 0.1) {
                    binding.backgroundDimBlur.setBlurEnabled(true)
                    binding.backgroundDimBlur.setBlurAutoUpdate(false)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                updateKnobVisibility()

                // Only the bottom_sheet_expanded end state counts as expanded. The delayed
                // transition animates the layout changes that the bottomSheetExpanded binding
                // causes.
                val expanded = (currentId == R.id.bottom_sheet_expanded)
                binding.bottomSheetLowerMessage.isEnabled = expanded
                TransitionManager.beginDelayedTransition(binding.motionLayout, null)
                binding.bottomSheetExpanded = expanded

                // After any end state other than expanded, the expand transition is disabled. It
                // has to be turned back on before the sheet can expand through it again.
                if (!expanded) {
                    binding.bottomSheet
                        .getTransition(R.id.transition_bottom_sheet_expand)
                        .setEnabled(false)
                }
            }
        })

        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner) { accessoryView ->
            // The container is always cleared, so a null view leaves it empty. A view can have
            // only one parent, so it is detached from any current parent before being added.
            binding.keyboardAccessoryViewContainer.removeAllViews()
            if (accessoryView != null) {
                (accessoryView.parent as? ViewGroup)?.removeView(accessoryView)
                binding.keyboardAccessoryViewContainer.addView(accessoryView)
            }
        }

        // The accessory container is visible only while the soft keyboard is open.
        val listener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onOpened() {
                binding.keyboardAccessoryViewContainer.visibility = View.VISIBLE
            }

            override fun onClosed() {
                binding.keyboardAccessoryViewContainer.visibility = View.GONE
            }
        }
        activity?.addSoftKeyboardStateChangeListener(listener)
        softKeyboardListener = listener
    }
}
