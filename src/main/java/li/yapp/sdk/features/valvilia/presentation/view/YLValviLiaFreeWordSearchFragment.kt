/*
 * Runs a free-word search screen: a FreeWordSearchInfo and a caret position come in through the
 * arguments Bundle, and the search state and user actions live in
 * YLValviLiaFreeWordSearchViewModel. On a fresh start, onCreate hooks the window's shared-element
 * enter transition. When that transition ends, it tells the view model and then registers a
 * one-shot listener on the return transition. onViewCreated binds the layout, wires the history
 * list to the view model, and observes its action and histories LiveData. The screen ends by
 * finishing the activity, either cancelled or with a modified SearchParam in the result Intent.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.Transition
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.valvilia.ui.BackgroundClickAdapter
import app.valvilia.ui.FreeWordSearchActionHandler
import app.valvilia.ui.FreeWordSearchHistoryAdapter
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.addOnBackgroundClickListener
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

class YLValviLiaFreeWordSearchFragment
    : Hilt_YLValviLiaFreeWordSearchFragment(R.layout.fragment_ec_connect_free_word_search) {

    // <editor-fold desc="Constants">
    companion object {
        private val TAG = YLValviLiaFreeWordSearchFragment::class.simpleName

        /**
         * Argument keys written by newInstance and read back by info and onViewCreated.
         */
        private const val BUNDLE_KEY_INFO = "BUNDLE_KEY_INFO"
        private const val BUNDLE_KEY_SELECTED_POSITION = "BUNDLE_KEY_SELECTED_POSITION"

        /**
         * Given to searchText as its transition name, so a shared-element transition pairs the
         * field with a view carrying the same name.
         */
        const val VIEW_NAME_FREE_WORD_EDIT = "VIEW_NAME_FREE_WORD_EDIT"

        /**
         * Create the fragment through this factory, because info throws when BUNDLE_KEY_INFO is
         * absent from the arguments.
         */
        fun newInstance(info: FreeWordSearchInfo, selectedPosition: Int): YLValviLiaFreeWordSearchFragment {
            return YLValviLiaFreeWordSearchFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_INFO, info)
                    putInt(BUNDLE_KEY_SELECTED_POSITION, selectedPosition)
                }
            }
        }
    }
    // </editor-fold desc="Constants">

    // <editor-fold desc="Fields">
    @JvmField
    var binding: FragmentValviLiaFreeWordSearchBinding? = null

    // Resolved on first access in onViewCreated, and throws IllegalArgumentException if the
    // argument is missing.
    private val info by lazy {
        arguments?.getParcelable<FreeWordSearchInfo>(BUNDLE_KEY_INFO)
            ?: throw IllegalArgumentException("Argument[$BUNDLE_KEY_INFO] should not be null")
    }

    val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    // Both listeners are kept in fields so each can remove itself after firing once.
    private var enterTransitionListener: Transition.TransitionListener? = null
    private var returnTransitionListener: Transition.TransitionListener? = null
    // </editor-fold desc="Fields">

    // <editor-fold desc="Lifecycles">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the enter transition has already played, so no
        // listeners are added.
        if (savedInstanceState == null) {
            activity
                ?.window
                ?.sharedElementEnterTransition
                ?.run {
                    val listener = object : Transition.TransitionListener {
                        override fun onTransitionStart(transition: Transition) {}
                        override fun onTransitionPause(transition: Transition) {}
                        override fun onTransitionResume(transition: Transition) {}
                        override fun onTransitionCancel(transition: Transition) {}

                        override fun onTransitionEnd(transition: Transition) {
                            // Posted so the view model is called after the current frame; if the
                            // view is already gone, the call is skipped.
                            view?.run { post { viewModel.onEndEnterTransitionAnimation() } }
                            // The receiver here is the enter transition, so this unregisters the
                            // listener and makes it one-shot.
                            removeListener(enterTransitionListener)
                            enterTransitionListener = null

                            // The return-transition listener is added only after entering
                            // finishes, so it cannot fire during the enter animation.
                            activity
                                ?.window
                                ?.sharedElementReturnTransition
                                ?.run {
                                    val listener = object : Transition.TransitionListener {
                                        // Fires when leaving starts: notifies the view model,
                                        // unregisters itself, and drops focus from the search
                                        // field before the animation runs.
                                        override fun onTransitionStart(transition: Transition) {
                                            viewModel.onStartReturnTransitionAnimation()
                                            removeListener(returnTransitionListener)
                                            returnTransitionListener = null
                                            binding?.searchText?.clearFocus()
                                        }

                                        override fun onTransitionEnd(transition: Transition) {}
                                        override fun onTransitionPause(transition: Transition) {}
                                        override fun onTransitionResume(transition: Transition) {}
                                        override fun onTransitionCancel(transition: Transition) {}
                                    }
                                    addListener(listener)
                                    returnTransitionListener = listener
                                }
                        }
                    }
                    addListener(listener)
                    enterTransitionListener = listener
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view is held after destruction; the binding?. calls elsewhere then do
        // nothing.
        binding = null
    }
    // </editor-fold desc="Lifecycles">

    // <editor-fold desc="Snippets: View">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before binding, so the layout's first bind already sees the current params.
        viewModel.setup(info.currentParams)

        FragmentValviLiaFreeWordSearchBinding.bind(view).apply {
            appearance = info.appearance
            viewModel = this@YLValviLiaFreeWordSearchFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            // Composite the configured background color over white
            root.setBackgroundColor(ColorUtils.compositeColors(info.appearance.background.color, Color.WHITE))

            searchText.apply {
                ViewCompat.setTransitionName(this, VIEW_NAME_FREE_WORD_EDIT)
                if (savedInstanceState == null) {
                    // Pushes the bound text into the field now; without it, the saved caret index
                    // could exceed the still-empty text, and setSelection would throw
                    // IndexOutOfBoundsException.
                    executePendingBindings()
                    // Falls back to 0 when there are no arguments; this runs only on first
                    // creation, and the restored state keeps the caret otherwise.
                    setSelection(arguments?.getInt(BUNDLE_KEY_SELECTED_POSITION) ?: 0)
                }
            }

            historyList.apply {
                // The adapter gets the view model to handle item events, plus the history styling.
                adapter = FreeWordSearchHistoryAdapter(
                    this@YLValviLiaFreeWordSearchFragment.viewModel,
                    info.appearance.history
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        this@YLValviLiaFreeWordSearchFragment.viewModel.onHistoryListScrollStateChanged(newState)
                    }
                })
                // Tapping empty space in the history list closes the keyboard.
                addOnBackgroundClickListener(BackgroundClickAdapter(this@YLValviLiaFreeWordSearchFragment))
            }

            // Stored only after the setup above, so observers that use binding?. see a fully
            // configured view.
            binding = this
        }

        // Every emitted action is handled by a new handler bound to this fragment.
        viewModel.action.observe(viewLifecycleOwner) { FreeWordSearchActionHandler(this).invoke(it) }

        viewModel.histories.observe(viewLifecycleOwner) {
            (binding?.historyList?.adapter as? FreeWordSearchHistoryAdapter)?.apply {
                items.clear()
                items.addAll(it)
                notifyDataSetChanged()
            }
        }
    }
    // </editor-fold desc="Snippets: View">

    fun close() {
        // Does nothing when the fragment is detached; otherwise it finishes with RESULT_CANCELED
        // and no data.
        activity?.run {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    fun closeWithSearchParam(searchParam: SearchParam) {
        activity?.run {
            // The SearchParam goes in as an Intent extra, so it must be Parcelable or
            // Serializable, and readers must use the same key string.
            setResult(
                Activity.RESULT_OK,
                Intent().apply { putExtra("KEY_MODIFIED_SEARCH_PARAM", searchParam) }
            )
            finish()
        }
    }
}
