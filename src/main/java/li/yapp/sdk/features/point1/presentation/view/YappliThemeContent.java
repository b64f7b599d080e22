/*
 * Composable content that wraps the two-view fragment's loading screen in YappliTheme, passing
 * LoadingScreenContent as the themed content. The whole body is skipped when the changed flags
 * report unchanged input and the composer allows skipping.
 */
package li.yapp.sdk.features.point1.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

public final class YappliThemeContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final YLMypageFragment.YLMypageTwoViewFragment $fragment;
    
    public YappliThemeContent(final YLMypageFragment.YLMypageTwoViewFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // skip when nothing changed and the composer allows skipping
        if ((changed.intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composableLambda keys the LoadingScreenContent lambda to the composer so
            // recomposition can track it. null is passed as the theme's first argument.
            YappliThemeKt.YappliTheme(null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 604532435, true, new LoadingScreenContent($fragment)),
                    composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
