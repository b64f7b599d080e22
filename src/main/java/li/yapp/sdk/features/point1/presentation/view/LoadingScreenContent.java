/*
 * Composable content that shows the loading screen for the two-view fragment. Inside
 * YLMainActivity it uses the ScreenWithNavigationBar variant, and in any other activity it uses
 * FullScreen. YappliThemeContent wraps it in the app theme.
 */
package li.yapp.sdk.features.point1.presentation.view;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;

public final class LoadingScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final YLMypageFragment.YLMypageTwoViewFragment $fragment;
    
    public LoadingScreenContent(final YLMypageFragment.YLMypageTwoViewFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // skip when nothing changed and the composer allows skipping
        if ((changed.intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if ($fragment.getActivity() instanceof YLMainActivity) {
            // Each branch uses its own group key, so the composer keeps the two variants' groups
            // apart.
            composer.startReplaceableGroup(739143727);
            LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(739143844);
            LoadingScreenKt.LoadingScreen(LoadingScreenType.FullScreen, composer, 6);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
