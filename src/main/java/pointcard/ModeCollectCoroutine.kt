package pointcard

import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment

/**
 * Collects the view model's mode flow into a PointCardModeEmitter bound to the fragment.
 */
suspend fun modeCollectCoroutine(targetObj: YLPointCardFragment) = targetObj.run {
    viewModel.mode.collect(PointCardModeEmitter(targetObj))
}
