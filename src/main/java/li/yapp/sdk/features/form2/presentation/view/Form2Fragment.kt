/*
 * Hosts one form, identified by the "id" argument, and turns the view model's screen changes into
 * child fragment transactions for the list, input pager, confirm and complete steps. It also
 * handles leaving the form by popping a back stack or finishing the activity. onCreate hands the
 * id to the view model and routes back presses to it while the child back stack has entries.
 * onViewCreated binds the layout, sets up the blur and progress tint, and attaches observers for
 * appearance, state and screen. The binding is held only while the view exists.
 */
package li.yapp.sdk.features.form2.presentation.view

import app.billing.MainActivityAction
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import eightbitlab.com.blurview.RenderScriptBlur
import app.form2.presentation.Form2ChildTransition
import app.form2.presentation.Form2ErrorObserver
import app.form2.presentation.Form2StateObserver
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.util.binding.setTintColor
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import transitions.CompleteTransition
import transitions.DefaultTransition

class Form2Fragment : Hilt_Form2Fragment(R.layout.fragment_form2) {
    /**
     * Throws IllegalStateException on first access, which happens in onCreate, if the fragment was
     * built without the "id" argument that newInstance sets.
     */
    private val formIdLazy: Lazy<String> = lazy {
        checkNotNull(requireArguments().getString("id"))
    }
    private val viewModelLazy: Lazy<Form2ViewModel> = viewModels<Form2ViewModel>()
    val viewModel: Form2ViewModel get() = viewModelLazy.value

    /**
     * Null before onViewCreated and after onDestroyView, so code that runs outside that window has
     * to use safe calls.
     */
    var binding: FragmentForm2Binding? = null

    companion object {
        @JvmStatic
        fun newInstance(id: String): Form2Fragment =
            Form2Fragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.formId = formIdLazy.value
        this.activity?.onBackPressedDispatcher?.also {
            // Enabled only while the child fragment manager has back stack entries, and the
            // listener keeps it in step, so with an empty child stack back presses go to the other
            // registered callbacks.
            val fragmentCallback = object : OnBackPressedCallback(childFragmentManager.backStackEntryCount > 0) {
                init {
                    childFragmentManager.addOnBackStackChangedListener {
                        isEnabled = childFragmentManager.backStackEntryCount > 0
                    }
                }
                override fun handleOnBackPressed() {
                    // Does not pop anything itself; the view model changes the screen, and the
                    // screen observer below does the popping.
                    viewModel.moveToPrevScreen(false)
                }
            }
            // Registered with this fragment as lifecycle owner, so the callback is active only
            // while the fragment is started and is removed when it is destroyed.
            it.addCallback(this, fragmentCallback)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated from the id passed to the superclass constructor, so it
        // is bound here rather than inflated.
        binding = FragmentForm2Binding.bind(requireView())
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.progressBlur?.let { blurView ->
            blurView.setupWith(view as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(3f)
                .setHasFixedTransformationMatrix(true)
        }
        // Falls back to -1 when no application instance is available.
        val color = BaseApplication.getApplication()?.getColor("tableviewcell-text-color") ?: -1
        binding?.progressBarBlur?.setTintColor(color)
        binding?.progressBar?.setTintColor(color)
        viewModel.appearance.observe(viewLifecycleOwner, Form2StateObserver(0, binding!!, this@Form2Fragment))
        binding?.let { stateBinding ->
            this.view?.let { fragmentView ->
                viewModel.state.observe(viewLifecycleOwner, Form2ErrorObserver(stateBinding, this@Form2Fragment, fragmentView, 0))
            }
        }
        binding?.let { screenBinding ->
            viewModel.screen.observe(viewLifecycleOwner, object : Observer<Form2ViewModel.Screen> {
                private val fragment: Form2Fragment = this@Form2Fragment
                private val binding: FragmentForm2Binding = screenBinding
                // Starts from the value already held, so the value LiveData delivers on attach has
                // the same class and is ignored. The child fragments stay as they are, for example
                // after recreation.
                private var currentScreen: Form2ViewModel.Screen? = viewModel.screen.value
                override fun onChanged(newScreen: Form2ViewModel.Screen) {
                    val childTransition = Form2ChildTransition(fragment, binding)
                    // Screens are compared by class only, so a new Input screen with a different
                    // appearance does not trigger a new transaction.
                    if (currentScreen?.let { it::class } == newScreen::class) return
                    if (currentScreen is Form2ViewModel.Screen.Input) {
                        fragment.view?.findFocus()?.clearFocus()
                    }
                    when (newScreen) {
                        is Form2ViewModel.Screen.List -> {
                            // Back to the list: if an input page was pushed on top, it is popped;
                            // otherwise a fresh list fragment is committed.
                            if (fragment.childFragmentManager.backStackEntryCount > 0) {
                                fragment.childFragmentManager.popBackStack()
                            } else {
                                (childTransition(Form2ListFragment.newInstance(Form2ListFragment.Mode.List, newScreen.appearance), DefaultTransition()) as FragmentTransaction).commit()
                            }
                        }
                        is Form2ViewModel.Screen.Input -> {
                            (childTransition(Form2InputPagerFragment.newInstance(newScreen.appearance), DefaultTransition()) as FragmentTransaction).also {
                                // The input page goes on the back stack only when the screen
                                // records where it came from, so popping can later return to that
                                // screen.
                                newScreen.from?.let { _ ->
                                    it.addToBackStack(null)
                                }
                            }.commit()
                        }
                        is Form2ViewModel.Screen.Confirm -> {
                            // Same pop-or-create rule as the list, using Confirm mode when there
                            // is nothing to pop.
                            if (fragment.childFragmentManager.backStackEntryCount >= 1) {
                                fragment.childFragmentManager.popBackStack()
                            } else {
                                (childTransition(Form2ListFragment.newInstance(Form2ListFragment.Mode.Confirm, newScreen.appearance), DefaultTransition()) as FragmentTransaction).commit()
                            }
                        }
                        is Form2ViewModel.Screen.Complete -> {
                            (childTransition(Form2CompleteFragment.newInstance(newScreen.page, newScreen.appearance), CompleteTransition()) as FragmentTransaction).commit()
                        }
                        is Form2ViewModel.Screen.Exit -> {
                            // Pops the root fragment's stack first, then this fragment's own
                            // stack, and finishes the activity only if it is not YLMainActivity;
                            // otherwise nothing is closed.
                            val parent = fragment.parentFragment
                            if (parent is YLRootFragment && parent.parentFragmentManager.backStackEntryCount > 0) {
                                parent.parentFragmentManager.popBackStack()
                            } else if (fragment.parentFragmentManager.backStackEntryCount > 0) {
                                fragment.parentFragmentManager.popBackStack()
                            } else if (fragment.activity !is YLMainActivity) {
                                fragment.activity?.finish()
                            }
                            // Whichever branch ran above, a non-empty nextScreenUrl hands the exit
                            // screen to the main activity as an action.
                            if (newScreen.nextScreenUrl.isNotEmpty()) {
                                BaseApplication.getApplication()?.runOnMainActivity(
                                    MainActivityAction(1, newScreen)
                                )
                            }
                        }
                    }
                    // Updated only after the transaction, so the next change is compared with the
                    // screen actually shown.
                    currentScreen = newScreen
                }
            })
        }

    }
}
