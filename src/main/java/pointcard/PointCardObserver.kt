/*
 * Turns view model state changes into effects on a point card fragment, with arrayOfid choosing
 * how each value is read. An id of 0 treats the value as a brightness state and sets the
 * activity's brightness. Any other id treats it as a Screen and performs the matching navigation:
 * login, full screen, bottom sheet, app launch or exit. The full screen, bottom sheet and app
 * launch branches call onTransitionFinished right after starting their transition, but login and
 * exit do not. Values that match no case are ignored.
 */
package pointcard

import androidx.lifecycle.Observer
import li.yapp.sdk.R
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.model.YLBrightness

/**
 * One class serves two roles. An instance built with 0 handles brightness states, and an instance
 * built with any other id handles screen states.
 */
class PointCardObserver(val targetObj: YLPointCardFragment,val arrayOfid:Int):Observer<Any?> {
            override fun onChanged(value: Any?) {
                when(arrayOfid){
                0 ->{
                    when(value){
                    YLPointCardViewModel.BrightnessState.Auto -> {
                        targetObj.activity?.let {
                            // Auto passes 0 and Max passes 1. If no activity is attached,
                            // brightness is left unchanged.
                            YLBrightness.switchBrightness(
                                it,
                                0
                            )
                        }
                    }
                    YLPointCardViewModel.BrightnessState.Max -> {
                        targetObj.activity?.let {
                            YLBrightness.switchBrightness(
                                it,
                                1
                            )
                        }
                    }
                    else -> Unit
                }
                }
                else ->{
                    // With a nonzero id the value must be a Screen or null, because the cast
                    // throws on anything else. A null value falls through to the else branch.
                    when (val screen = value as YLPointCardViewModel.Screen?) {
                        // ログイン時はfullScreenで表示
                        is YLPointCardViewModel.Screen.NotLoggedIn -> {
                            // A nonempty error message is shown first, and the login page opens
                            // only after the user confirms. An empty message opens the login page
                            // at once.
                            if (screen.errorMessage.isNotEmpty()) {
                                targetObj.context?.showConfirmMessageDialog(
                                    message = screen.errorMessage,
                                    positiveButtonListener = {
                                        val intent = YLPointCardFullScreenActivity.buildIntent(
                                            targetObj.requireContext(),
                                            screen.authInfo.loginUrl,
                                            screen.authInfo.mimeType,
                                            false
                                        )
                                        targetObj.loginLauncher?.launch(intent)
                                    }
                                )
                            } else {
                                val intent = YLPointCardFullScreenActivity.buildIntent(
                                    targetObj.requireContext(),
                                    screen.authInfo.loginUrl,
                                    screen.authInfo.mimeType,
                                    false
                                )
                                // If loginLauncher is null, no login page is started and nothing
                                // else happens.
                                targetObj.loginLauncher?.launch(intent)
                            }
                        }

                        is YLPointCardViewModel.Screen.PointCard -> { /* 何もしない */ }

                        is YLPointCardViewModel.Screen.FullScreen -> {
                            val intent = YLPointCardFullScreenActivity.buildIntent(
                                context = targetObj.requireActivity(),
                                url = screen.link.url
                            )
                            targetObj.resultLauncher?.launch(intent)
                            // The view model is told the transition finished as soon as the launch
                            // is requested, without waiting for a result.
                            targetObj.viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.BottomSheet -> {
                            // Brightness is reset before the bottom sheet is shown over the card.
                            targetObj.viewModel.resetBrightness()

                            val fragment = YLFragmentBaseBottomSheetDialog.newInstance(link = screen.link.url)
                            // The tag passed here is the new fragment's own tag, which is still
                            // null because the fragment has not been added yet.
                            fragment.show(
                                targetObj.parentFragmentManager,
                                fragment.tag
                            )
                            targetObj.viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.AppLaunch -> {
                            YLRedirectConfig.from(targetObj).fakeEntry(screen.link.url).redirect()
                            // The link is followed through a redirect built from the fragment,
                            // then the transition is reported finished like the other leaving
                            // branches.
                            targetObj.viewModel.onTransitionFinished()
                        }

                        is YLPointCardViewModel.Screen.Exit -> {
                            // Only an immediate exit finishes the activity here. Otherwise the
                            // binding's root plays the end_open to end_close transition, and
                            // nothing happens if the binding is null.
                            if (screen.immediately) {
                                targetObj.activity?.finish()
                            } else {
                                // 閉じるアニメーションを再生する
                                targetObj.binding?.root?.setTransition(
                                    R.id.end_open,
                                    R.id.end_close
                                )
                                targetObj.binding?.root?.transitionToEnd()
                            }
                        }

                        else -> Unit
                    }
                }
                }
            }

}
