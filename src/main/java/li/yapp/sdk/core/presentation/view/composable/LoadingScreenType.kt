package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen is shown, which decides the size of its indicator.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    FullScreen(LoadingIndicatorSize.FullScreen),
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
    Dialog(LoadingIndicatorSize.Dialog),
}
