/*
 * Loads the settings JSON through the fragment's view model. On success it lays out two web view
 * child fragments and an optional blurred background. The progress indicator shows while loading
 * and is hidden on failure and on most success paths. A result served from cache still renders,
 * but a reload error snackbar is shown first. On failure, an error view is shown with a reload
 * action and a back action.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 設定JSONを取得し、2つの WebView Fragment を配置する
 */
class LoadMypageDataLambda(
    private val fragment: YLMypageFragment.YLMypageTwoViewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding?.progress?.visibility = View.VISIBLE
        val result = fragment.viewModel.fetchSettingsJSON()

        result.onSuccess { cacheable ->
            val activity = fragment.activity ?: return@onSuccess
            val json = cacheable.get()
            // A cached result triggers the snackbar; its stored exception, when present, sets the
            // error type, otherwise UnknownError is used.
            if (cacheable.isCache) {
                val type = cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                    ?: ErrorType.UnknownError
                fragment.showReloadDataErrorSnackbar(type)
            }
            fragment.sendScreenTracking(json.feed.title, json.feed.id)

            val binding = fragment.binding ?: return@onSuccess
            // Only exactly two entries build the layout; any other count leaves the containers as
            // they are and just hides the progress indicator.
            if (json.feed.entry.size == 2) {
                // The first container starts visible and the second hidden; each child receives
                // its own container ID as currentId and the other one as anotherId.
                binding.viewContainer1.visibility = View.VISIBLE
                binding.viewContainer2.visibility = View.GONE
                val parsedCategory = json.feed.getParsedCategory(activity)
                val isInScrollMenu =
                    fragment.arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) == true

                // Only the first web view is told to load its URL immediately; a missing content
                // source becomes an empty URL.
                val firstArguments = Bundle().apply {
                    putString("url", json.feed.entry[0].content?.src ?: "")
                    putInt("currentId", R.id.view_container1)
                    putInt("anotherId", R.id.view_container2)
                    putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", true)
                    putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
                }
                val secondArguments = Bundle().apply {
                    putString("url", json.feed.entry[1].content?.src ?: "")
                    putInt("currentId", R.id.view_container2)
                    putInt("anotherId", R.id.view_container1)
                    putBoolean("BUNDLE_KEY_SHOULD_LOAD_URL", false)
                    putBoolean("BUNDLE_IS_IN_SCROLL_MENU", isInScrollMenu)
                }

                val childFragmentManager = fragment.childFragmentManager
                val firstFragment = YLMypageFragment.YLMyWebviewFragment().apply {
                    arguments = firstArguments
                }
                // Each replace is committed as a separate transaction, and commits run
                // asynchronously, while the references are stored on the parent fragment at once.
                childFragmentManager.beginTransaction()
                    .replace(R.id.view1, firstFragment)
                    .commit()
                fragment.firstFragment = firstFragment

                val secondFragment = YLMypageFragment.YLMyWebviewFragment().apply {
                    arguments = secondArguments
                }
                childFragmentManager.beginTransaction()
                    .replace(R.id.view2, secondFragment)
                    .commit()
                fragment.secondFragment = secondFragment

                // The default of -1 skips the blur; a style of 3 or more still shows the
                // background but tints with color 0.
                if (parsedCategory.myPageBlurEffectStyle >= 0) {
                    binding.mypageBackground.visibility = View.VISIBLE
                    // 0: 明るい, 1: 中間, 2: 暗い
                    val color = when (parsedCategory.myPageBlurEffectStyle) {
                        // Alpha 120 of 255 over white, mid grey (value 0.5) or near black (value
                        // 0.1), with hue and saturation at zero.
                        0 -> Color.HSVToColor(120, floatArrayOf(0.0f, 0.0f, 1.0f))
                        1 -> Color.HSVToColor(120, floatArrayOf(0.0f, 0.0f, 0.5f))
                        2 -> Color.HSVToColor(120, floatArrayOf(0.0f, 0.0f, 0.1f))
                        else -> 0
                    }
                    // Captures the custom background view, downsamples it by 8, blurs it with
                    // radius 10, tints it with the chosen color and draws the result into the
                    // background image.
                    Blurry.with(activity)
                        .radius(10)
                        .sampling(8)
                        .color(color)
                        .capture(activity.findViewById(R.id.custom_background_view))
                        .into(binding.mypageBackgroundImage)
                }
            }
            binding.progress.visibility = View.INVISIBLE
        }

        // exceptionOrNull is non-null only on failure, so exactly one of the two branches runs.
        result.exceptionOrNull()?.let { e ->
            fragment.binding?.progress?.visibility = View.INVISIBLE
            val type = ErrorType.fromNetWorkError(e)
            // The error type is passed to fromErrorType together with both a reload action and a
            // back action.
            fragment.showErrorView(
                type,
                ErrorActionType.fromErrorType(type, ReloadDataAction(fragment), BackPressedAction(fragment))
            )
        }
    }
}
