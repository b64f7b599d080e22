/*
 * Compose lambda with two behaviours selected by variant. The outer variant calls YappliTheme with
 * a remembered composable lambda, which is a new inner-variant instance for the same fragment. The
 * inner variant draws LoadingScreen, choosing its type from the hosting activity. The Function2
 * invoke unboxes the changed bitmask, dispatches, and returns Unit.
 */
package li.yapp.sdk.features.webview.presentation.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;

// Composable content that shows the loading screen; the outer variant wraps the inner one in YappliTheme.
public final class LoadingContentRenderer extends Lambda implements Function2 {


    public final int variant; // 0 = inner content, otherwise outer YappliTheme wrapper
    public final YLCustomDetailFragment fragment;

    public LoadingContentRenderer(YLCustomDetailFragment fragment, int variant) {
        super(2);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        // The second argument arrives boxed and is unboxed to the int changed bitmask.
        invoke((Composer) arg0, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Any non-zero variant, not only 1, selects the outer path.
        switch (variant) {
            case 0:
                invokeInner(composer, changed);
                return;
            default:
                invokeOuter(composer, changed);
                return;
        }
    }

    /** Wraps the loading content in {@code YappliTheme}. */
    private void invokeOuter(Composer composer, int $changed) {
        // Skips only when the masked changed bits equal 0b0010 and the composer allows skipping.
        // Example: $changed 2 with skipping on jumps to the group end, while $changed 3 (3 &
        // 0b1011 = 3) recomposes.
        if ((($changed & 0b1011) == 0b0010) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // composableLambda with a fixed key keeps the wrapped lambda stable across
            // recompositions of this scope.
            YappliThemeKt.YappliTheme(null, (Function2) ComposableLambdaKt.composableLambda(composer, -861461280, true, new LoadingContentRenderer(fragment, 0)), composer, 48, 1);
        }
    }

    /** Shows the loading screen, picking its type from the current activity. */
    private void invokeInner(Composer composer, int $changed) {
        if ((($changed & 0b1011) == 0b0010) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // YLMainActivity hosts get ScreenWithNavigationBar. Any other activity, or none when
            // getActivity is null, gets FullScreen.
            if (fragment.getActivity() instanceof li.yapp.sdk.core.presentation.view.YLMainActivity) {
                // Each branch sits in its own replaceable group with a distinct key, so Compose
                // can swap the content when the host type changes.
                composer.startReplaceableGroup(132792031);
                li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt.LoadingScreen(li.yapp.sdk.core.presentation.view.composable.LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(132792148);
                li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt.LoadingScreen(li.yapp.sdk.core.presentation.view.composable.LoadingScreenType.FullScreen, composer, 6);
                composer.endReplaceableGroup();
            }
        }
    }
}
