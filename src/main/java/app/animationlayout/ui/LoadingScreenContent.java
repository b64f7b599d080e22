/*
 * Two composable lambdas taking a Composer and change flags, shared as the singletons
 * LOADING_SCREEN and THEME_PREVIEW and told apart by caseIndex. The typed invoke holds the body.
 * The generic invoke unboxes the arguments, runs that body, and returns Unit.
 */
package app.animationlayout.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliThemeKt;
import li.yapp.sdk.features.animationlayout.presentation.view.ComposableSingletons$YLHomeFragmentKt;

/**
 * Composable content of the home screen: case 0 shows the loading screen, the other case
 * shows the home content inside the Yappli theme.
 */
public final class LoadingScreenContent extends Lambda implements Function2 {
    public final int caseIndex;

    public static final LoadingScreenContent LOADING_SCREEN = new LoadingScreenContent(0);

    public static final LoadingScreenContent THEME_PREVIEW = new LoadingScreenContent(1);

    public final void invoke(Composer composer, int i) {
        switch (this.caseIndex) {
            case 0:
                // The mask 11 keeps bits 0, 1 and 3 of the change flags. A result of 2, together
                // with a skipping composer, lets the call skip its group and keep its previous
                // output.
                if ((i & 11) == 2) {
                    Composer composer2 = composer;
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                }
                // Shows the loading screen variant with a navigation bar; 6 is the change flags
                // value passed on.
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                break;
            default:
                if ((i & 11) == 2) {
                    Composer composer3 = composer;
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                }
                // The content lambda comes from this screen's composable singletons. 48 is the
                // change flags value, and default mask 1 lets the null first argument take its
                // default.
                YappliThemeKt.YappliTheme(null, ComposableSingletons$YLHomeFragmentKt.INSTANCE.getLambda_1$YappliSDK_release(), composer, 48, 1);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Both cases do the same thing; the switch only mirrors the one in the typed invoke.
        switch (this.caseIndex) {
            case 0:
                invoke(composer, intValue);
                return Unit.INSTANCE;
            default:
                invoke(composer, intValue);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity 2 matches Function2. caseIndex 0 means the loading screen; any other value means the
     * themed content.
     */
    public LoadingScreenContent(int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
    }
}
