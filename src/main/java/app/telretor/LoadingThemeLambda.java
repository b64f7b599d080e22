/*
 * Composable content lambda in two shared variants. LOADING_SCREEN (variant 0) draws the loading
 * screen with a navigation bar. THEME_WRAPPER (any other variant) draws YappliTheme around a
 * lambda from ComposableSingletons$YLBioFragmentKt. The generic invoke unboxes the change flags
 * and delegates to the typed invoke.
 */
package app.telretor;

import kotlin.Unit;

import composition.Composer;
import composition.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.telretor.ComposableSingletons$YLBioFragmentKt;

public final class LoadingThemeLambda extends Lambda implements Function2 {
    public static final LoadingThemeLambda LOADING_SCREEN = new LoadingThemeLambda(0);
    public static final LoadingThemeLambda THEME_WRAPPER = new LoadingThemeLambda(1);
    public final int variant;

    public LoadingThemeLambda(int value) {
        super(2);
        this.variant = value;
    }

    /**
     * Both branches unbox changed, call the typed invoke and return Unit. The choice between
     * variants is made there.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Each variant may skip drawing. It jumps to the group end only when changed masked by 11
     * equals 2 and the composer reports it is skipping. For example, changed 2 gives 2 and can
     * skip, while 0 or 3 never skip.
     */
    public final void invoke(Composer composer, int changed) {
        switch (this.variant) {
            case 0:
                if ((changed & 11) == 2) {
                    // The composer is cast to ComposerImpl only on this path, so another Composer
                    // type fails here with ClassCastException.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return;
            default:
                if ((changed & 11) == 2) {
                    // Same skip rule and cast as variant 0.
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLBioFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                return;
        }
    }
}
