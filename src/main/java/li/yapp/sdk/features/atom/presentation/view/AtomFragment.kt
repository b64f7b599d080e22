/*
 * Shows an atom page in a Compose view. A Hilt-assisted view model, created with this fragment's
 * tab bar id, exposes the current view blueprint, and each blueprint is drawn by the injected
 * composable builder registered for its class. The view model observes the fragment lifecycle and
 * holds the permission manager from onCreate until onDestroy. After the view is created, a network
 * warning launcher runs in the view lifecycle scope. A content height launcher also runs there,
 * but only when the parent is a FragmentPopupDialog. A snackbar kept in pendingJob is dismissed on
 * stop.
 */
package li.yapp.sdk.features.atom.presentation.view

import javax.inject.Provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import javax.inject.Inject

import kotlinx.coroutines.launch

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

import atom.presentation.flows.ContentsHeightLauncher
import atom.presentation.flows.NetworkWarningLauncher
import com.google.android.material.snackbar.Snackbar

@AndroidEntryPoint
class AtomFragment : Hilt_AtomFragment() {
    companion object {
        /**
         * The argument key that tabBarId reads; its value is handed to
         * AtomViewModel.Factory.create.
         */
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
    }

    // CreationExtrasを指定してViewModelを取得する
    internal val viewModel by viewModels<AtomViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<AtomViewModel.Factory> { factory ->
            factory.create(tabBarId)
        }
    })
    /**
     * BindAtomLayout looks up builders by the blueprint's exact runtime class and casts the
     * provided object to ComposableBuilder. A class without its own entry therefore renders
     * nothing.
     */
    @Inject lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<*>>
    /**
     * The page id the fragment shows; missing arguments or a missing key throw.
     */
    private val tabBarId: String by lazy { requireNotNull(arguments?.getString(ARGS_TAB_BAR_ID)) }
    @JvmField
    internal var pendingJob: Snackbar? = null
    @Inject lateinit var permissionManager: PermissionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events; onDestroy removes it again.
        lifecycle.addObserver(viewModel)
        // Injected fields are already set by onCreate, so the manager can be handed over here.
        viewModel.permissionManager = permissionManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Turning off clipping lets the composed content draw outside this view's bounds.
            clipChildren = false
            setContent {
                BindAtomLayout(viewModel)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(viewModel)
        // The view model can outlive this fragment across configuration changes, so it must not
        // keep the manager of a destroyed instance.
        viewModel.permissionManager = null
    }

    override fun onStop() {
        super.onStop()
        // Any pending snackbar is dismissed and released on stop, so it does not stay on screen
        // after the fragment leaves view.
        pendingJob?.dismiss()
        pendingJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Network warnings are shown as a snackbar while the view is started.
        viewLifecycleOwner.lifecycleScope.launch {
            NetworkWarningLauncher(this@AtomFragment, view).launch()
        }

        parentFragment?.let { parentFragment ->
            if (parentFragment is FragmentPopupDialog)
                viewLifecycleOwner.lifecycleScope.launch {
                    ContentsHeightLauncher(this@AtomFragment, parentFragment).launch()
                }
        }
    }

    /**
     * Shows the current view blueprint with the builder registered for its class, cross-fading
     * when it changes; nothing is shown before the first blueprint.
     */
    @Composable
    private fun BindAtomLayout(viewModel: AtomViewModel) {
        val viewBlueprint = viewModel.viewHierarchy.collectAsState().value ?: return
        // Crossfade compares target states by equality. A newly emitted blueprint that equals the
        // shown one starts no fade, and data classes such as BasicPageViewBlueprint compare by
        // value.
        Crossfade(targetState = viewBlueprint, label = "AtomFragment.Cross-fade") { blueprint ->
            (builders[blueprint.javaClass]?.get() as ComposableBuilder?)
                ?.Content(blueprint, Modifier.fillMaxSize(), viewModel)
        }
    }
}
