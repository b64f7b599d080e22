/*
 * Holds four shared composable lambdas, picked by kind. They draw either a loading screen with a
 * navigation bar or a themed product screen, for both the detail and the list views. The Function2
 * bridge unboxes the composer and the integer flags, then calls the typed invoke. That method
 * either skips when the composer allows it or emits the chosen content.
 */
package app.catalog.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletonsYLProductDetailVerticalFragmentKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletonsYLProductFragmentKt;

public final class ThemedScreenContent extends Lambda implements Function2 {
    /**
     * Kinds 0 and 2 draw the same loading screen; kinds 1 and 3 differ only in the inner content
     * lambda passed to the theme.
     */
    public static final ThemedScreenContent DETAIL_LOADING = new ThemedScreenContent(0);
    public static final ThemedScreenContent DETAIL_THEME = new ThemedScreenContent(1);
    public static final ThemedScreenContent LIST_LOADING = new ThemedScreenContent(2);
    public static final ThemedScreenContent LIST_THEME = new ThemedScreenContent(3);
    public final int kind;

    public ThemedScreenContent(int kind) {
        // Arity 2: the composer and the flags integer.
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object param) {
        invoke((Composer) composer, ((Number) param).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int param) {
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((param & 0b1011) == 0b0010) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        switch (kind) {
            case 0:
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            case 1:
                // Wraps the detail screen's stored content lambda in the app theme.
                YappliThemeKt.YappliTheme(null,
                        ComposableSingletonsYLProductDetailVerticalFragmentKt.INSTANCE.getLambda_1(),
                        composer, 48, 1);
                return;
            case 2:
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            default:
                // The default covers kind 3 and any other value, wrapping the list screen's
                // content lambda.
                YappliThemeKt.YappliTheme(null,
                        ComposableSingletonsYLProductFragmentKt.INSTANCE.getLambda_1(),
                        composer, 48, 1);
                return;
        }
    }
}
