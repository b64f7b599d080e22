/*
 * Two shared composable content lambdas for the legal screen. loadingScreen shows the loading
 * screen with a navigation bar, and themedLegalContent wraps a lambda from
 * ComposableSingletons$YLLegalFragmentKt in YappliTheme. The untyped invoke unboxes the changed
 * flags and calls the typed invoke, which switches on kind.
 */
package app.legal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.legal.presentation.ComposableSingletons$YLLegalFragmentKt;

public final class LegalLoadingScreenContent extends Lambda implements Function2 {
    /**
     * Each instance holds only its kind, so a single shared instance per kind serves every call.
     */
    public static final LegalLoadingScreenContent loadingScreen = new LegalLoadingScreenContent(0);
    public static final LegalLoadingScreenContent themedLegalContent = new LegalLoadingScreenContent(1);
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                    return;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Skipping to the group end keeps the content this group produced last time.
                composerImpl.skipToGroupEnd();
                return;
            default:
                // Same skip rule as kind 0, applied to the themed content.
                if ((changed & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    YappliThemeKt.YappliTheme(null, ComposableSingletons$YLLegalFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                    return;
                }
                ComposerImpl themeComposerImpl = (ComposerImpl) composer;
                themeComposerImpl.skipToGroupEnd();
                return;
        }
    }

    public LegalLoadingScreenContent(int kind) {
        super(2);
        this.kind = kind;
    }
}
