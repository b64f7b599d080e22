/*
 * Routes clicks for many unrelated screens through one listener class. Each instance pairs an
 * integer kind with a target object, and onClick uses the kind to pick a branch that casts target
 * to the type that branch expects and calls into it. Branches cover player settings, screen
 * reloads, tab selection, navigation, form inputs and activity launches. Kind and target must
 * match when the listener is built, because a mismatched target only fails its cast, with
 * ClassCastException, at click time.
 */
package app.ui.clicks

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * Shared click listener: [kind] selects which action is performed on [target].
 */
class ClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 to 28 each have a branch; any other value, including negatives, falls into the
        // else branch, which treats target as a legal fragment.
        when (kind) {
            0 -> {
                val controls = (target as TrackSelectionAdapter).controls
                val player = controls.player
                // When no player is attached or the command is not reported as available, nothing
                // happens, not even closing the settings window.
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.trackSelectionParameters
                    // Builds on the current parameters instead of fresh ones so other selection
                    // settings are kept; only overrides of this one track type are cleared and the
                    // type is re-enabled.
                    player.trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(1)
                        .setTrackTypeDisabled(1, false)
                        .build()
                    val text = controls.resources.getString(2131820834)
                    // Writes the resource string into slot 1 of the settings list's sub-texts so
                    // that row reflects the reset selection before the window closes.
                    controls.settingsAdapter.subTexts[1] = text
                    controls.settingsWindow.dismiss()
                }
            }
            1 -> {
                val holder = target as SettingViewHolder
                // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound,
                // which lands in the final branch and only dismisses the window.
                val position = holder.adapterPosition
                val controls = holder.controls
                val anchor = controls.settingsButton
                if (position == 0) {
                    // The anchor is force-unwrapped, so a null settingsButton throws here; row 0
                    // shows the speed list and row 1 the audio track list in the same popup
                    // window.
                    controls.displaySettingsWindow(controls.playbackSpeedAdapter, anchor!!)
                } else if (position == 1) {
                    controls.displaySettingsWindow(controls.audioTrackAdapter, anchor!!)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }
            2 -> {
                val controls = (target as TrackSelectionAdapter).controls
                val player = controls.player
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = player.trackSelectionParameters
                    // Same pattern as kind 0 but for another track type, also changing which text
                    // selection flags are ignored; unlike kind 0, no sub-text is updated.
                    player.trackSelectionParameters = parameters.buildUpon()
                        .clearOverridesOfType(3)
                        .setIgnoredTextSelectionFlags(-3)
                        .build()
                    controls.settingsWindow.dismiss()
                }
            }
            3 -> (target as YLBaseFragment).reloadData()
            4 -> {
                val activity = target as YLFragmentBaseActivity
                // getActivity() returns a nullable activity, so a target with none resolvable
                // makes this a no-op.
                activity.getActivity()?.finish()
            }
            5 -> {
                val activity = target as YLMainActivity
                YLRouter.restartApp(activity)
                // The snackbar is dismissed and its reference cleared after the restart call, so
                // later checks of activity.snackbar see null.
                activity.snackbar?.dismiss()
                activity.snackbar = null
            }
            6 -> {
                val fragment = target as YLRootFragment
                // The clicked view must be a Button whose tag holds an integer as text; a
                // non-numeric tag throws NumberFormatException.
                fragment.selectTab((v as Button).tag.toString().toInt(), false)
            }
            7 -> {
                val button = target as YLAnimationImageButton
                // Clickability is turned off before the animation and the delegated listener run,
                // which blocks repeat taps; nothing in this branch turns it back on.
                button.isClickable = false
                button.clickAnimator.start()
                button.clickListener?.onClick(v)
            }
            8 -> {
                val viewModel = target as YLMainViewModel
                // newBarcodeIntent may return null, in which case the click is ignored; the
                // activity is resolved from the clicked view's context.
                val intent = YLRakutenPointCard.newBarcodeIntent(viewModel.getApplication<Application>())
                if (intent != null) {
                    v.context.getActivity()?.startActivity(intent)
                }
            }
            9 -> {
                val item = target as NavigationItem
                // Only the entry's first link is considered; an entry with no links skips the web
                // view path and goes to the redirect below.
                val link = item.entry.link.firstOrNull()
                if (link != null && YLAPIUtil.isWebViewLink(v.context, link.href)) {
                    val fragment = TabWebViewFragment.newInstance(link.href)
                    val activity = v.context.getActivity()
                    if (activity != null) {
                        FullScreenFragmentActivity.start(
                            activity,
                            fragment,
                            FullScreenFragmentActivity.TransitionAnimation.Slide()
                        )
                    }
                    // Returns even when no activity could be resolved, so a web view link never
                    // falls through to the redirect.
                    return
                }
                // Links that are not web view links open in YLFragmentBaseActivity with a
                // NO_NAVIGATION_BAR extra set to "1".
                YLRedirectConfig.from(v.context).entry(item.entry).putBundle("NO_NAVIGATION_BAR", "1")
                    .activityClass(YLFragmentBaseActivity::class.java).redirect()
            }
            10 -> (target as YLHomeFragment).reloadData()
            11 -> (target as AtomFragment).viewModel.event(AtomInterface.Event.ReloadContent)
            // The target must be a zero-argument function; its result is discarded.
            12 -> (target as Function0<*>).invoke()
            13 -> (target as YLBarcodeReaderHistoryFragment).viewModel.onBackButtonClick()
            14 -> {
                val fragment = target as YLProductFragment
                // Same tag-to-index rule as kind 6, but selectTab gets no second argument.
                fragment.selectTab((v as Button).tag.toString().toInt())
            }
            15 -> {
                val activity = target as YLPdfJsReaderActivity
                activity.viewModel.loadData(activity.apiUrl)
            }
            16 -> (target as YLValviLiaDescriptionFragment).handleClick()
            17 -> (target as YLValviLiaDetailFragment).reloadData()
            18 -> (target as YLValviLiaListFragment).reloadData()
            19 -> (target as YLValviLiaImagePagerDialog.YLValviLiaImageFragment).dialogFragment.dismiss()
            20 -> (target as SearchPriceItem).onClick.invoke()
            21 -> (target as SearchSaleItem).onClick.invoke()
            22 -> (target as SearchSortItem).onClick.invoke()
            23 -> {
                val model = target as YLValviLiaDetailViewModel
                // Launched in the view model's scope, so the reload is cancelled when the view
                // model is cleared instead of outliving the screen.
                model.viewModelScope.launch {
                    model.reload()
                }
            }
            24 -> (target as Form2Fragment).viewModel.retryLoadingLayout()
            25 -> {
                val binding = target as ItemForm2InputDateComponentBinding
                // Skipped when the container already has focus, so a click does not pull focus
                // away from the field in use. Only direct children are scanned, so an EditText
                // nested in another layout is not found, and with no visible EditText nothing is
                // focused.
                if (!binding.editContainer.hasFocus()) {
                    val editContainer = binding.editContainer
                    // Focus the first visible text field inside the container
                    editContainer.children
                        .filterIsInstance<EditText>()
                        .firstOrNull { it.visibility == View.VISIBLE }
                        ?.requestFocus()
                }
            }
            // Opens the system details settings for the app from the item's activity.
            26 -> (target as InputShopSelectComponentItem).activity.startAppDetailsSettings()
            27 -> {
                val item = target as InputTextComponentItem
                val info: InputTextComponentInfo = item.componentInfo
                // Assumes the component's icon action is a barcode reader; any other action type
                // throws ClassCastException.
                val availableBarcodeTypes =
                    (info.type.iconAction as InputTextComponentInfo.Type.IconAction.BarcodeReader)
                        .availableBarcodeTypes
                item.callback.scanBarCode(info, availableBarcodeTypes)
            }
            28 -> {
                val playerView = target as PlayerView
                // Restarts playback from the beginning; both calls are skipped when the view has
                // no player.
                playerView.player?.seekTo(0L)
                playerView.player?.playWhenReady = true
            }
            else -> {
                val fragment = target as YLLegalFragment
                // Launches a plain VIEW intent for a fixed address; nothing checks that an app can
                // handle it, so startActivity may throw if none can.
                fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://app-vendor.example/")))
            }
        }
    }
}
